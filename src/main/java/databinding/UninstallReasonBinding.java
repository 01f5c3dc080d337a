/*
 * Holds typed references to the uninstall_reason layout: the root, the back image, the reasons
 * RadioGroup and the uninstall button. inflate creates the tree and calls bind. bind finds the
 * three children by id in order and throws on the first one that is absent, so a returned binding
 * never holds a null view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galnero.myphone.trackmyphone.locatorsafety.R;

/**
 * Binding of the uninstall reason screen (uninstall_reason): back, the reasons and the uninstall button.
 */
public final class UninstallReasonBinding implements ViewBinding {
    /**
     * bind casts the inflated root to LinearLayout, so changing the layout's root type breaks
     * binding.
     */
    public final LinearLayout rootView;

    public final ImageView imgBack;

    public final RadioGroup rgReasons;

    public final TextView btnUninstall;

    public UninstallReasonBinding(LinearLayout rootView, ImageView imgBack, RadioGroup rgReasons, TextView btnUninstall) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.rgReasons = rgReasons;
        this.btnUninstall = btnUninstall;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    public static UninstallReasonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UninstallReasonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is false in the inflater call. The parent, when given, only supplies
        // LayoutParams, and the later addView attaches if asked; that call needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.uninstall_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each bound view by id; a missing one throws with its resource name.
     */
    public static UninstallReasonBinding bind(View rootView) {
        // Each lookup first stores its id here, so the error path can report which view was not
        // found.
        int id;
        missingId: {
            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.rgReasons;
            // The view found under rgReasons must be a RadioGroup. A different widget type under
            // that id fails with a ClassCastException rather than the missing-view error.
            RadioGroup rgReasons = ViewBindings.findChildViewById(rootView, id);
            if (rgReasons == null) {
                break missingId;
            }
            id = R.id.btnUninstall;
            TextView btnUninstall = ViewBindings.findChildViewById(rootView, id);
            if (btnUninstall == null) {
                break missingId;
            }
            // Reached only after all three views were found.
            return new UninstallReasonBinding((LinearLayout) rootView, imgBack, rgReasons, btnUninstall);
        }
        // getResourceName gives the package:type/entry name, for example the entry rgReasons when
        // the group is absent.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
