package app.bus;

import java.util.concurrent.ConcurrentHashMap;

import app.holder.FindState;

/** Caches of the subscriber-method scan: found methods per class, and a pool of four scan states. */
public final class HandlerMethodFinder {
    /**
     * Raw, thread-safe map, so several threads can read and fill it at once.
     */
    public static final ConcurrentHashMap METHOD_CACHE = new ConcurrentHashMap<>();
    /**
     * Fixed at four slots; each starts null.
     */
    public static final FindState[] FIND_STATE_POOL = new FindState[4];

    private HandlerMethodFinder() {
    }
}
