/*
 * Gives typed access to the three views of the instructions layout. inflate creates instruct and
 * passes its root to bind, which finds imgBack, rcInstruct and adContainer in that order and
 * builds the binding only if all are present under a LinearLayout root.
 */
package databinding;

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
 * Binding of the instructions screen (instruct): back, the list of steps and the native ad container.
 */
public final class InstructBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView imgBack;

    public final RecyclerView rcInstruct;

    public final FrameLayout adContainer;

    public InstructBinding(LinearLayout rootView, ImageView imgBack, RecyclerView rcInstruct, FrameLayout adContainer) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.rcInstruct = rcInstruct;
        this.adContainer = adContainer;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    public static InstructBinding inflate(LayoutInflater inflater) {
        // With no parent the root receives no parent layout params and is left detached.
        return inflate(inflater, null, false);
    }

    public static InstructBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns this layout's own root; attachToParent is
        // honoured by addView, which throws if parent is null.
        View root = inflater.inflate(R.layout.instruct, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each bound view by id; a missing one throws with its resource name.
     */
    public static InstructBinding bind(View rootView) {
        int id;
        // A missing view breaks out with id still set to it; with imgBack present and rcInstruct
        // absent, the message names rcInstruct.
        missingId: {
            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.rcInstruct;
            RecyclerView rcInstruct = ViewBindings.findChildViewById(rootView, id);
            if (rcInstruct == null) {
                break missingId;
            }
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the layout root is not a LinearLayout, even
            // with all views found.
            return new InstructBinding((LinearLayout) rootView, imgBack, rcInstruct, adContainer);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
