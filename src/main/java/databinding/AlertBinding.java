/*
 * Binds the stop button of the alert layout: inflate builds the view tree and passes its root to
 * bind, which returns the binding only when btnStop is present under a LinearLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galnero.myphone.trackmyphone.locatorsafety.R;

/**
 * Binding of the alarm screen (alert): its stop button.
 */
public final class AlertBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView btnStop;

    public AlertBinding(LinearLayout rootView, TextView btnStop) {
        this.rootView = rootView;
        this.btnStop = btnStop;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    public static AlertBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AlertBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by addView below, so the inflater always returns the new root;
        // a true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each bound view by id; a missing one throws with its resource name.
     */
    public static AlertBinding bind(View rootView) {
        int id;
        // A null lookup breaks out of this block and skips the return, while id still holds
        // R.id.btnStop for the message.
        missingId: {
            id = R.id.btnStop;
            TextView btnStop = ViewBindings.findChildViewById(rootView, id);
            if (btnStop == null) {
                break missingId;
            }
            // Casts the root; a root of another view type throws ClassCastException.
            return new AlertBinding((LinearLayout) rootView, btnStop);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
