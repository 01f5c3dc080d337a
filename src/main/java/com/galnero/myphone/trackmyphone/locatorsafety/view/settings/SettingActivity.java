/*
 * Runs the settings screen: four text buttons go through a safe-click helper to SettingClickAction
 * with the indexes 0 to 3, feedback and back get plain click listeners, and a banner ad is loaded
 * or its frame hidden. The screen also acts as the RatingCallback, so a closed rating ad flags the
 * next app-open ad to be skipped, and onResume turns app-resume ads back on for this class. The
 * layout comes from inflateBinding, which builds a SettingBinding only when every looked-up view
 * exists and otherwise throws naming the first missing id.
 */
package com.galnero.myphone.trackmyphone.locatorsafety.view.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.HiltComponentActivity;
import app.click.CloseScreenClickListener;
import binding.SettingBinding;
import app.rating.RatingCallback;
import app.rating.SettingClickAction;
import app.rating.SettingsClickListener;

import extensions.ViewExtensions;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;
import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.galnero.myphone.trackmyphone.locatorsafety.resource.customView.BaseTextview;
import com.nlbn.ads.banner.BannerPlugin;
import com.nlbn.ads.util.Admob;
import com.nlbn.ads.util.AppOpenManager;
import com.nlbn.ads.util.ConsentHelper;

import ads.AdCache;

import checks.NullChecks;


import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class SettingActivity extends HiltComponentActivity implements RatingCallback {

    public static final int requestCode = 0;

    public SettingActivity() {
        super(6);
    }

    // Keeps the app-open ad from showing when the user comes back
    @Override
    public final void onAdClosed(boolean flag) {
        // onResume below calls enableAppResumeWithActivity, so the manager's resume switch is
        // turned back on when this screen resumes, while the shared AdCache flag is not reset
        // anywhere in this class.
        AdCache.shouldSkipAppOpen = true;
        AppOpenManager.getInstance().disableAppResume();
    }

    /**
     * Empty on purpose in effect: a failed ad leaves both the AdCache flag and the app-resume
     * state exactly as they were.
     */
    @Override
    public final void onAdFailed(boolean flag) { }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, after the base class, so returning from any other screen or from a
        // closed ad re-registers this activity class with the app-open manager.
        AppOpenManager.getInstance().enableAppResumeWithActivity(SettingActivity.class);
    }

    @Override
    public final void setupViews() {
        // The index handed to each SettingClickAction picks its action: language 0, rate us 1,
        // share 2, privacy policy 3. Each binding field is null-checked before the listener is
        // attached.
        BaseTextview btnLanguage = ((SettingBinding) getBinding()).btnLanguage;
        NullChecks.checkNotNullExpressionValue(btnLanguage, "binding.btnLanguage");
        ViewExtensions.setOnSafeClickListener(btnLanguage, new SettingClickAction(this, 0));
        BaseTextview btnRateUs = ((SettingBinding) getBinding()).btnRateUs;
        NullChecks.checkNotNullExpressionValue(btnRateUs, "binding.btnRateUs");
        ViewExtensions.setOnSafeClickListener(btnRateUs, new SettingClickAction(this, 1));
        BaseTextview btnShare = ((SettingBinding) getBinding()).btnShare;
        NullChecks.checkNotNullExpressionValue(btnShare, "binding.btnShare");
        ViewExtensions.setOnSafeClickListener(btnShare, new SettingClickAction(this, 2));
        BaseTextview btnPrivacyPolicy = ((SettingBinding) getBinding()).btnPrivacyPolicy;
        NullChecks.checkNotNullExpressionValue(btnPrivacyPolicy, "binding.btnPrivacyPolicy");
        ViewExtensions.setOnSafeClickListener(btnPrivacyPolicy, new SettingClickAction(this, 3));
        ((SettingBinding) getBinding()).btnFeedback.setOnClickListener(new SettingsClickListener());
        ((SettingBinding) getBinding()).imgBack.setOnClickListener(new CloseScreenClickListener(this, 6));
        // Without ad consent neither branch runs, so the banner frame keeps whatever visibility
        // the layout gives it.
        if (ConsentHelper.getInstance(this).canRequestAds()) {
            // Both d_2.c(this) and the shared AdCache.loadBannerAll flag must hold to load a
            // banner; if either fails, the banner list frame is hidden instead.
            if (d_2.c(this) && AdCache.loadBannerAll) {
                BannerPlugin.Config config = new BannerPlugin.Config();
                config.defaultAdUnitId = getString(R.string.banner_all);
                config.defaultBannerType = BannerPlugin.BannerType.Adaptive;
                FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
                // The remote-config long is narrowed to int and used for both the fetch and the
                // refresh interval; for example 30 gives 30 seconds for each, while a value beyond
                // int range would wrap when cast.
                int i = (int) instance.getLong("cb_fetch_interval");
                config.defaultCBFetchIntervalSec = i;
                config.defaultRefreshRateSec = i;
                // The two containers are found by id on the activity, and they are the same
                // rl_banner_list and banner views that inflateBinding requires.
                Admob.getInstance().loadBannerPlugin(this, (ViewGroup) findViewById(R.id.rl_banner_list), (ViewGroup) findViewById(R.id.banner), config);
            } else {
                ((SettingBinding) getBinding()).rlBannerList.setVisibility(8);
            }
        }
    }

    @Override
    public final androidx.viewbinding.ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.fragment_setting, null, false);
        // i always holds the id being looked up, so when a lookup returns null the exception below
        // names that id; with btn_rate_us missing, i is R.id.btn_rate_us.
        int i = R.id.banner;
        View findViewById = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.banner);
        if (findViewById != null) {
            i = R.id.btn_feedback;
            BaseTextview btnFeedback = (BaseTextview) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btn_feedback);
            if (btnFeedback != null) {
                i = R.id.btn_language;
                BaseTextview btnLanguage = (BaseTextview) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btn_language);
                if (btnLanguage != null) {
                    i = R.id.btn_privacy_policy;
                    BaseTextview btnPrivacyPolicy = (BaseTextview) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btn_privacy_policy);
                    if (btnPrivacyPolicy != null) {
                        i = R.id.btn_rate_us;
                        BaseTextview btnRateUs = (BaseTextview) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btn_rate_us);
                        if (btnRateUs != null) {
                            i = R.id.btn_remove_ads;
                            BaseTextview btnRemoveAds = (BaseTextview) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btn_remove_ads);
                            if (btnRemoveAds != null) {
                                i = R.id.btn_share;
                                BaseTextview btnShare = (BaseTextview) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btn_share);
                                if (btnShare != null) {
                                    i = R.id.ctr_1;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.ctr_1);
                                    if (constraintLayout != null) {
                                        i = R.id.imgBack;
                                        ImageView imgBack = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.imgBack);
                                        if (imgBack != null) {
                                            i = R.id.rl_banner_list;
                                            FrameLayout rlBannerList = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.rl_banner_list);
                                            if (rlBannerList != null) {
                                                i = R.id.scrollable;
                                                ScrollView scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.scrollable);
                                                if (scrollView != null) {
                                                    i = R.id.view;
                                                    LinearLayout view = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.view);
                                                    if (view != null) {
                                                        // ctr_1, btn_remove_ads, scrollable and view must be
                                                        // present for this line to run, but they are not
                                                        // handed to the binding.
                                                        return new SettingBinding((ConstraintLayout) inflate, findViewById, btnFeedback, btnLanguage, btnPrivacyPolicy, btnRateUs, btnShare, imgBack, rlBannerList);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns i into the full resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
