package app.pipeline;

import java.util.List;

/**
 * One decode step of a load chain (as Glide's DecodePath): the data, resource and transcode
 * classes, the decoders for them, the transcoder and a pool for error lists (may be null).
 */
public final class ClassStep {
    public final Class dataClass;
    public final Class resourceClass;
    public final Class transcodeClass;
    public final List decoders;
    public final Object transcoder;
    public final Object listPool;

    /**
     * Decoders are held by reference, not copied; changing that list afterwards changes this step.
     * Nothing is checked for null.
     */
    public ClassStep(Class dataClass, Class resourceClass, Class transcodeClass, List decoders, Object transcoder, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decoders = decoders;
        this.transcoder = transcoder;
        this.listPool = listPool;
    }
}
