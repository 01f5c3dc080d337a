/*
 * Runs the splash screen: setupViews plays a GIF, closes a duplicate launcher start, schedules a
 * delayed SplashAction when full ads are on, then sets up Firebase Remote Config and creates the
 * splash ad callback, the notification permission helper and the in-app update helper. onResume
 * relies on those objects: it re-checks update info through the update helper and passes the
 * splash ad callback to Admob with a 3000 ms wait. onActivityResult ends the update helper's
 * activity when the update flow returns a non-accepted result, back presses are ignored, and the
 * Admob loading dialog is dismissed on both stop and destroy.
 */
package com.galnero.myphone.trackmyphone.locatorsafety.view.splash;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.base.HiltComponentActivity;
import binding.SplashBinding;
import app.dispatch.CallbackDispatcher;
import app.flash.InAppUpdateHelper;
import app.flash.UpdateStateHandler;
import app.splash.PermissionDeniedCallback;
import app.splash.PermissionGrantedCallback;
import app.splash.SplashAction;
import app.splash.SplashAdCallback;
import app.splash.SplashHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.e_2;
import com.facebook.login.d_2;
import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.galnero.myphone.trackmyphone.locatorsafety.resource.customView.BaseTextview;
import com.galnero.myphone.trackmyphone.locatorsafety.view.settings.LanguageActivity;
import com.galnero.myphone.trackmyphone.locatorsafety.view.util.CustomSeekbarSplash;
import com.google.android.gms.tasks.Task;
import com.nlbn.ads.notification.NotificationPermissionHelper;
import com.nlbn.ads.util.Admob;

import checks.NullChecks;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import config.RemoteConfigInterval;

public final class SplashActivity extends HiltComponentActivity {

    public static final int initialCode = 0;
    /**
     * The listener, helper and config fields are filled in setupViews; before that, updateChecker
     * is null, so onResume and onActivityResult skip all update work.
     */
    public SplashAdCallback interstitialListener;
    public NotificationPermissionHelper notificationPermissionHelper;
    public SplashAdCallback splashAdListener;
    public FirebaseRemoteConfig remoteConfig;
    public InAppUpdateHelper updateChecker;

    public SplashActivity() {
        super(7);
    }

    /**
     * Starts the language screen with launch flags and finishes the splash right away, so the
     * splash is not left under the new screen.
     */
    public final void navigateToLanguage() {
        Intent intent = new Intent(this, LanguageActivity.class);
        intent.addFlags(268468224);
        startActivity(intent);
        finish();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        InAppUpdateHelper helper = this.updateChecker;
        // Only a result carrying the update helper's own request code counts; any result code
        // other than -1 finishes the activity held by the helper's listener.
        if (helper != null && i == helper.requestCode && i2 != -1) {
            helper.listener.activity.finish();
        }
    }

    @Override
    public final void onBackPressed() { }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Admob.getInstance().dismissLoadingDialog();
    }

    @Override
    public final void onResume() {
        super.onResume();

        InAppUpdateHelper helper = this.updateChecker;
        if (helper != null) {
            // Update info is re-queried on each resume, and a success is passed to an
            // UpdateStateHandler built in mode 1 for this helper.
            Task getAppUpdateInfo = helper.appUpdateManager.getAppUpdateInfo();
            UpdateStateHandler handler = new UpdateStateHandler(helper, 1);
            getAppUpdateInfo.addOnSuccessListener(new d_2(3, handler));
        }
        Admob instance = Admob.getInstance();
        SplashAdCallback callback = this.splashAdListener;
        // Hands the splash ad callback created in setupViews to Admob together with a 3000 ms
        // wait.
        instance.onCheckShowSplashWhenFail(this, callback, 3000);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The dialog is dismissed here and again in onDestroy, so it is closed both when the
        // screen is hidden and when it is destroyed.
        Admob.getInstance().dismissLoadingDialog();
    }

    @Override
    public final androidx.viewbinding.ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.activity_splash, null, false);
        // i tracks the id being looked up, so the exception below names the first view that is
        // missing.
        int i = R.id.imgBackground;
        ImageView imgBackground = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.imgBackground);
        if (imgBackground != null) {
            i = R.id.img_gif;
            ImageView imgGif = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.img_gif);
            if (imgGif != null) {
                i = R.id.ll_progress;
                LinearLayout llProgress = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.ll_progress);
                if (llProgress != null) {
                    i = R.id.load_file;
                    CustomSeekbarSplash loadFile = (CustomSeekbarSplash) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.load_file);
                    if (loadFile != null) {
                        i = R.id.logo;
                        CardView logo = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.logo);
                        if (logo != null) {
                            i = R.id.tv_loading;
                            TextView tvLoading = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_loading);
                            if (tvLoading != null) {
                                i = R.id.txtAds;
                                BaseTextview txtAds = (BaseTextview) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.txtAds);
                                if (txtAds != null) {
                                    // imgBackground, ll_progress, logo and txtAds must exist to
                                    // reach this line, but only imgGif, loadFile and tvLoading are
                                    // passed on with the root.
                                    return new SplashBinding((ConstraintLayout) inflate, imgGif, loadFile, tvLoading);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void setupViews() {
        ((SplashBinding) getBinding()).loadFile.setOnProgress(new SplashHolder(this));
        // The drawable resource id is boxed so Glide can load it as a drawable model into imgGif.
        Integer valueOf = Integer.valueOf(R.drawable.splash_gif);
        RequestManager RMfor = Glide.with(((SplashBinding) getBinding()).imgGif);
        RMfor.getClass();
        RequestBuilder request = RMfor.asDrawable().load(valueOf);
        request.into(((SplashBinding) getBinding()).imgGif);

        // A second launcher start on top of a running task just closes itself
        if (!isTaskRoot() && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && getIntent().getAction() != null) {
            String action = getIntent().getAction();
            if (NullChecks.areEqual(action, Intent.ACTION_MAIN)) {
                // finish() does not return early, so the rest of setupViews still runs for this
                // instance unless it returns here.
                finish();
                return;
            }
        }

        // When full ads are enabled, SplashAction in mode 0 runs on the main thread 3000 ms after
        // setup.
        if (Admob.getInstance().isLoadFullAds()) {
            Looper mainLoop = Looper.getMainLooper();
            new Handler(mainLoop).postDelayed(new SplashAction(this, 0), 3000L);
        }

        FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
        NullChecks.checkNotNullExpressionValue(instance, "getInstance()");
        this.remoteConfig = instance;
        // The interval is logged, then used as the Remote Config minimum fetch interval in
        // seconds; cached values newer than this are served in place of a network fetch, and 0
        // allows a fetch on every call.
        Number fetchInterval = RemoteConfigInterval.index;
        Log.e("TAG", "initRemoteConfig: " + fetchInterval);
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        NullChecks.checkNotNullExpressionValue(fetchInterval, "index");
        builder.setMinimumFetchIntervalInSeconds(fetchInterval.longValue());
        FirebaseRemoteConfigSettings configSettingsBuilder = builder.build();
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        // remoteConfig was assigned a few lines above, so these checks pass; each one reads the
        // field again before the next config call.
        if (remoteConfig == null) {
            NullChecks.throwUninitialized("remoteConfig");
            throw null;
        }
        remoteConfig.setConfigSettingsAsync(configSettingsBuilder);
        FirebaseRemoteConfig remoteConfig2 = this.remoteConfig;
        if (remoteConfig2 == null) {
            NullChecks.throwUninitialized("remoteConfig");
            throw null;
        }
        // Defaults come from the remote_config_defaults XML resource, so reads such as
        // force_update below still have a value when no fetch has been activated yet.
        remoteConfig2.setDefaultsAsync(R.xml.remote_config_defaults);
        FirebaseRemoteConfig remoteConfig3 = this.remoteConfig;
        if (remoteConfig3 == null) {
            NullChecks.throwUninitialized("remoteConfig");
            throw null;
        }
        remoteConfig3.fetchAndActivate();
        FirebaseRemoteConfig remoteConfig4 = this.remoteConfig;
        if (remoteConfig4 != null) {
            // Passing the activity scopes the completion listener to it, so CallbackDispatcher in
            // mode 0 runs only while this activity is active.
            remoteConfig4.fetchAndActivate().addOnCompleteListener(this, new CallbackDispatcher(this, 0));
        } else {
            NullChecks.throwUninitialized("remoteConfig");
            throw null;
        }

        // Created only here, after config setup; onResume passes this field on to Admob.
        this.splashAdListener = new SplashAdCallback(this, 1);

        Boolean audioPermission = Boolean.FALSE;
        PermissionGrantedCallback granted = new PermissionGrantedCallback(this);
        PermissionDeniedCallback denied = new PermissionDeniedCallback(this);
        // Built with Boolean.FALSE and a granted and denied callback, then registered on this
        // activity straight away, still during setupViews.
        this.notificationPermissionHelper = new NotificationPermissionHelper(this, audioPermission, granted, denied);

        NotificationPermissionHelper nph = this.notificationPermissionHelper;
        nph.register(this);

        FirebaseRemoteConfig remoteConfig5 = this.remoteConfig;
        if (remoteConfig5 == null) {
            NullChecks.throwUninitialized("remoteConfig");
            throw null;
        }
        // Read at once, while the fetch above is still running, so the value comes from the
        // defaults or from values activated earlier.
        boolean value = remoteConfig5.getBoolean("force_update");
        SplashHolder holder = new SplashHolder(this);
        // A separate SplashHolder is made for the update helper, apart from the one attached to
        // the progress bar.
        this.updateChecker = new InAppUpdateHelper(this, value, holder);
    }
}
