package cache;

import com.bumptech.glide.load.Key;

/** Glide's cache {@link Key}: equal keys must give equal disk-cache digests. */
public interface CacheKey extends Key {
}
