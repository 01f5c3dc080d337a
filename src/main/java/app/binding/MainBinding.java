/*
 * Inflates or binds activity_main and keeps direct references to its twelve named views plus the
 * root, so the hub screen needs no findViewById calls. inflate always goes through bind. bind
 * builds the object only when every one of those views is found; otherwise it stops at the first
 * missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galnero.myphone.trackmyphone.locatorsafety.R;

/**
 * Binding of the main hub (activity_main).
 */
public final class MainBinding implements ViewBinding {
    /**
     * The inflated layout itself, returned by getRoot.
     */
    public final LinearLayout rootView;

    public final FrameLayout banner;

    public final LinearLayout findPhone;

    public final TextView findPhoneTxt;

    public final LinearLayout flashLight;

    public final TextView flashLightTxt;

    /**
     * Filled from the layout id fr_ads (see bind).
     */
    public final FrameLayout frAds;

    /**
     * frNative and frmNative are two separate containers with their own ids; they are not
     * interchangeable.
     */
    public final FrameLayout frNative;

    public final FrameLayout frmNative;

    public final TextView guide;

    public final ImageView imgSetting;

    public final LinearLayout screenLight;

    public final TextView tvScreenLight;

    public MainBinding(LinearLayout rootView, FrameLayout banner, LinearLayout findPhone, TextView findPhoneTxt, LinearLayout flashLight, TextView flashLightTxt, FrameLayout frAds, FrameLayout frNative, FrameLayout frmNative, TextView guide, ImageView imgSetting, LinearLayout screenLight, TextView tvScreenLight) {
        this.rootView = rootView;
        this.banner = banner;
        this.findPhone = findPhone;
        this.findPhoneTxt = findPhoneTxt;
        this.flashLight = flashLight;
        this.flashLightTxt = flashLightTxt;
        this.frAds = frAds;
        this.frNative = frNative;
        this.frmNative = frmNative;
        this.guide = guide;
        this.imgSetting = imgSetting;
        this.screenLight = screenLight;
        this.tvScreenLight = tvScreenLight;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflating with no parent and no attaching.
     */
    public static MainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static MainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is false here so that layout params come from parent while bind runs on
        // the detached tree. Adding happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Throws if a view of the layout is missing, naming its id.
    public static MainBinding bind(View rootView) {
        int id;
        // Every lookup writes id before checking the result, so a break leaves id naming the view
        // that failed.
        missingId:
        {
            // Views are checked in field order; if both banner and guide are missing, only banner
            // is reported.
            id = R.id.banner;
            FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            id = R.id.findPhone;
            LinearLayout findPhone = ViewBindings.findChildViewById(rootView, id);
            if (findPhone == null) {
                break missingId;
            }
            id = R.id.findPhoneTxt;
            TextView findPhoneTxt = ViewBindings.findChildViewById(rootView, id);
            if (findPhoneTxt == null) {
                break missingId;
            }
            id = R.id.flashLight;
            LinearLayout flashLight = ViewBindings.findChildViewById(rootView, id);
            if (flashLight == null) {
                break missingId;
            }
            id = R.id.flashLightTxt;
            TextView flashLightTxt = ViewBindings.findChildViewById(rootView, id);
            if (flashLightTxt == null) {
                break missingId;
            }
            // Looked up by fr_ads. Renaming the id in the layout without changing this line makes
            // bind throw for every inflate.
            id = R.id.fr_ads;
            FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
            if (frAds == null) {
                break missingId;
            }
            id = R.id.frNative;
            FrameLayout frNative = ViewBindings.findChildViewById(rootView, id);
            if (frNative == null) {
                break missingId;
            }
            id = R.id.frmNative;
            FrameLayout frmNative = ViewBindings.findChildViewById(rootView, id);
            if (frmNative == null) {
                break missingId;
            }
            id = R.id.guide;
            TextView guide = ViewBindings.findChildViewById(rootView, id);
            if (guide == null) {
                break missingId;
            }
            id = R.id.imgSetting;
            ImageView imgSetting = ViewBindings.findChildViewById(rootView, id);
            if (imgSetting == null) {
                break missingId;
            }
            id = R.id.screenLight;
            LinearLayout screenLight = ViewBindings.findChildViewById(rootView, id);
            if (screenLight == null) {
                break missingId;
            }
            id = R.id.tvScreenLight;
            TextView tvScreenLight = ViewBindings.findChildViewById(rootView, id);
            if (tvScreenLight == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so activity_main must have a LinearLayout at its
            // top.
            return new MainBinding((LinearLayout) rootView, banner, findPhone, findPhoneTxt, flashLight, flashLightTxt, frAds, frNative, frmNative, guide, imgSetting, screenLight, tvScreenLight);
        }
        // getResourceName gives the full name, such as package:id/guide, which becomes the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
