package app.cache;

import com.bumptech.glide.load.Option;

/** Glide's Option.CacheKeyUpdater, under the name that app.shape.NavigationUtils implements. */
public interface KeyUpdater extends Option.CacheKeyUpdater<Object> {
}
