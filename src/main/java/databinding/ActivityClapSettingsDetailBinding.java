/*
 * Holds the views of the flash / vibration settings layout, found once by id so that callers use
 * typed fields. inflate builds the layout and hands its root to bind, which looks up each of the
 * eight views in a fixed order and then either builds the binding or throws; the constructor only
 * stores what it is given.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galnero.myphone.trackmyphone.locatorsafety.R;

/**
 * Binding of the flash / vibration settings screen (activity_clap_settings_detail).
 */
public final class ActivityClapSettingsDetailBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final FrameLayout frAds;

    public final ImageView imgBack;

    public final ImageView imgClick;

    public final ImageView imgTick;

    public final RecyclerView recyclerView;

    public final SwitchCompat swOnOff;

    public final TextView title;

    public final TextView txtDetail;

    public ActivityClapSettingsDetailBinding(LinearLayout rootView, FrameLayout frAds, ImageView imgBack, ImageView imgClick, ImageView imgTick, RecyclerView recyclerView, SwitchCompat swOnOff, TextView title, TextView txtDetail) {
        this.rootView = rootView;
        this.frAds = frAds;
        this.imgBack = imgBack;
        this.imgClick = imgClick;
        this.imgTick = imgTick;
        this.recyclerView = recyclerView;
        this.swOnOff = swOnOff;
        this.title = title;
        this.txtDetail = txtDetail;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityClapSettingsDetailBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent and is never attached.
        return inflate(inflater, null, false);
    }

    public static ActivityClapSettingsDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, even when attaching is asked for, so the call returns the
        // new root rather than the parent; attaching follows as a separate addView. Passing true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_clap_settings_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    // Throws if a view of the layout is missing, naming its id.
    public static ActivityClapSettingsDetailBinding bind(View rootView) {
        // Holds the id being looked up, so after a break it names the view that was missing.
        int id;
        // Any missing view breaks out of this block to the throw below, and only a complete set
        // reaches the return. Views are checked in field order, so when several are missing only
        // the first is reported, for example frAds before imgBack.
        missingId:
        {
            id = R.id.frAds;
            FrameLayout frAds = ViewBindings.findChildViewById(rootView, id);
            if (frAds == null) {
                break missingId;
            }
            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.imgClick;
            ImageView imgClick = ViewBindings.findChildViewById(rootView, id);
            if (imgClick == null) {
                break missingId;
            }
            id = R.id.imgTick;
            ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
            if (imgTick == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.swOnOff;
            SwitchCompat swOnOff = ViewBindings.findChildViewById(rootView, id);
            if (swOnOff == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.txtDetail;
            TextView txtDetail = ViewBindings.findChildViewById(rootView, id);
            if (txtDetail == null) {
                break missingId;
            }
            // The root itself must be a LinearLayout; a root of any other type throws
            // ClassCastException here instead of the missing-view error.
            return new ActivityClapSettingsDetailBinding((LinearLayout) rootView, frAds, imgBack, imgClick, imgTick, recyclerView, swOnOff, title, txtDetail);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the layout entry rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
