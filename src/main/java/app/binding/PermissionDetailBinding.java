/*
 * Inflates or binds permission_detail and keeps the root and seven named views, so the permission
 * detail screen can reach them directly. Each inflate overload ends in bind. bind looks up the
 * views in field order and returns a binding only if all seven exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galnero.myphone.trackmyphone.locatorsafety.R;

/**
 * Binding of the permission detail screen (permission_detail): back, the activation switch, the two
 * permission steps, the flash and vibration switches and the native ad container.
 */
public final class PermissionDetailBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView imgBack;

    /**
     * activity_permission uses the same id name, permissionSwitch. Each binding looks it up in its
     * own tree, so the two never clash.
     */
    public final SwitchCompat permissionSwitch;

    public final TextView step1;

    public final TextView step2;

    public final SwitchCompat flashSwitch;

    public final SwitchCompat vibrationSwitch;

    public final FrameLayout frAds;

    public PermissionDetailBinding(LinearLayout rootView, ImageView imgBack, SwitchCompat permissionSwitch, TextView step1, TextView step2, SwitchCompat flashSwitch, SwitchCompat vibrationSwitch, FrameLayout frAds) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.permissionSwitch = permissionSwitch;
        this.step1 = step1;
        this.step2 = step2;
        this.flashSwitch = flashSwitch;
        this.vibrationSwitch = vibrationSwitch;
        this.frAds = frAds;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and attachToParent false, so the result is not added to any view.
     */
    public static PermissionDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PermissionDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, and parent only shapes the layout params. When
        // attachToParent is true, parent must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.permission_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each bound view by id; a missing one throws with its resource name.
     */
    public static PermissionDetailBinding bind(View rootView) {
        int id;
        // A break jumps past the return with id still set to the view that was not found.
        missingId: {
            // imgBack is checked first, so a tree missing several views reports imgBack before any
            // later one.
            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.permissionSwitch;
            SwitchCompat permissionSwitch = ViewBindings.findChildViewById(rootView, id);
            if (permissionSwitch == null) {
                break missingId;
            }
            id = R.id.step1;
            TextView step1 = ViewBindings.findChildViewById(rootView, id);
            if (step1 == null) {
                break missingId;
            }
            id = R.id.step2;
            TextView step2 = ViewBindings.findChildViewById(rootView, id);
            if (step2 == null) {
                break missingId;
            }
            id = R.id.flashSwitch;
            SwitchCompat flashSwitch = ViewBindings.findChildViewById(rootView, id);
            if (flashSwitch == null) {
                break missingId;
            }
            id = R.id.vibrationSwitch;
            SwitchCompat vibrationSwitch = ViewBindings.findChildViewById(rootView, id);
            if (vibrationSwitch == null) {
                break missingId;
            }
            id = R.id.frAds;
            FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
            if (frAds == null) {
                break missingId;
            }
            // rootView must be a LinearLayout. A different root type throws ClassCastException
            // here rather than the missing-view error.
            return new PermissionDetailBinding((LinearLayout) rootView, imgBack, permissionSwitch, step1, step2, flashSwitch, vibrationSwitch, frAds);
        }
        // For a missing frAds, the message reads Missing required view with ID: followed by
        // package:id/frAds.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
