package app.glide;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

import loader.BaseUriLoaderFactory;

/**
 * Factory for Uri loaders that produce {@link InputStream}s or {@link ParcelFileDescriptor}s.
 */
public final class ResourceUriLoaderFactory extends BaseUriLoaderFactory {

  /**
   * @param context A context.
   * @param type 1 to create a loader for InputStream, any other value for
   *     ParcelFileDescriptor.
   */
  public ResourceUriLoaderFactory(Context context, int type) {
    // Any value but 1, including 0 and negatives, selects ParcelFileDescriptor.
    super(context, type != 1 ? ParcelFileDescriptor.class : InputStream.class);
  }
}
