package callbacks

import android.view.LayoutInflater
import android.view.View
import ads.AdCache
import com.galnero.myphone.trackmyphone.locatorsafety.R
import com.galnero.myphone.trackmyphone.locatorsafety.view.settings.LanguageActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob

/**
 * Native ad requests of the language screen. kind 0 is the shared "native_all" slot, 1 the
 * language slot and 2 the language-select slot. A loaded ad is kept in its AdCache slot and shown
 * in the screen's ad frame (the language slots in the language layouts); a failure empties the
 * frame.
 */
class NativeAdCallback(private val activity: LanguageActivity, private val kind: Int) : NativeCallback() {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        super.onNativeAdLoaded(nativeAd)
        val layout = when (kind) {
            0 -> {
                AdCache.nativeAllAd = nativeAd
                R.layout.layout_native_small_buttom_bot
            }
            else -> {
                // Any kind other than 0 or 1 is stored as the language-select ad.
                if (kind == 1) AdCache.nativeLanguageAd = nativeAd else AdCache.languageSelectAd = nativeAd
                // When full ads are loading, the borderless language layout is used.
                if (Admob.getInstance().isLoadFullAds) R.layout.layout_native_language_no_boder
                else R.layout.layout_native_language
            }
        }
        // Inflated with no parent; the layout's root must be a NativeAdView, else
        // ClassCastException.
        val adView = LayoutInflater.from(activity).inflate(layout, null) as NativeAdView
        // Cleared first so the frame holds only one ad at a time.
        activity.binding.frAds.removeAllViews()
        activity.binding.frAds.addView(adView)
        // The ad is bound after its view is already in the frame.
        Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
    }

    override fun onAdFailedToLoad() {
        super.onAdFailedToLoad()
        activity.binding.frAds.removeAllViews()
        // Only the shared slot hides the frame; the language slots leave it visible but empty.
        if (kind == 0) activity.binding.frAds.visibility = View.GONE
    }
}
