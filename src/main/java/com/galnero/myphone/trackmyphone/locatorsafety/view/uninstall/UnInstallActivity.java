/*
 * Offers two ways out: keeping the app restarts the main screen in a fresh task, and going on
 * hands control to ActionDispatcher. A native ad fills the container only when consent allows ads
 * and the AdCache uninstall flag is set; otherwise the container is cleared and collapsed.
 */
package com.galnero.myphone.trackmyphone.locatorsafety.view.uninstall;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import app.action.ActionDispatcher;
import app.ads.nativead.ActivityNativeAdCallback;

import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.MainActivity;
import com.nlbn.ads.util.Admob;
import com.nlbn.ads.util.ConsentHelper;

import ads.AdCache;

import databinding.UnInstallBinding;

import ui.ActivityBase;

/**
 * Opened from the "uninstall" launcher shortcut (through the splash). Keeping the app opens the
 * main screen; going on opens UninstallReasonActivity (ActionDispatcher kind 13).
 */
public final class UnInstallActivity extends ActivityBase {

    @Override
    public final UnInstallBinding inflateBinding(LayoutInflater layoutInflater) {
        return UnInstallBinding.inflate(layoutInflater);
    }

    @Override
    public final void setupViews() {
        UnInstallBinding binding = (UnInstallBinding) getBinding();
        binding.btnKeep.setOnClickListener(view -> {
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TASK works only together with NEW_TASK; it drops this screen and everything
            // under it, so back from MainActivity cannot return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        });
        binding.btnUninstall.setOnClickListener(view -> new ActionDispatcher(this, 13).invoke());
        // Any kind past 10 shows the ad in this screen's container.
        if (ConsentHelper.getInstance(this).canRequestAds() && AdCache.loadNativeUninstall) {
            Admob.getInstance().loadNativeAdWithAutoReloadWhenClick(this, getString(R.string.native_all), new ActivityNativeAdCallback(this, 11));
        } else {
            // GONE rather than INVISIBLE, so the buttons take over the freed space.
            binding.adContainer.removeAllViews();
            binding.adContainer.setVisibility(View.GONE);
        }
    }
}
