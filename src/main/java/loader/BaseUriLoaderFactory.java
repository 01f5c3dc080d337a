package loader;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.File;

import app.glide.MediaStoreUriLoader;

/**
 * Glide's factory of media store Uri loaders: each loader gets the registry's File and Uri loaders
 * for the data class.
 */
public class BaseUriLoaderFactory<DataT> implements ModelLoaderFactory<Uri, DataT> {
    public final Context context;
    public final Class<DataT> dataClass;

    public BaseUriLoaderFactory(Context context, Class<DataT> dataClass) {
        this.context = context;
        this.dataClass = dataClass;
    }

    /**
     * The unchecked warning comes from using MediaStoreUriLoader without type arguments.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final ModelLoader<Uri, DataT> build(MultiModelLoaderFactory multiFactory) {
        // Both delegates come from the registry for the same data class: one loader for File
        // models and one for Uri models.
        return new MediaStoreUriLoader(
                context, multiFactory.build(File.class, dataClass), multiFactory.build(Uri.class, dataClass), dataClass);
    }

    @Override
    public final void teardown() {
        // Do nothing.
    }
}
