package cache;

import lru.ModelCache;

/** Glide's model cache: an LRU map of models keyed by {@code model.RequestPool}. */
public class CacheHolder {
    public final ModelCache cache;

    /** @param size the number of models kept. */
    public CacheHolder(long size) {
        // The field is final, so the cache is created once per holder.
        cache = new ModelCache(size);
    }
}
