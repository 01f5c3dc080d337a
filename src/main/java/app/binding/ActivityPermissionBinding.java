/*
 * Inflates or binds activity_permission and holds its root plus the permission switch, hint text
 * and continue button, so the screen reaches them without its own lookups. Both inflate overloads
 * end in bind, which checks every view before it builds the object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galnero.myphone.trackmyphone.locatorsafety.R;

/**
 * Binding of the onboarding permission screen (activity_permission): the microphone switch, its hint
 * and the continue button.
 */
public final class ActivityPermissionBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final SwitchCompat permissionSwitch;

    public final TextView permissionHint;

    public final TextView btnContinue;

    public ActivityPermissionBinding(LinearLayout rootView, SwitchCompat permissionSwitch, TextView permissionHint, TextView btnContinue) {
        this.rootView = rootView;
        this.permissionSwitch = permissionSwitch;
        this.permissionHint = permissionHint;
        this.btnContinue = btnContinue;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityPermissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that bind sees the same tree either way. It is added
        // below only when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.activity_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each bound view by id; a missing one throws with its resource name.
     */
    public static ActivityPermissionBinding bind(View rootView) {
        int id;
        // Each lookup sets id first, so on a break id holds the first missing view's id. For
        // example, with no btnContinue the message ends in the name package:id/btnContinue.
        missingId: {
            id = R.id.permissionSwitch;
            SwitchCompat permissionSwitch = ViewBindings.findChildViewById(rootView, id);
            if (permissionSwitch == null) {
                break missingId;
            }
            id = R.id.permissionHint;
            TextView permissionHint = ViewBindings.findChildViewById(rootView, id);
            if (permissionHint == null) {
                break missingId;
            }
            id = R.id.btnContinue;
            TextView btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityPermissionBinding((LinearLayout) rootView, permissionSwitch, permissionHint, btnContinue);
        }
        // Reached only from a break, never after the return above.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
