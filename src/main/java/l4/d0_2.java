package l4;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/** A Glide model-loader factory under merged names: n() builds the loader, b() tears the factory down. */
public interface d0_2 {
    void b();

    /**
     * Receives the multi-factory so the loader can build on the other registered loaders.
     */
    ModelLoader<?, ?> n(MultiModelLoaderFactory factory);
}
