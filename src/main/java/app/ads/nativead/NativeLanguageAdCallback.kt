package app.ads.nativead

import com.google.android.gms.ads.nativead.NativeAd
import com.nlbn.ads.callback.NativeCallback
import ads.AdCache


// Preload of the language screens' native ads from the splash: kind 0 keeps the ad in the
// language slot, kind 1 in the language-select slot; nothing is shown here
class NativeLanguageAdCallback(
    val kind: Int,
) : NativeCallback() {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        super.onNativeAdLoaded(nativeAd)
        // Any kind other than 0 goes to the language-select slot, and a new load replaces the ad
        // held there.
        when (kind) {
            0 -> AdCache.nativeLanguageAd = nativeAd
            else -> AdCache.languageSelectAd = nativeAd
        }
    }
}
