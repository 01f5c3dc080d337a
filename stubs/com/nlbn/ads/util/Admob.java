// Stand-in for the ad library's AdMob wrapper (com.nlbn.ads.util.Admob). No ad ever fills: every
// load reports its failure to the given callback at once, on the caller's thread, so the app's
// own fallback runs. Full ads are on while nothing is purchased.
package com.nlbn.ads.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.nlbn.ads.banner.BannerPlugin;
import com.nlbn.ads.billing.AppPurchase;
import com.nlbn.ads.callback.AdCallback;
import com.nlbn.ads.callback.NativeCallback;

import java.util.ArrayList;
import java.util.List;

public class Admob {
    private static final String TAG = "Admob";
    private static Admob instance;

    private int intervalShowInterstitial = 20;
    private final List<Class> disableRecentNotificationActivityList = new ArrayList<>();

    public static synchronized Admob getInstance() {
        if (instance == null) {
            instance = new Admob();
        }
        return instance;
    }

    static LoadAdError noFill() {
        return new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    public void initAdmob(Context context, List<String> testDeviceIds) {
        Log.i(TAG, "initAdmob: ads are never filled in this build");
    }

    public void setIntervalShowInterstitial(int seconds) {
        intervalShowInterstitial = seconds;
    }

    /** True while nothing is purchased. */
    public boolean isLoadFullAds() {
        return !AppPurchase.getInstance().isPurchased();
    }

    public List<Class> getDisableRecentNotificationActivityList() {
        return disableRecentNotificationActivityList;
    }

    /** Nothing is ever pending, so there is nothing to clear. */
    public void clearCompositeDisposable() {
    }

    /** No loading dialog is ever shown. */
    public void dismissLoadingDialog() {
    }

    /** The splash interstitial: its failure goes to onAdFailedToLoad only. */
    public void loadInterSplash(Activity activity, List<String> adUnitIds, AdCallback callback) {
        callback.onAdFailedToLoad(noFill());
    }

    /** The splash ad never loaded, so there is nothing to show again. */
    public void onCheckShowSplashWhenFail(Activity activity, AdCallback callback, int timeoutMs) {
    }

    /** Load-and-show interstitials: the failure, then the next action. */
    public void loadSplashInterAds2(Activity activity, String adUnitId, int timeoutMs, AdCallback callback) {
        callback.onAdFailedToLoad(noFill());
        callback.onNextAction();
    }

    public void loadAndShowInter(Activity activity, String adUnitId, boolean showLoading, AdCallback callback) {
        callback.onAdFailedToLoad(noFill());
        callback.onNextAction();
    }

    public void loadAndShowInterWithNativeFullScreen(Activity activity, String adUnitId, String nativeAdUnitId,
                                                     boolean showLoading, AdCallback callback) {
        callback.onAdFailedToLoad(noFill());
        callback.onNextAction();
    }

    public void loadNativeAd(Context context, List<String> adUnitIds, NativeCallback callback) {
        callback.onAdFailedToLoad();
    }

    public void loadNativeAdWithAutoReloadWhenClick(Context context, String adUnitId, NativeCallback callback) {
        callback.onAdFailedToLoad();
    }

    /** Binds the ad to its view. */
    public void pushAdsToViewCustom(NativeAd nativeAd, NativeAdView adView) {
        adView.setNativeAd(nativeAd);
    }

    /** The banner never fills: its container is emptied and the ad frame hidden. */
    public void loadBannerPlugin(Activity activity, ViewGroup adFrame, ViewGroup bannerContainer, BannerPlugin.Config config) {
        bannerContainer.removeAllViews();
        adFrame.setVisibility(View.GONE);
    }
}
