/*
 * Handles native-ad callbacks where the meaning of container depends on kind. Kinds 0 and 1 store
 * the ad in AdCache, treat target as an AdRequestState and use container as a Context for
 * preloading. In onNativeAdLoaded, every other kind renders the ad into a FrameLayout container,
 * using a context taken from target. For kinds 0 and 1, a click sets clickPending so that the next
 * load posts an AdEvent, and an impression clears the cache before asking AdPreloader to load the
 * next ad.
 */
package app.ads.nativead

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.galnero.myphone.trackmyphone.locatorsafety.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import app.media.AdPreloader
import app.holder.ContextHolder
import ads.AdCache
import state.AdRequestState
import app.flash.AdEvent
import events.EventBusHelper as EventBus


// kinds 0 and 1 cache the ad and get a Context as container; kind 2 shows it in a FrameLayout
class MultiNativeAdCallback(
    val kind: Int,
    val target: Any,
    val container: Any,
) : NativeCallback() {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (kind) {
            0 -> {
                AdCache.findPhoneAd = nativeAd
                val target = target as AdRequestState
                // The pending click set by onAdClick is consumed here, posting one "find_phone"
                // event and resetting the flag.
                if (target.clickPending) {
                    EventBus.post(AdEvent("find_phone"))
                    target.clickPending = false
                }
            }

            1 -> {
                AdCache.homeAd = nativeAd
                val target = target as AdRequestState
                if (target.clickPending) {
                    EventBus.post(AdEvent("home"))
                    target.clickPending = false
                }
            }

            else -> {
                // The context comes from target cast to ContextHolder, not from container, which
                // must be a FrameLayout on this path.
                val adView = LayoutInflater.from((target as ContextHolder).context)
                    .inflate(R.layout.layout_native_small_buttom_bot_no_border, null)
                        as NativeAdView
                val container = container as FrameLayout
                container.removeAllViews()
                container.addView(adView)
                Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
            }
        }
    }

    override fun onAdClick() {
        when (kind) {
            0 -> {
                super.onAdClick()
                val target = target as AdRequestState
                target.clickPending = true
            }

            1 -> {
                super.onAdClick()
                val target = target as AdRequestState
                target.clickPending = true
            }

            else -> super.onAdClick()
        }

    }

    /**
     * Only kind 2 empties its container. Kinds 0 and 1 keep whatever ad is already cached, and any
     * kind above 2 gets just the base behaviour even though onNativeAdLoaded renders it.
     */
    override fun onAdFailedToLoad() {
        when (kind) {
            2 -> {
                val container = container as FrameLayout
                container.removeAllViews()
            }

            else -> super.onAdFailedToLoad()
        }
    }

    override fun onAdImpression() {
        when (kind) {
            0 -> {
                super.onAdImpression()
                AdCache.findPhoneAd = null
                // For kind 0, container must be a Context or this cast throws. The preload starts
                // only after the cache has been cleared.
                AdPreloader.preloadFindPhoneNative(container as Context)
            }

            1 -> {
                super.onAdImpression()
                AdCache.homeAd = null
                AdPreloader.preloadHomeNative(container as Context)
            }

            else -> super.onAdImpression()
        }
    }
}
