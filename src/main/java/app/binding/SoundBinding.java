/*
 * Inflates and wraps the sound list layout. The path runs from inflate(inflater), to the
 * three-argument inflate, to the layout inflater, then to bind. bind finds the ad frame, the back
 * image and the RecyclerView under the root and passes them to the constructor. A missing view
 * stops the process with a NullPointerException instead of a half-filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galnero.myphone.trackmyphone.locatorsafety.R;

/**
 * Binding of the alarm-sound list (activity_sound).
 */
public final class SoundBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final FrameLayout frAds;

    public final ImageView imgBack;

    public final RecyclerView rcSound;

    public SoundBinding(LinearLayout rootView, FrameLayout frAds, ImageView imgBack, RecyclerView rcSound) {
        this.rootView = rootView;
        this.frAds = frAds;
        this.imgBack = imgBack;
        this.rcSound = rcSound;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout's root is inflated without a container, so its own root layout
     * parameters are not applied.
     */
    public static SoundBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SoundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, then adds the root
        // by hand. The parent still supplies the root's layout parameters, and bind then gets the
        // new root instead of the parent. If attachToParent is true and parent is null, addView
        // throws.
        View root = inflater.inflate(R.layout.activity_sound, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Throws if a view of the layout is missing, naming its id.
    public static SoundBinding bind(View rootView) {
        // The id of the view being looked up is kept outside the labelled block, so after any
        // break it names the first view that was not found.
        int id;
        missingId:
        {
            id = R.id.frAds;
            FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
            if (frAds == null) {
                break missingId;
            }
            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.rcSound;
            RecyclerView rcSound = ViewBindings.findChildViewById(rootView, id);
            if (rcSound == null) {
                break missingId;
            }
            // The root is cast to LinearLayout without a check, so a layout whose root is another
            // type fails here with a ClassCastException.
            return new SoundBinding((LinearLayout) rootView, frAds, imgBack, rcSound);
        }
        // Turns the numeric id into its full resource name, of the form package:id/entry, so the
        // error message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
