// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.LoadAdError: the error that
// the stand-in ad library hands to AdCallback.onAdFailedToLoad.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The SDK's code for "the request succeeded but no ad was returned". */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
