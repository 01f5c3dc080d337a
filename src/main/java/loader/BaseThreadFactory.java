package loader;

import java.util.concurrent.ThreadFactory;

import util.worker.PriorityThread;

/**
 * Makes the background-priority threads of a pool.
 */
public final class BaseThreadFactory implements ThreadFactory {

    /**
     * Makes a new thread on every call; no thread is reused here.
     */
    public final Thread newThread(Runnable runnable) {
        return new PriorityThread(runnable);
    }
}
