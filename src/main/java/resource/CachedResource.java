package resource;

import com.bumptech.glide.load.engine.Resource;

/** Glide's {@link Resource}: a cached value with its class, its size, and how to release it. */
public interface CachedResource extends Resource {
}
