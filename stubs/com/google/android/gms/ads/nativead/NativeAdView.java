// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.nativead.NativeAdView: the
// root view of the app's native ad layouts, a FrameLayout that holds the ad bound to it.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private NativeAd nativeAd;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NativeAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNativeAd(NativeAd ad) {
        // This stub only stores the ad, whereas the SDK's view also binds it to the view.
        this.nativeAd = ad;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }
}
