package c4;

import com.bumptech.glide.load.Options;

import java.io.File;

/** Glide's resource encoder under merged names: r() = encode strategy, d() = write the data to a file. */
public interface p_2 {
    int r(Options options);

    /**
     * Returns whether the write succeeded.
     */
    boolean d(Object data, File file, Options options);
}
