/*
 * Lets Glide cache and measure several kinds of decoded value behind one Resource type. Every
 * method switches on type, so whoever calls the two-argument constructor must keep data and type
 * consistent. The byte-array and File constructors set the type themselves and reject null.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

import java.io.File;

/**
 * Cached resource whose kind is given by {@code type}: 0 a bitmap, 1 a byte array,
 * 2 an animated drawable, any other value a plain object such as a file.
 */
public final class ImageResource implements Resource {
    public final Object data;

    public final int type;

    /**
     * There is no null or kind check here, so data must match resourceType or the casts in get and
     * getSize throw ClassCastException.
     */
    public ImageResource(Object resource, int resourceType) {
        type = resourceType;
        data = resource;
    }

    public ImageResource(byte[] bytes)
    {
        // Preconditions.checkNotNull throws NullPointerException on a null array, so data is never
        // null for type 1.
        type = 1;
        com.bumptech.glide.util.Preconditions.checkNotNull(bytes);
        data = bytes;
    }

    public ImageResource(File file)
    {
        type = 3;
        com.bumptech.glide.util.Preconditions.checkNotNull(file);
        data = file;
    }

    @Override
    public final Object get()
    {
        switch (type) {
            default:
                return data;

            case 0:
                return (Bitmap)data;

            case 1:
                return (byte[])data;

            case 2:
                return (AnimatedImageDrawable)data;

        }
    }

    @Override
    public final Class getResourceClass()
    {
        switch (type) {
            default:
                // For other types the class comes from the object itself, for example File for an
                // instance made by the File constructor.
                return data.getClass();

            case 0:
                return Bitmap.class;

            case 1:
                return byte[].class;

            case 2:
                return Drawable.class;
        }
    }

    @Override
    public final int getSize()
    {
        switch (type) {
            default:
                // A plain object such as a file counts as 1 toward the cache size, whatever its
                // real size.
                return 1;

            case 0:
                return com.bumptech.glide.util.Util.getBitmapByteSize((Bitmap)data);

            case 1:
                // A byte array's size is simply its length, so 2048 bytes count as 2048.
                return ((byte[])data).length;

            case 2:
                AnimatedImageDrawable drawable = (AnimatedImageDrawable)data;
                int i = drawable.getIntrinsicWidth();
                int j = drawable.getIntrinsicHeight();
                int bytes_per_pixel = 1;
                // config is fixed to ARGB_8888, so the switch always gives 4 bytes per pixel. For
                // example, a 100 by 50 drawable yields 100 × 50 × 4 × 2 = 40,000.
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                int pixel_count = j * i;
                if(config == null)
                    config = Bitmap.Config.ARGB_8888;
                switch (config) {
                    case ALPHA_8:
                        break;
                    case RGB_565:
                    case ARGB_4444:
                        bytes_per_pixel = 2;
                        break;
                    case RGBA_F16:
                        bytes_per_pixel = 8;
                        break;
                    default:
                        bytes_per_pixel = 4;
                        break;
                }
                // Animated drawables are counted twice the size of one frame.
                return bytes_per_pixel * pixel_count * 2;
        }
    }

    @Override
    public final void recycle()
    {
        switch (type) {
            default:
                // Only animated drawables are released, and the other types are left as they are.
                return;

            case 2:
                AnimatedImageDrawable drawable = (AnimatedImageDrawable)data;
                // Stopping the animation and then clearing its callbacks ends playback and drops
                // every callback registered on the drawable.
                drawable.stop();
                drawable.clearAnimationCallbacks();
                return;
        }
    }
}
