package app.media;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

/** Decode callbacks of Glide's Downsampler under their merged names: h() = bounds obtained, a() = decode complete. */
public interface y_2 {
    /**
     * Comes before any pixels are decoded.
     */
    void h();

    /**
     * The pool is handed over together with the decoded bitmap.
     */
    void a(Bitmap bitmap, BitmapPool pool);
}
