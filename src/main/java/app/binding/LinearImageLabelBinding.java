/*
 * View binding that holds a LinearLayout root with one ImageView and one BaseTextview label;
 * getRoot returns the root, and the two child views are read from their public fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galnero.myphone.trackmyphone.locatorsafety.resource.customView.BaseTextview;

import androidx.viewbinding.ViewBinding;

public final class LinearImageLabelBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView imageView;

    public final BaseTextview textView;

    public LinearImageLabelBinding(LinearLayout root, ImageView image, BaseTextview text) {
        this.rootView = root;
        this.imageView = image;
        this.textView = text;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
