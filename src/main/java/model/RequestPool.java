package model;

import java.util.ArrayDeque;

/**
 * Lookup key of a model cache (Glide's {@code ModelCache.ModelKey} at size 0x0). Keys are taken
 * from {@link #QUEUE} and given back to it after use, so lookups allocate no new keys.
 */
public final class RequestPool {
    public static final ArrayDeque<RequestPool> QUEUE = new ArrayDeque<>(0);

    public Object model;

    public static RequestPool obtain(Object model) {
        RequestPool key;
        // QUEUE is shared across threads, so the poll is locked; a polled key is off the queue.
        synchronized (QUEUE) {
            key = QUEUE.poll();
        }
        if (key == null) {
            key = new RequestPool();
        }
        key.model = model;
        return key;
    }

    @Override
    public boolean equals(Object o) {
        // Only the model counts, so a key matches any other with an equal model; model must be
        // non-null.
        return o instanceof RequestPool && model.equals(((RequestPool) o).model);
    }

    @Override
    public int hashCode() {
        return model.hashCode();
    }
}
