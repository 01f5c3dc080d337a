// Stand-in for the Google Mobile Ads SDK's com.google.android.gms.ads.nativead.NativeAd. No ad ever
// fills here, so the library never makes one; the app only stores and passes it on.
package com.google.android.gms.ads.nativead;

public class NativeAd {
}
