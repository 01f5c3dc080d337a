/*
 * Shows a settings screen for either the flashlight or the vibration feature, picked by the
 * IS_FLASH_LIGHT intent extra (flashlight when the extra is absent). setupViews reads that
 * feature's on/off flag and saved position from AppPreferences, passes them to the option adapter,
 * and wires the switch, hint, tick and back buttons. The switch and the hint write the flag at
 * once, but a chosen position is only stored when the tick is pressed. A native ad fills frAds
 * when consent allows, and is shown again whenever an AdEvent keyed native_all arrives over
 * EventBus.
 */
package com.galnero.myphone.trackmyphone.locatorsafety.view.clapSettingDetail

import android.view.LayoutInflater
import android.view.View

import androidx.core.content.edit

import ui.ActivityBase

import com.bumptech.glide.Glide
import com.galnero.myphone.trackmyphone.locatorsafety.R
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper

import storage.AppPreferences

import databinding.ActivityClapSettingsDetailBinding

import app.ads.nativead.ActivityNativeAdCallback

import prefs.PreferenceReader

import app.clap.ClapSettingsAdapter as ClapSettingOptionAdapter

import ads.AdCache

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.flash.AdEvent

import events.EventBusHelper

class ClapSettingsDetailActivity : ActivityBase<ActivityClapSettingsDetailBinding>() {

    /**
     * Picks which key pair every handler uses, FLASH_LIGHT with FLASH_LIGHT_POSITION or VIBRATION
     * with VIBRATION_POSITION; it is set once from the intent in setupViews.
     */
    @JvmField var isFlashLight: Boolean = true
    /**
     * Pending selection: the adapter callback updates it and only the tick button saves it, so
     * leaving with back keeps the stored value unchanged.
     */
    @JvmField var position: Int = DEFAULT_POSITION

    override fun inflateBinding(inflater: LayoutInflater): ActivityClapSettingsDetailBinding =
        ActivityClapSettingsDetailBinding.inflate(inflater)

    override fun setupViews() {
        // Registered here and unregistered in onDestroy, so onReloadNativeAll only receives events
        // between the two calls.
        EventBusHelper.register(this)
        isFlashLight = intent.getBooleanExtra("IS_FLASH_LIGHT", true)

        binding.imgBack.setOnClickListener { _: View? ->
            finish()
        }

        Glide.with(binding.imgClick)
            .load(R.drawable.hand_click_gif)
            .into(binding.imgClick)

        // Placeholder text; both branches below overwrite it.
        binding.txtDetail.text = getString(R.string.select_mode)

        if (isFlashLight) {
            binding.title.text = getString(R.string.flashlightTitle)
            binding.txtDetail.text = getString(R.string.customize_the_flash)
            binding.swOnOff.isChecked = AppPreferences.prefs.getBoolean("FLASH_LIGHT", false)
            // The hint is only shown while the feature is switched off
            binding.imgClick.visibility = if (AppPreferences.prefs.getBoolean("FLASH_LIGHT", false)) View.GONE else View.VISIBLE
            position = PreferenceReader.readInt(DEFAULT_POSITION, AppPreferences.prefs, "FLASH_LIGHT_POSITION")

            // Nothing is loaded or shown without consent, and frAds keeps its layout state.
            if (ConsentHelper.getInstance(this).canRequestAds()) {
                showNativeAd(AdCache.loadNativeFlashlightFindPhone)
            }
        } else {
            binding.title.text = getString(R.string.vibrationTitle)
            binding.txtDetail.text = getString(R.string.vibration_level_option)
            binding.swOnOff.isChecked = AppPreferences.prefs.getBoolean("VIBRATION", false)
            // The hint is only shown while the feature is switched off
            binding.imgClick.visibility = if (AppPreferences.prefs.getBoolean("VIBRATION", false)) View.GONE else View.VISIBLE
            position = PreferenceReader.readInt(DEFAULT_POSITION, AppPreferences.prefs, "VIBRATION_POSITION")

            if (ConsentHelper.getInstance(this).canRequestAds()) {
                showNativeAd(AdCache.loadNativeVibration)
            }
        }

        // The adapter starts from the switch state read above, so the list matches the stored
        // flag; a selection only changes the local position field.
        val adapter = ClapSettingOptionAdapter(
            isFlashLight, binding.swOnOff.isChecked, this
        ) { selectedPosition: Int ->
            position = selectedPosition
        }
        binding.recyclerView.setAdapter(adapter)

        // Unlike the position, the flag is saved on every toggle, and the adapter is refreshed so
        // the list follows the switch.
        binding.swOnOff.setOnCheckedChangeListener { _, isChecked: Boolean ->
            if (isFlashLight) {
                AppPreferences.prefs.edit { putBoolean("FLASH_LIGHT", isChecked) }
            } else {
                AppPreferences.prefs.edit { putBoolean("VIBRATION", isChecked) }
            }
            adapter.setSwitchChecked(isChecked)
            adapter.notifyDataSetChanged()
        }

        // Tapping the hint turns the feature on in preferences, in the list and on the switch
        // widget, and hides the hint.
        binding.imgClick.setOnClickListener {
            if (isFlashLight) {
                AppPreferences.prefs.edit { putBoolean("FLASH_LIGHT", true) }
            } else {
                AppPreferences.prefs.edit { putBoolean("VIBRATION", true) }
            }
            adapter.setSwitchChecked(true)
            adapter.notifyDataSetChanged()
            // If the switch was off, this change also fires the listener above, which saves the
            // same flag and refreshes the adapter a second time.
            binding.swOnOff.isChecked = true
            binding.imgClick.visibility = View.GONE
        }

        // The only place the pending position is persisted, under the key for the current feature.
        binding.imgTick.setOnClickListener {
            if (isFlashLight) {
                AppPreferences.prefs.edit { putInt("FLASH_LIGHT_POSITION", position) }
            } else {
                AppPreferences.prefs.edit { putInt("VIBRATION_POSITION", position) }
            }
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReloadNativeAll(event: AdEvent) {
        // Events with other keys are ignored; the ad flag is chosen the same way as in setupViews.
        if (event.key == "native_all") {
            showNativeAd(if (isFlashLight) AdCache.loadNativeFlashlightFindPhone else AdCache.loadNativeVibration)
        }
    }

    /**
     * With enabled true, a cached nativeAllAd is bound into a freshly inflated view that replaces
     * the contents of frAds; without a cached ad, a load is started for the native_all unit. With
     * enabled false, frAds is emptied and hidden.
     */
    fun showNativeAd(enabled: Boolean) {
        if (enabled) {
            val ad = AdCache.nativeAllAd
            if (ad != null) {
                // Inflated with no parent, so the view takes its layout params from addView on
                // frAds.
                val adView = LayoutInflater.from(this).inflate(R.layout.layout_native_small_buttom_bot, null) as NativeAdView
                binding.frAds.removeAllViews()
                binding.frAds.addView(adView)
                Admob.getInstance().pushAdsToViewCustom(ad, adView)
            } else {
                Admob.getInstance().loadNativeAdWithAutoReloadWhenClick(
                    this,
                    getString(R.string.native_all),
                    ActivityNativeAdCallback(this, 1)
                )
            }
        } else {
            binding.frAds.removeAllViews()
            binding.frAds.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Starting position for both features, used when reading the saved position and before any
         * selection is made.
         */
        const val DEFAULT_POSITION: Int = 0
    }
}
