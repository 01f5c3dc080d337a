/*
 * Builds load data for stream models fetched over HTTP, with a timeout read from each request's
 * options. When a cache holder is given, equal models are deduplicated, so later requests reuse
 * the first instance that was cached.
 */
package app.glide;

import cache.CacheHolder;

import com.bumptech.glide.load.data.HttpUrlFetcher;

import java.util.ArrayDeque;

import lru.ModelCache;

import model.LoadData;
import com.bumptech.glide.load.model.ModelLoader;
import model.RequestPool;
import model.StreamModel;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

/**
 * {@link ModelLoader} for http/https urls with a timeout option and an optional model cache.
 */
public final class StreamUrlLoader implements ModelLoader
{

  /**
   * Timeout in milliseconds passed to HttpUrlFetcher; it is 2500 whenever a request's options do
   * not set it.
   */
  public static final Option TIMEOUT
      = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);

  public final CacheHolder modelCache;

  public StreamUrlLoader(CacheHolder modelCache)
  {
    this.modelCache = modelCache;
  }

  @Override
  public boolean handles(Object model)
  {
    return true;
  }

  @Override
  public LoadData buildLoadData(Object model, int width, int height,
      Options options)
  {
    StreamModel url = (StreamModel) model;
    CacheHolder modelCache = this.modelCache;
    if (modelCache != null) {
      // Reuse an equal cached model, or cache this one.
      RequestPool requestPool = RequestPool.obtain(url);
      ModelCache cache = (ModelCache) modelCache.cache;
      Object res = cache.get(requestPool);
      // The lookup key goes back to the shared pool queue under the queue's lock, so the miss path
      // below obtains a fresh key instead of storing this one.
      ArrayDeque queue = RequestPool.QUEUE;
      synchronized (queue) {
        queue.offer(requestPool);
      }
      StreamModel cached = (StreamModel) res;
      if (cached == null) {
        cache.put(RequestPool.obtain(url), url);
      } else {
        url = cached;
      }
    }

    int timeout = (Integer) options.get(TIMEOUT);
    return new LoadData(url, new HttpUrlFetcher(url, timeout));
  }

}
