/*
 * Runs the home screen: setupViews wires the feature buttons to MainNavigation with fixed indices,
 * shows native and banner ads when consent allows, and starts a startup coroutine. Back presses
 * and returns from SoundActivity choose between a rating dialog and the exit dialog. They decide
 * using counters in SharedPreferences and the static SoundActivity.soundChanged flag. Ad callbacks
 * and an EventBus subscription report back to this activity, so setupViews must register with
 * EventBusHelper and onDestroy must unregister. The companion helper starts other screens through
 * resultLauncher, sometimes behind an interstitial.
 */
package com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity

import ads.AdCache
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.dispatch.CallbackDispatcher as ResultCallback
import com.galnero.myphone.trackmyphone.locatorsafety.R
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.banner.BannerPlugin
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import app.binding.MainBinding
import app.holder.ContextHolder
import app.flash.AdEvent
import events.EventBusHelper
import com.bumptech.glide.d_2
import extensions.loadStateLoading
import extensions.setOnSafeClickListener
import extensions.visible
import app.home.actions.MainStartupCoroutine as HomeStartupJob

import app.home.actions.MainNavigation
import app.home.actions.MainScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ads.nativead.ActivityNativeAdCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.media.AdPreloader
import app.rating.RatingCallback
import app.rating.RatingDialog
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import ui.ActivityBase

class MainActivity : ActivityBase<MainBinding>(), RatingCallback {

    /**
     * Created in setupViews and reused for every prompt; callers set fromHome before showing it,
     * and the safe calls skip the prompt while it is still null.
     */
    var dialog: RatingDialog? = null
    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires; openActivityWithAd starts screens through it so their results
     * reach this callback.
     */
    @JvmField
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this, 12)::onActivityResult)

    override fun inflateBinding(inflater: LayoutInflater): MainBinding {
        return MainBinding.inflate(inflater)
    }

    override fun onBackPressed() {
        // NUMBER_BACK lives in the PREF_NAME file and defaults to 1, while the rated flag is kept
        // in the data file.
        val current = getSharedPreferences("PREF_NAME", 0).getInt("NUMBER_BACK", 1)
        val isRated = getSharedPreferences("data", 0).getBoolean("rated", false)
        // Until the app is rated, the 1st, 3rd, 5th and 7th back press asks for a rating instead of exiting
        val shouldShowRating = !isRated && (current == 1 || current == 3 || current == 5 || current == 7)

        if (shouldShowRating) {
            // Only this branch advances the counter. From the default 1, the first press shows the
            // dialog and stores 2; a later press reads 2, takes the exit branch and leaves the
            // value unchanged.
            val next = current + 1
            getSharedPreferences("PREF_NAME", 0).edit().putInt("NUMBER_BACK", next).apply()
            // The native area goes to its loading state while the dialog is up; onAdClosed and
            // onAdFailed make it visible again.
            binding.frmNative.loadStateLoading()
            dialog?.fromHome = false
            dialog?.show(supportFragmentManager, "SaveVoiceActivity")
        } else {
            showExitDialog()
        }
    }

    override fun setupViews() {
        EventBusHelper.register(this)
        dialog = RatingDialog(this, this)

        binding.findPhoneTxt.isSelected = true
        binding.flashLightTxt.isSelected = true
        binding.tvScreenLight.isSelected = true

        // Each button gets a MainNavigation with its own index, 0 for settings through 4 for the
        // guide.
        binding.imgSetting.setOnSafeClickListener(MainNavigation(this, NONE))
        binding.findPhone.setOnSafeClickListener(MainNavigation(this, 1))
        binding.flashLight.setOnSafeClickListener(MainNavigation(this, 2))
        binding.screenLight.setOnSafeClickListener(MainNavigation(this, 3))
        binding.guide.setOnSafeClickListener(MainNavigation(this, 4))

        // Without ad consent no ad is loaded and the startup coroutine is not launched either.
        if (ConsentHelper.getInstance(this).canRequestAds()) {
            loadNativeAd()
            if (AdCache.loadBannerAll) {
                val config = BannerPlugin.Config().apply {
                    defaultAdUnitId = getString(R.string.banner_all)
                    defaultBannerType = BannerPlugin.BannerType.Adaptive
                    // One Remote Config value, read as a long and narrowed to Int, sets both the
                    // banner refresh rate and the fetch interval in seconds.
                    val refreshRate = FirebaseRemoteConfig.getInstance().getLong("cb_fetch_interval").toInt()
                    defaultRefreshRateSec = refreshRate
                    defaultCBFetchIntervalSec = refreshRate
                }
                Admob.getInstance().loadBannerPlugin(
                    this, findViewById(R.id.fr_ads), findViewById(R.id.banner), config
                )
            } else {
                binding.frAds.loadStateLoading()
            }
            // Runs in lifecycleScope, so the job is cancelled when the activity is destroyed.
            lifecycleScope.launch(block = HomeStartupJob(this, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    fun showExitDialog() {
        // The native area is put in its loading state before the exit holder appears, and its
        // listener is bound to both this activity and the holder itself.
        binding.frmNative.loadStateLoading()
        ContextHolder(this).apply {
            listener = MainScreenState(this@MainActivity, this@apply)
            show()
        }
    }

    fun loadNativeAd() {
        // Three outcomes: a cached home ad is bound straight into frNative, a fresh one is
        // requested when home natives are enabled, and otherwise the container is cleared and left
        // loading.
        if (Admob.getInstance().isLoadFullAds && d_2.c(this)) {
            if (AdCache.homeAd != null && AdCache.loadNativeHome) {
                // Copied into a local so the null check and the bind use the same value.
                val nativeAd = AdCache.homeAd
                if (nativeAd != null) {
                    val adView = LayoutInflater.from(this).inflate(R.layout.layout_native_small_buttom_bot, null) as NativeAdView
                    binding.frNative.removeAllViews()
                    binding.frNative.addView(adView)
                    Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
                }
            } else if (AdCache.loadNativeHome) {
                Admob.getInstance().loadNativeAdWithAutoReloadWhenClick(this, getString(R.string.native_home), ActivityNativeAdCallback(this, 6))
            } else {
                binding.frNative.removeAllViews()
                binding.frNative.loadStateLoading()
            }
        } else {
            binding.frNative.removeAllViews()
            binding.frNative.loadStateLoading()
        }
    }

    /**
     * Restores the native area that was hidden while a dialog showed; a true flag also closes the
     * activity.
     */
    override fun onAdClosed(flagClose: Boolean) {
        binding.frmNative.visible()
        if (flagClose) {
            finish()
        }
    }

    /**
     * Same restore as onAdClosed; a true isNextStep also finishes the activity.
     */
    override fun onAdFailed(isNextStep: Boolean) {
        binding.frmNative.visible()
        if (isNextStep) {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // SoundActivity sets the flag on back press and it is cleared here at once, so each return
        // is handled once. Example: a third return reads counts_back_home as 3 and shows nothing;
        // the fourth reads 4 and shows the dialog.
        if (SoundActivity.soundChanged) {
            SoundActivity.soundChanged = false
            val isRated = getSharedPreferences("data", 0).getBoolean("rated", false)
            if (!isRated) {
                val count = getSharedPreferences("data", 0).getInt("counts_back_home", 0)
                // Coming back from the sound screen asks for a rating on the 2nd, 4th, 6th and 8th return
                if (!(count != 2 && count != 4 && count != 6 && count != 8)) {
                    binding.frmNative.loadStateLoading()
                    dialog?.fromHome = true
                    dialog?.show(supportFragmentManager, "")
                    Log.d("DEVLOG", "onResume: ${count}")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in setupViews so the bus stops delivering events to a
        // destroyed activity.
        EventBusHelper.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReloadNativeAll(event: AdEvent) {
        // Only the home key reloads this screen's native ad; other AdEvent keys are ignored here.
        if (event.key == "home") {
            loadNativeAd()
        }
    }

    companion object {
        const val NONE = 0

        @JvmStatic
        fun openActivityWithAd(activity: MainActivity, c: Class<*>) {
            // An interstitial is tried only when both AdPreloader timers allow it; the target
            // screen then starts from the first callback, and the second does nothing. Otherwise
            // the screen opens at once with a slide transition, which only this path applies.
            if (AdPreloader.isInterstitialIntervalElapsed() && AdPreloader.isAppOpenCooldownPassed()) {
                val interHome = activity.getString(R.string.inter_home)
                val interTrigger = activity.getString(R.string.native_full_home)
                    AdPreloader.showInterstitialWithConsent(
                    activity, interHome, interTrigger, AdCache.loadInterHome, AdCache.loadNativeFullHome,false ,
                    { activity.resultLauncher.launch(Intent(activity, c)) },
                        { })

            } else {
                val intent = Intent(activity, c)
                activity.resultLauncher.launch(intent)
                activity.overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_left)
            }
        }
    }
}
