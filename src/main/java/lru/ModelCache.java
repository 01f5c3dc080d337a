package lru;

import com.bumptech.glide.util.LruCache;

import model.RequestPool;

/** Glide's {@link LruCache} of a model cache: an evicted key goes back to the key pool. */
public class ModelCache extends LruCache<Object, Object> {
    public ModelCache(long size) {
        super(size);
    }

    @Override
    protected void onItemEvicted(Object key, Object item) {
        // Every key must be a RequestPool. The shared queue is locked while the key goes back.
        synchronized (RequestPool.QUEUE) {
            RequestPool.QUEUE.offer((RequestPool) key);
        }
    }
}
