/*
 * Holds the views of one sound row: the root row, its image and its name label. It is built from
 * views already found, since it has no inflate or bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import com.galnero.myphone.trackmyphone.locatorsafety.resource.customView.BaseTextview;

/**
 * Binding of a sound row (item_sound_favorite); the root row is also kept as the selectable container.
 */
public final class SoundItemBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView imgSound;

    public final LinearLayout container;

    public final BaseTextview txtNameSound;

    /**
     * container is stored separately from rootView, and nothing here checks that the two are the
     * same view.
     */
    public SoundItemBinding(LinearLayout rootView, ImageView imgSound, LinearLayout container, BaseTextview txtNameSound) {
        this.rootView = rootView;
        this.imgSound = imgSound;
        this.container = container;
        this.txtNameSound = txtNameSound;
    }

    /**
     * Returns the row's root as a LinearLayout, which ViewBinding requires.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
