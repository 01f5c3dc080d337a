/*
 * Shows the sound choices in a one-column grid, restores the saved sound position and volume from
 * AppPreferences, and shows a native ad when consent allows. Leaving by back press sets the shared
 * soundChanged flag and increments counts_back_home in the data preferences, which
 * MainActivity.onResume reads to decide on a rating prompt. EventBus registration in setupViews is
 * undone in onDestroy.
 */
package com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity

import app.sound.ui.SoundData
import ads.AdCache
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import app.dispatch.CallbackDispatcher as ResultCallback

import com.galnero.myphone.trackmyphone.locatorsafety.R
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.ConsentHelper
import app.binding.SoundBinding
import app.flash.AdEvent
import events.EventBusHelper
import app.home.actions.SoundLauncher
import app.ads.nativead.ActivityNativeAdCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import prefs.PreferenceReader
import storage.AppPreferences
import ui.ActivityBase

class SoundActivity : ActivityBase<SoundBinding>() {

    override fun inflateBinding(inflater: LayoutInflater): SoundBinding {
        return SoundBinding.inflate(inflater)
    }

    /**
     * Both start at 0 and are overwritten from preferences in setupViews, where 0 is also the
     * default for a missing key.
     */
    @JvmField var volume = 0
    @JvmField var soundPosition = 0
    lateinit var adapter: SoundData
    @JvmField
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this, 13)::onActivityResult)

    override fun setupViews() {
        EventBusHelper.register(this)
        adapter = SoundData(this, SoundLauncher(this, 1))
        // A span count of 1 lays the items out as a single vertical column.
        binding.rcSound.layoutManager = GridLayoutManager(this, 1)
        binding.rcSound.adapter = adapter
        soundPosition = PreferenceReader.readInt(0, AppPreferences.prefs, "SOUND_POSITION")
        volume = PreferenceReader.readInt(0, AppPreferences.prefs, "VOLUME")
        // Comes after the adapter is created and attached, since the saved position is applied to
        // it.
        adapter.setSelectedItem(soundPosition)
        binding.imgBack.setOnClickListener { onBackPressed() }
        if (ConsentHelper.getInstance(this@SoundActivity).canRequestAds()) {
            loadNativeAd()
        }
    }

    fun loadNativeAd() {
        // When sound natives are enabled, the shared native_all ad is reused if cached, otherwise
        // requested; when disabled the container is emptied and collapsed with GONE.
        if (AdCache.loadNativeSound) {
            val nativeAd = AdCache.nativeAllAd
            if (nativeAd != null) {
                val adView = LayoutInflater.from(this).inflate(R.layout.layout_native_small_buttom_bot, null) as NativeAdView
                binding.frAds.removeAllViews()
                binding.frAds.addView(adView)
                Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
            } else {
                Admob.getInstance().loadNativeAdWithAutoReloadWhenClick(
                    this, getString(R.string.native_all), ActivityNativeAdCallback(this, 7)
                )
            }
        } else {
            binding.frAds.removeAllViews()
            binding.frAds.visibility = View.GONE
        }
    }

    override fun onBackPressed() {
        // The flag and counter are written in this same handler, before MainActivity can resume
        // and read them. Example: a stored count of 3 becomes 4.
        super.onBackPressed()
        soundChanged = true
        val sharedPreferences = getSharedPreferences("data", 0)
        val editor: SharedPreferences.Editor = sharedPreferences.edit()
        val count = sharedPreferences.getInt("counts_back_home", 0)
        editor.putInt("counts_back_home", count + 1)
        editor.apply()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusHelper.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReloadNativeAll(event: AdEvent) {
        // Reacts only to native_all events, the same ad slot loadNativeAd uses.
        if (event.key == "native_all") {
            loadNativeAd()
        }
    }

    companion object {
         /**
          * Static, so MainActivity can read it and clear it after use.
          */
         @JvmField
         var soundChanged: Boolean = false
    }
 
}
