/*
 * Ties the views of the screen-light layout to typed fields. inflate inflates the layout without
 * attaching it, adds it to the parent when asked, then hands the root to bind. bind looks up each
 * of the thirteen child ids in a fixed order and builds the binding only when every lookup finds a
 * view. The root itself is cast to FrameLayout, so the layout's top view has to be one.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galnero.myphone.trackmyphone.locatorsafety.R;

/**
 * Binding of the screen-light (blinking background) screen (activity_blink_background).
 */
public final class ActivityBlinkBackgroundBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot. All other fields are views found under it by id.
     */
    public final FrameLayout rootView;

    public final FrameLayout banner;

    public final TextView btnHide;

    public final TextView btnPreview;

    public final TextView btnShow;

    public final TextView changeBackgroundColor;

    public final LinearLayout controlsLayout;

    public final FrameLayout frAds;

    public final LinearLayout headerLayout;

    public final ImageView ivBack;

    public final SeekBar sbBrightness;

    public final SeekBar sbSpeed;

    public final TextView tvBrightness;

    public final TextView tvSpeed;

    /**
     * Stores the views exactly as given, with no null checks. bind is the path that guarantees
     * each one was found before this runs.
     */
    public ActivityBlinkBackgroundBinding(FrameLayout rootView, FrameLayout banner, TextView btnHide, TextView btnPreview, TextView btnShow, TextView changeBackgroundColor, LinearLayout controlsLayout, FrameLayout frAds, LinearLayout headerLayout, ImageView ivBack, SeekBar sbBrightness, SeekBar sbSpeed, TextView tvBrightness, TextView tvSpeed) {
        this.rootView = rootView;
        this.banner = banner;
        this.btnHide = btnHide;
        this.btnPreview = btnPreview;
        this.btnShow = btnShow;
        this.changeBackgroundColor = changeBackgroundColor;
        this.controlsLayout = controlsLayout;
        this.frAds = frAds;
        this.headerLayout = headerLayout;
        this.ivBack = ivBack;
        this.sbBrightness = sbBrightness;
        this.sbSpeed = sbSpeed;
        this.tvBrightness = tvBrightness;
        this.tvSpeed = tvSpeed;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityBlinkBackgroundBinding inflate(LayoutInflater inflater) {
        // A null parent and false mean the root gets no layout params from a parent and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    public static ActivityBlinkBackgroundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, even when the caller wants attaching. That way the
        // returned view is the layout root and not the parent. The addView below does the
        // attaching, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_blink_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Throws if a view of the layout is missing, naming its id.
    public static ActivityBlinkBackgroundBinding bind(View rootView) {
        // Holds the id being looked up. After a break it still names the view that was not found,
        // and the throw below reports it.
        int id;
        // Each failed lookup breaks out of this block straight to the throw. The order of the
        // lookups therefore decides which id gets reported: if both btnHide and tvSpeed are
        // absent, the message names btnHide and tvSpeed is never tried.
        missingId:
        {
            id = R.id.banner;
            // findChildViewById searches the views below the root. A null means the layout has no
            // view with this id, or it has one of another kind.
            FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            id = R.id.btnHide;
            TextView btnHide = ViewBindings.findChildViewById(rootView, id);
            if (btnHide == null) {
                break missingId;
            }
            id = R.id.btnPreview;
            TextView btnPreview = ViewBindings.findChildViewById(rootView, id);
            if (btnPreview == null) {
                break missingId;
            }
            id = R.id.btnShow;
            TextView btnShow = ViewBindings.findChildViewById(rootView, id);
            if (btnShow == null) {
                break missingId;
            }
            id = R.id.changeBackgroundColor;
            TextView changeBackgroundColor = ViewBindings.findChildViewById(rootView, id);
            if (changeBackgroundColor == null) {
                break missingId;
            }
            id = R.id.controlsLayout;
            LinearLayout controlsLayout = ViewBindings.findChildViewById(rootView, id);
            if (controlsLayout == null) {
                break missingId;
            }
            id = R.id.fr_ads;
            FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
            if (frAds == null) {
                break missingId;
            }
            id = R.id.headerLayout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.sbBrightness;
            SeekBar sbBrightness = ViewBindings.findChildViewById(rootView, id);
            if (sbBrightness == null) {
                break missingId;
            }
            id = R.id.sbSpeed;
            SeekBar sbSpeed = ViewBindings.findChildViewById(rootView, id);
            if (sbSpeed == null) {
                break missingId;
            }
            id = R.id.tvBrightness;
            TextView tvBrightness = ViewBindings.findChildViewById(rootView, id);
            if (tvBrightness == null) {
                break missingId;
            }
            id = R.id.tvSpeed;
            TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed == null) {
                break missingId;
            }
            // Reached only after all thirteen lookups have returned a view. The cast assumes the
            // inflated root is a FrameLayout.
            return new ActivityBlinkBackgroundBinding((FrameLayout) rootView, banner, btnHide, btnPreview, btnShow, changeBackgroundColor, controlsLayout, frAds, headerLayout, ivBack, sbBrightness, sbSpeed, tvBrightness, tvSpeed);
        }
        // Turns the numeric id into its full resource name, in the form package:id/entry, so the
        // message reads as the id from the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as a NullPointerException, so a caller sees a missing view the
        // same way it would see a null one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
