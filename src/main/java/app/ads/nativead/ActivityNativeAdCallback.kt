/*
 * Receives native-ad callbacks from the ad library and, based on the integer kind fixed at
 * construction, either stores the ad in a shared cache or inflates an ad view into one screen's
 * container. The target is cast to a different type for each kind, so kind and target must agree
 * or the cast throws ClassCastException. For kind 0, onAdClick and onNativeAdLoaded cooperate
 * through the target's clickPending flag: a click sets it, and the next load posts an event and
 * clears it. An impression empties the cache. A failed load clears the cache or empties the
 * screen's container so no earlier ad view stays visible.
 */
package app.ads.nativead

import android.view.LayoutInflater
import com.galnero.myphone.trackmyphone.locatorsafety.R
import com.galnero.myphone.trackmyphone.locatorsafety.view.clapSettingDetail.ClapSettingsDetailActivity
import com.galnero.myphone.trackmyphone.locatorsafety.view.flashlight.ToolsFlashlyActivity
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.FavoriteSoundActivity
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.HomeActivity
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.InstructActivity
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.MainActivity
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.SoundActivity
import com.galnero.myphone.trackmyphone.locatorsafety.view.permission.PermissionDetailActivity
import com.galnero.myphone.trackmyphone.locatorsafety.view.soundDetail.SoundDetailActivity
import com.galnero.myphone.trackmyphone.locatorsafety.view.tutorial.TutorialActivity
import com.galnero.myphone.trackmyphone.locatorsafety.view.uninstall.UnInstallActivity
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.callback.NativeCallback
import com.nlbn.ads.util.Admob
import databinding.ActivityClapSettingsDetailBinding
import databinding.FavoriteSoundBinding
import databinding.HomeBinding
import databinding.InstructBinding
import app.binding.MainBinding
import app.binding.PermissionDetailBinding
import app.binding.SoundBinding
import app.binding.SoundDetailBinding
import databinding.ToolsFlashlyBinding
import app.binding.TutorialBinding
import databinding.UnInstallBinding
import ads.AdCache
import state.AdRequestState
import app.flash.AdEvent
import events.EventBusHelper as EventBus


// kind 0 only caches the ad; every other kind shows it in the given screen's ad container
class ActivityNativeAdCallback(
    val target: Any,
    val kind: Int,
) : NativeCallback() {

    /**
     * Every screen kind follows the same order: inflate a view, clear the container, add the view,
     * then bind the ad with pushAdsToViewCustom. After a successful load the container therefore
     * holds only the new ad view.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (kind) {
            0 -> {
                // Overwrites any previously cached ad. The cache is emptied again by kind 0's
                // onAdImpression or onAdFailedToLoad.
                AdCache.nativeAllAd = nativeAd
                val target = target as AdRequestState
                // clickPending is set by kind 0's onAdClick. If it is true when a fresh ad
                // arrives, one AdEvent tagged "native_all" is posted and the flag is reset, so
                // each click produces at most one event.
                if (target.clickPending) {
                    EventBus.post(AdEvent("native_all"))
                    target.clickPending = false
                }
            }

            1 -> {
                val activity = target as ClapSettingsDetailActivity
                // Inflated with a null parent, so the view has no container until addView attaches
                // it a few lines below.
                val adView = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_native_small_buttom_bot, null)
                        as NativeAdView
                (activity.binding as ActivityClapSettingsDetailBinding).frAds.removeAllViews()
                (activity.binding as ActivityClapSettingsDetailBinding).frAds.addView(adView)
                // The ad content is bound only after the view is attached, so the container is
                // already showing the view the ad is pushed into.
                Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
            }

            2 -> {
                val activity = target as ToolsFlashlyActivity
                val adView = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_native_small_buttom_bot, null)
                        as NativeAdView
                (activity.binding as ToolsFlashlyBinding).adContainer.removeAllViews()
                (activity.binding as ToolsFlashlyBinding).adContainer.addView(adView)
                Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
            }

            3 -> {
                val activity = target as FavoriteSoundActivity
                val adView = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_native_small_buttom_bot, null)
                        as NativeAdView
                (activity.binding as FavoriteSoundBinding).adContainer.removeAllViews()
                (activity.binding as FavoriteSoundBinding).adContainer.addView(adView)
                Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
            }

            4 -> {
                val activity = target as HomeActivity
                val adView = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_native_small_buttom_bot, null)
                        as NativeAdView
                (activity.binding as HomeBinding).frNative.removeAllViews()
                (activity.binding as HomeBinding).frNative.addView(adView)
                Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
            }

            5 -> {
                val activity = target as InstructActivity
                // Kind 5 is the only screen kind in this class that uses the no-border small
                // layout.
                val adView = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_native_small_buttom_bot_no_border, null)
                        as NativeAdView
                (activity.binding as InstructBinding).adContainer.removeAllViews()
                (activity.binding as InstructBinding).adContainer.addView(adView)
                Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
            }

            6 -> {
                val activity = target as MainActivity
                val adView = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_native_small_buttom_bot, null)
                        as NativeAdView
                (activity.binding as MainBinding).frNative.removeAllViews()
                (activity.binding as MainBinding).frNative.addView(adView)
                Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
            }

            7 -> {
                val activity = target as SoundActivity
                val adView = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_native_small_buttom_bot, null)
                        as NativeAdView
                (activity.binding as SoundBinding).frAds.removeAllViews()
                (activity.binding as SoundBinding).frAds.addView(adView)
                Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
            }

            8 -> {
                val activity = target as PermissionDetailActivity
                val adView = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_native_small_buttom_bot, null)
                        as NativeAdView
                (activity.binding as PermissionDetailBinding).frAds.removeAllViews()
                (activity.binding as PermissionDetailBinding).frAds.addView(adView)
                Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
            }

            9 -> {
                val activity = target as SoundDetailActivity
                val adView = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_native_small_buttom_bot, null)
                        as NativeAdView
                (activity.binding as SoundDetailBinding).frAds.removeAllViews()
                (activity.binding as SoundDetailBinding).frAds.addView(adView)
                Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
            }

            10 -> {
                val activity = target as TutorialActivity
                // Cleared before the view is built so the activity sees loading as finished on
                // success; onAdFailedToLoad clears it the same way on failure.
                activity.nativeAdLoading = false
                // The layout depends on isLoadFullAds(): true picks the no-border language layout
                // and false picks the bordered one.
                val adView =
                    if (Admob.getInstance().isLoadFullAds())
                        LayoutInflater.from(activity)
                            .inflate(R.layout.layout_native_language_no_boder, null) as NativeAdView
                    else
                        LayoutInflater.from(activity)
                            .inflate(R.layout.layout_native_language, null) as NativeAdView

                (activity.binding as TutorialBinding).frAds.removeAllViews()
                (activity.binding as TutorialBinding).frAds.addView(adView)

                Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
            }

            else -> {
                // This branch takes every kind outside 0 to 10, including negative values. Any
                // unexpected kind is therefore treated as UnInstallActivity and fails here with
                // ClassCastException if the target is another type.
                val activity = target as UnInstallActivity
                val adView = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_native_small_buttom_bot, null)
                        as NativeAdView
                (activity.binding as UnInstallBinding).adContainer.removeAllViews()
                (activity.binding as UnInstallBinding).adContainer.addView(adView)
                Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
            }
        }
    }

    /**
     * super runs for every kind. Kind 0 also marks a pending click, which the next
     * onNativeAdLoaded consumes: for example, a click sets the flag to true, then a new ad loads,
     * the "native_all" event is posted and the flag returns to false.
     */
    override fun onAdClick() {
        when (kind) {
            0 -> {
                super.onAdClick()
                val target = target as AdRequestState
                target.clickPending = true
            }

            else -> super.onAdClick()
        }
    }

    /**
     * For kind 0, an impression means the cached ad has been displayed, so the cache is emptied
     * and only a later kind-0 load fills it again.
     */
    override fun onAdImpression() {
        when (kind) {
            0 -> {
                super.onAdImpression()
                AdCache.nativeAllAd = null
            }

            else -> super.onAdImpression()
        }
    }

    /**
     * Unlike the other overrides, no kind calls super here. Kind 0 drops the cached ad, and each
     * screen kind empties its container so an ad from an earlier load is removed.
     */
    override fun onAdFailedToLoad() {
        when (kind) {
            0 -> {
                AdCache.nativeAllAd = null
            }

            1 -> {
                val activity = target as ClapSettingsDetailActivity
                (activity.binding as ActivityClapSettingsDetailBinding).frAds.removeAllViews()
            }

            2 -> {
                val activity = target as ToolsFlashlyActivity
                (activity.binding as ToolsFlashlyBinding).adContainer.removeAllViews()
            }

            3 -> {
                val activity = target as FavoriteSoundActivity
                (activity.binding as FavoriteSoundBinding).adContainer.removeAllViews()
            }

            4 -> {
                val activity = target as HomeActivity
                (activity.binding as HomeBinding).frNative.removeAllViews()
            }

            5 -> {
                val activity = target as InstructActivity
                (activity.binding as InstructBinding).adContainer.removeAllViews()
            }

            6 -> {
                val activity = target as MainActivity
                (activity.binding as MainBinding).frNative.removeAllViews()
            }

            7 -> {
                val activity = target as SoundActivity
                (activity.binding as SoundBinding).frAds.removeAllViews()
            }

            8 -> {
                val activity = target as PermissionDetailActivity
                (activity.binding as PermissionDetailBinding).frAds.removeAllViews()
            }

            9 -> {
                val activity = target as SoundDetailActivity
                (activity.binding as SoundDetailBinding).frAds.removeAllViews()
            }

            10 -> {
                val activity = target as TutorialActivity
                // Resetting the flag here as well means it is cleared whichever way the tutorial's
                // request ends.
                activity.nativeAdLoading = false
                (activity.binding as TutorialBinding).frAds.removeAllViews()
            }

            else -> {
                // Same catch-all as in onNativeAdLoaded, so any kind outside 0 to 10 clears
                // UnInstallActivity's container.
                val activity = target as UnInstallActivity
                (activity.binding as UnInstallBinding).adContainer.removeAllViews()
            }
        }
    }
}
