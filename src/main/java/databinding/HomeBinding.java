/*
 * Gives typed access to the twenty-one views of the find-phone layout: ad containers, setting
 * icons, the sound list, the volume seek bar, the flash and vibration switches with their rows,
 * and four BaseTextview labels. inflate creates activity_home and passes its root to bind. bind
 * looks up every view in field order, stops at the first one missing and throws, and otherwise
 * builds the binding in one constructor call. The constructor itself only stores references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.galnero.myphone.trackmyphone.locatorsafety.resource.customView.BaseTextview;

/**
 * Binding of the find-phone screen (activity_home).
 */
public final class HomeBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final FrameLayout banner;

    public final FrameLayout frAds;

    public final FrameLayout frNative;

    public final FrameLayout frmNative;

    public final ImageView imgCircle;

    public final ImageView imgQuestion;

    public final ImageView imgSettingFlash;

    public final ImageView imgSettingVibra;

    public final ImageView imgSound;

    public final ImageView ivBack;

    public final RecyclerView rcSound;

    public final SeekBar seekbarVolume;

    public final SwitchCompat swFlash;

    public final SwitchCompat swVibra;

    public final BaseTextview txt15s;

    public final BaseTextview txt1m;

    public final BaseTextview txt2m;

    public final BaseTextview txt30s;

    public final TextView txtActive;

    public final LinearLayout viewSWFlash;

    public final LinearLayout viewSWVibra;

    /**
     * Parameters are in field order and are stored without checks, so calling this directly with
     * nulls yields a binding with null fields; bind is the path that ensures every field is set.
     */
    public HomeBinding(LinearLayout rootView, FrameLayout banner, FrameLayout frAds, FrameLayout frNative, FrameLayout frmNative, ImageView imgCircle, ImageView imgQuestion, ImageView imgSettingFlash, ImageView imgSettingVibra, ImageView imgSound, ImageView ivBack, RecyclerView rcSound, SeekBar seekbarVolume, SwitchCompat swFlash, SwitchCompat swVibra, BaseTextview txt15s, BaseTextview txt1m, BaseTextview txt2m, BaseTextview txt30s, TextView txtActive, LinearLayout viewSWFlash, LinearLayout viewSWVibra) {
        this.rootView = rootView;
        this.banner = banner;
        this.frAds = frAds;
        this.frNative = frNative;
        this.frmNative = frmNative;
        this.imgCircle = imgCircle;
        this.imgQuestion = imgQuestion;
        this.imgSettingFlash = imgSettingFlash;
        this.imgSettingVibra = imgSettingVibra;
        this.imgSound = imgSound;
        this.ivBack = ivBack;
        this.rcSound = rcSound;
        this.seekbarVolume = seekbarVolume;
        this.swFlash = swFlash;
        this.swVibra = swVibra;
        this.txt15s = txt15s;
        this.txt1m = txt1m;
        this.txt2m = txt2m;
        this.txt30s = txt30s;
        this.txtActive = txtActive;
        this.viewSWFlash = viewSWFlash;
        this.viewSWVibra = viewSWVibra;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static HomeBinding inflate(LayoutInflater inflater) {
        // Form with no parent: the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so the result is the layout's root; when attachToParent is
        // true the root is added with addView afterwards, which throws on a null parent.
        View root = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            // The root keeps the layout params the inflater built from parent, since parent was
            // passed to inflate.
            parent.addView(root);
        }
        return bind(root);
    }

    // Throws if a view of the layout is missing, naming its id.
    public static HomeBinding bind(View rootView) {
        // Records the id of the view being sought; after a break it is the id of the first missing
        // view.
        int id;
        // Twenty-one lookups share one exit: any null breaks to the throw, so the return is
        // reached only when every view is present.
        missingId:
        {
            id = R.id.banner;
            // ViewBindings.findChildViewById searches the root's children, so the root view's own
            // id is never matched.
            FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            // The id looked up is fr_ads while the field is frAds; if the view is absent, the
            // error message names fr_ads.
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
            id = R.id.imgCircle;
            ImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
            if (imgCircle == null) {
                break missingId;
            }
            id = R.id.imgQuestion;
            ImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
            if (imgQuestion == null) {
                break missingId;
            }
            id = R.id.imgSettingFlash;
            ImageView imgSettingFlash = ViewBindings.findChildViewById(rootView, id);
            if (imgSettingFlash == null) {
                break missingId;
            }
            id = R.id.imgSettingVibra;
            ImageView imgSettingVibra = ViewBindings.findChildViewById(rootView, id);
            if (imgSettingVibra == null) {
                break missingId;
            }
            id = R.id.imgSound;
            ImageView imgSound = ViewBindings.findChildViewById(rootView, id);
            if (imgSound == null) {
                break missingId;
            }
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.rcSound;
            RecyclerView rcSound = ViewBindings.findChildViewById(rootView, id);
            if (rcSound == null) {
                break missingId;
            }
            id = R.id.seekbarVolume;
            // Only presence is checked here; the seek bar's max and progress are whatever the
            // layout defines.
            SeekBar seekbarVolume = ViewBindings.findChildViewById(rootView, id);
            if (seekbarVolume == null) {
                break missingId;
            }
            id = R.id.swFlash;
            // swFlash and swVibra are the switches; their rows viewSWFlash and viewSWVibra are
            // looked up last, as separate LinearLayouts.
            SwitchCompat swFlash = ViewBindings.findChildViewById(rootView, id);
            if (swFlash == null) {
                break missingId;
            }
            id = R.id.swVibra;
            SwitchCompat swVibra = ViewBindings.findChildViewById(rootView, id);
            if (swVibra == null) {
                break missingId;
            }
            id = R.id.txt15s;
            // The four labels are looked up as the BaseTextview type, so a plain TextView with one
            // of these ids would fail the assignment from the generic lookup with
            // ClassCastException.
            BaseTextview txt15s = ViewBindings.findChildViewById(rootView, id);
            if (txt15s == null) {
                break missingId;
            }
            id = R.id.txt1m;
            BaseTextview txt1m = ViewBindings.findChildViewById(rootView, id);
            if (txt1m == null) {
                break missingId;
            }
            id = R.id.txt2m;
            BaseTextview txt2m = ViewBindings.findChildViewById(rootView, id);
            if (txt2m == null) {
                break missingId;
            }
            id = R.id.txt30s;
            BaseTextview txt30s = ViewBindings.findChildViewById(rootView, id);
            if (txt30s == null) {
                break missingId;
            }
            id = R.id.txtActive;
            // txtActive is a plain TextView, unlike the four BaseTextview labels before it.
            TextView txtActive = ViewBindings.findChildViewById(rootView, id);
            if (txtActive == null) {
                break missingId;
            }
            id = R.id.viewSWFlash;
            LinearLayout viewSWFlash = ViewBindings.findChildViewById(rootView, id);
            if (viewSWFlash == null) {
                break missingId;
            }
            id = R.id.viewSWVibra;
            LinearLayout viewSWVibra = ViewBindings.findChildViewById(rootView, id);
            if (viewSWVibra == null) {
                break missingId;
            }
            // The lookups above do not check the root's type; a root that is not a LinearLayout
            // throws ClassCastException here, after all views were found.
            return new HomeBinding((LinearLayout) rootView, banner, frAds, frNative, frmNative, imgCircle, imgQuestion, imgSettingFlash, imgSettingVibra, imgSound, ivBack, rcSound, seekbarVolume, swFlash, swVibra, txt15s, txt1m, txt2m, txt30s, txtActive, viewSWFlash, viewSWVibra);
        }
        // Turns the int id into its resource name, so the message names the layout entry, for
        // example viewSWVibra, instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
