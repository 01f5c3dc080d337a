/*
 * View binding that holds a LinearLayout root and one ImageView; getRoot returns the root, and the
 * image is read from its field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearImageBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView imageView;

    public LinearImageBinding(LinearLayout root, ImageView image) {
        this.rootView = root;
        this.imageView = image;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
