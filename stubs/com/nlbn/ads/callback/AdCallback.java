// Stand-in for the ad library's full-screen ad callback (com.nlbn.ads.callback.AdCallback).
// Ads never fill here, so the library calls onAdFailedToLoad and, where its flow goes on,
// onNextAction; subclasses override what they need.
package com.nlbn.ads.callback;

import com.google.android.gms.ads.LoadAdError;

public class AdCallback {

    /** The ad could not be loaded. */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** The flow that waited for the ad may go on. */
    public void onNextAction() {
    }
}
