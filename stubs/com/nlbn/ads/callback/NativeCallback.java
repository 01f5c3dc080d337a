// Stand-in for the ad library's native ad callback (com.nlbn.ads.callback.NativeCallback).
// Ads never fill here, so only onAdFailedToLoad is ever called by the library.
package com.nlbn.ads.callback;

import com.google.android.gms.ads.nativead.NativeAd;

public class NativeCallback {

    public void onNativeAdLoaded(NativeAd nativeAd) {
    }

    public void onAdFailedToLoad() {
    }

    public void onAdClick() {
    }

    public void onAdImpression() {
    }
}
