package app.pipeline;

import java.util.List;

/**
 * A load chain (as Glide's LoadPath): the data, resource and transcode classes, the decode steps
 * ({@link ClassStep}) tried in order, and a pool for error lists (may be null).
 */
public final class ClassChain {
    public final Class dataClass;
    public final Class resourceClass;
    public final Class transcodeClass;
    public final List steps;
    public final Object listPool;

    /**
     * The list is stored by reference, not copied, so later changes to it show in this chain.
     */
    public ClassChain(Class dataClass, Class resourceClass, Class transcodeClass, List steps, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.steps = steps;
        this.listPool = listPool;
    }
}
