/*
 * Gives typed access to the three views of the favourite-sound layout. inflate creates the layout
 * from favorite_sound and passes the root to bind, which looks up rcSound, btnNext and adContainer
 * in that order and builds the binding only if all three exist under a LinearLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galnero.myphone.trackmyphone.locatorsafety.R;

/**
 * Binding of the favourite-sound screen (favorite_sound): the sound list, the continue button and the
 * native ad container.
 */
public final class FavoriteSoundBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RecyclerView rcSound;

    public final TextView btnNext;

    public final FrameLayout adContainer;

    public FavoriteSoundBinding(LinearLayout rootView, RecyclerView rcSound, TextView btnNext, FrameLayout adContainer) {
        this.rootView = rootView;
        this.rcSound = rcSound;
        this.btnNext = btnNext;
        this.adContainer = adContainer;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    public static FavoriteSoundBinding inflate(LayoutInflater inflater) {
        // Form with no parent: the inflated root gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    public static FavoriteSoundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching is wanted, so that the inflater returns the new
        // root; a true attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.favorite_sound, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each bound view by id; a missing one throws with its resource name.
     */
    public static FavoriteSoundBinding bind(View rootView) {
        int id;
        // Each miss breaks out here with id still set to that view's id, so with both rcSound and
        // btnNext missing the message names rcSound, the first one looked up.
        missingId: {
            id = R.id.rcSound;
            RecyclerView rcSound = ViewBindings.findChildViewById(rootView, id);
            if (rcSound == null) {
                break missingId;
            }
            id = R.id.btnNext;
            TextView btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            return new FavoriteSoundBinding((LinearLayout) rootView, rcSound, btnNext, adContainer);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
