/*
 * Holds typed references to the un_install layout's root and its three bound child views. inflate
 * builds the tree and hands it to bind, which finds btnKeep, btnUninstall and adContainer in that
 * order. bind builds the object only if all three exist, and otherwise throws naming the first one
 * missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galnero.myphone.trackmyphone.locatorsafety.R;

/**
 * Binding of the uninstall screen (un_install): keep, uninstall and the native ad container.
 */
public final class UnInstallBinding implements ViewBinding {
    /**
     * The layout's top view must be a LinearLayout, because bind casts the root to it.
     */
    public final LinearLayout rootView;

    public final TextView btnKeep;

    public final TextView btnUninstall;

    public final FrameLayout adContainer;

    public UnInstallBinding(LinearLayout rootView, TextView btnKeep, TextView btnUninstall, FrameLayout adContainer) {
        this.rootView = rootView;
        this.btnKeep = btnKeep;
        this.btnUninstall = btnUninstall;
        this.adContainer = adContainer;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    public static UnInstallBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static UnInstallBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the explicit addView below does. attachToParent true with a
        // null parent fails there.
        View root = inflater.inflate(R.layout.un_install, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each bound view by id; a missing one throws with its resource name.
     */
    public static UnInstallBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so the error after a break names the
        // right view.
        int id;
        missingId: {
            id = R.id.btnKeep;
            TextView btnKeep = ViewBindings.findChildViewById(rootView, id);
            if (btnKeep == null) {
                break missingId;
            }
            id = R.id.btnUninstall;
            TextView btnUninstall = ViewBindings.findChildViewById(rootView, id);
            if (btnUninstall == null) {
                break missingId;
            }
            id = R.id.adContainer;
            FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
            if (adContainer == null) {
                break missingId;
            }
            // If the root is not a LinearLayout, the cast throws ClassCastException instead of the
            // missing-view error.
            return new UnInstallBinding((LinearLayout) rootView, btnKeep, btnUninstall, adContainer);
        }
        // For example, without btnUninstall the loop breaks with id = R.id.btnUninstall, and the
        // NullPointerException message ends with that id's resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
