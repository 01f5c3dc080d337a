/*
 * Loads media store Uris on Android Q and later. Each Uri is paired with a MediaStoreFetcher that
 * gets both wrapped loaders, the requested size, the options and the data class. The Uri itself,
 * wrapped in an ObjectKey, serves as the cache key.
 */
package app.glide;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

import model.LoadData;
import com.bumptech.glide.load.model.ModelLoader;

import com.bumptech.glide.load.Options;

import app.signature.ObjectKey;

/**
 * A {@link ModelLoader} for media store Uris, used on Android Q and above.
 */
public final class MediaStoreUriLoader  implements ModelLoader {

  public final Context context;
  public final ModelLoader secondaryLoader;
  public final ModelLoader primaryLoader;
  public final Class<?> dataClass;

  public MediaStoreUriLoader(
          Context context,
          ModelLoader primaryLoader,
          ModelLoader secondaryLoader,
          Class<?> dataClass) {
    // Keeps the application context, so the loader does not hold on to a shorter-lived context
    // passed in by the caller.
    this.context = context.getApplicationContext();
    this.primaryLoader = primaryLoader;
    this.secondaryLoader = secondaryLoader;
    this.dataClass = dataClass;
  }

  @Override
  public LoadData buildLoadData(Object model, int width, int height, Options options) {
    Uri uri = (Uri) model;
    return new LoadData(
            new ObjectKey(uri),
            new MediaStoreFetcher(
                    context, primaryLoader, secondaryLoader, uri, width, height, options, dataClass));
  }

  @Override
  public boolean handles(Object model) {
    // A model that is not a Uri throws ClassCastException here, and below API 29 no model is
    // handled.
    Uri uri = (Uri) model;
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            && MediaStoreUtil.isMediaStoreUri(uri);
  }

}
