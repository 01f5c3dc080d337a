/*
 * Shows a full-screen background in a user-saved color and lets the user adjust screen brightness
 * and blink speed, with a banner ad when consent allows. setupViews loads the banner or hides its
 * container, applies the stored color, attaches the controls to shared listener classes told apart
 * by an integer code, and sets the starting brightness and blink interval. blinkRunnable runs on
 * the main-thread handler, and onDestroy clears any pending callbacks. Back press shows an
 * interstitial only once its interval has elapsed; otherwise it just finishes.
 */
package com.galnero.myphone.trackmyphone.locatorsafety.view.pridaDor

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.x_2
import app.action.ActionDispatcher
import app.media.AdPreloader
import binding.ActivityBlinkBackgroundBinding
import blink.BlinkRunnable
import com.galnero.myphone.trackmyphone.locatorsafety.R
import com.nlbn.ads.banner.BannerPlugin
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import ads.AdCache
import storage.AppPreferences
import app.pridador.ui.ActionClickListener
import app.pridador.ui.BrightnessSeekListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import ui.ActivityBase

class PridaDorActivity : ActivityBase<ActivityBlinkBackgroundBinding>() {

    val defaultBackgroundColor = "#FFB648"
    /**
     * Starts at the default and is replaced in setupViews by the stored preference, so it must be
     * a string Color.parseColor accepts.
     */
    @JvmField var backgroundColor = defaultBackgroundColor
    var isBlinking = false
    /**
     * Recomputed from the speed bar as (10 - progress) * baseBlinkIntervalMs.
     */
    @JvmField var blinkIntervalMs = 30L
    @JvmField val baseBlinkIntervalMs = 30L
    @JvmField val handler = Handler(Looper.getMainLooper())
    @JvmField val blinkRunnable = BlinkRunnable(this, 16)


    override fun inflateBinding(inflater: LayoutInflater): ActivityBlinkBackgroundBinding =
        ActivityBlinkBackgroundBinding.inflate(inflater)

    override fun setupViews() {
        val consentHelper = ConsentHelper.getInstance(this)

        when {
            // Without ad consent, neither the banner load nor the container hiding runs.
            consentHelper.canRequestAds() -> {
                if (AdCache.loadBannerAll) {
                    Admob.getInstance().loadBannerPlugin(
                        this,
                        findViewById<ViewGroup>(R.id.fr_ads),
                        findViewById<ViewGroup>(R.id.banner),
                        BannerPlugin.Config().apply {
                            defaultAdUnitId = getString(R.string.banner_all)
                            defaultBannerType = BannerPlugin.BannerType.Adaptive
                            // Both the fetch interval and the refresh rate come from the remote
                            // config value, and toInt truncates the Long.
                            defaultCBFetchIntervalSec = FirebaseRemoteConfig.getInstance().getLong("cb_fetch_interval").toInt()
                            defaultRefreshRateSec = defaultCBFetchIntervalSec
                        }
                    )
                } else {
                    // Hides the ad container
                    com.bumptech.glide.e_2.I(binding.frAds)
                }
            }
        }

        backgroundColor = AppPreferences.getValue("color_blink_background", defaultBackgroundColor)
        binding.root.setBackgroundColor(Color.parseColor(backgroundColor))
        // Every button shares one listener class, and the integer picks which action it performs.
        binding.btnHide.setOnClickListener(ActionClickListener(this, 0))
        binding.btnShow.setOnClickListener(ActionClickListener(this, 1))
        binding.ivBack.setOnClickListener(ActionClickListener(this, 2))
        binding.btnPreview.setOnClickListener(ActionClickListener(this, 3))
        binding.changeBackgroundColor.setOnClickListener(ActionClickListener(this, 4))
        binding.sbBrightness.setOnSeekBarChangeListener(BrightnessSeekListener(this, 0))
        binding.sbSpeed.setOnSeekBarChangeListener(BrightnessSeekListener(this, 1))
        // The slider, its label and the window brightness are all set to 80 together, so they
        // match on first display.
        binding.sbBrightness.progress = 80
        binding.tvBrightness.text = "80%"
        val layoutParams = window.attributes
        // Window brightness is a 0–1 fraction, so 80 becomes 0.8.
        layoutParams.screenBrightness = 80F / 100f
        window.attributes = layoutParams
        // For example, progress 0 gives 300 ms and progress 4 gives 180 ms, so a higher setting
        // blinks faster.
        blinkIntervalMs = (10 - binding.sbSpeed.progress) * baseBlinkIntervalMs
        // The label is progress plus one, so progress 0 shows "1".
        binding.tvSpeed.text = "${binding.sbSpeed.progress + 1}"
    }

    override fun onBackPressed() {
        // When the interval has not elapsed, the activity closes without an ad.
        if (AdPreloader.isInterstitialIntervalElapsed()) {
            AdPreloader.showInterstitialWithConsent(
                this,
                getString(R.string.inter_back),
                getString(R.string.native_full_home),
                AdCache.loadInterBack,
                AdCache.loadNativeFullHome,
                true,
                ActionDispatcher(this, 8),
                x_2.e
            )
        } else finish()
    }

    override fun onDestroy() {
        // Removes pending blink callbacks before teardown so the runnable, which holds this
        // activity, stops running after destruction.
        handler.removeCallbacks(blinkRunnable)
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
