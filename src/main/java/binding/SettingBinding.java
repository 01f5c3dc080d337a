/*
 * Holds the settings screen's root and eight child views as typed fields. There is no inflate or
 * bind here, so whoever constructs it has to pass views that were already found.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.galnero.myphone.trackmyphone.locatorsafety.resource.customView.BaseTextview;

/**
 * Binding of the settings screen (fragment_setting); SettingActivity looks the views up and keeps these.
 */
public final class SettingBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Typed as plain View, so only View methods can be used on it without a cast.
     */
    public final View banner;

    public final BaseTextview btnFeedback;

    public final BaseTextview btnLanguage;

    public final BaseTextview btnPrivacyPolicy;

    public final BaseTextview btnRateUs;

    public final BaseTextview btnShare;

    public final ImageView imgBack;

    public final FrameLayout rlBannerList;

    /**
     * Stores each view as given without checking for null, so a missing view only shows up when it
     * is first used.
     */
    public SettingBinding(ConstraintLayout rootView, View banner, BaseTextview btnFeedback, BaseTextview btnLanguage, BaseTextview btnPrivacyPolicy, BaseTextview btnRateUs, BaseTextview btnShare, ImageView imgBack, FrameLayout rlBannerList) {
        this.rootView = rootView;
        this.banner = banner;
        this.btnFeedback = btnFeedback;
        this.btnLanguage = btnLanguage;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnRateUs = btnRateUs;
        this.btnShare = btnShare;
        this.imgBack = imgBack;
        this.rlBannerList = rlBannerList;
    }

    /**
     * Returns the ConstraintLayout passed to the constructor, which is the view that ViewBinding
     * callers treat as the screen's root.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
