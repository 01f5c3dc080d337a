/*
 * Home screen for clap detection, with its settings and ads. A tap on the circle flips the shared
 * on/off LiveData in MainApplication, and its observer calls updateActiveState, which starts the
 * clap counter service and shows or hides the notification. The service's own running state flows
 * back through a second LiveData. Flash, vibration, alarm volume and sound choice are kept in
 * AppPreferences, and the timer choice goes through AdPreloader. Ads wait for consent: a native
 * banner loads once consent is done, and an interstitial may come before the detail screen opens
 * or the screen closes. setupViews registers with the event bus, and onDestroy unregisters.
 */
package com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.edit
import extensions.setOnSafeClickListener
import extensions.gone
import extensions.loadImage
import com.galnero.myphone.trackmyphone.locatorsafety.R
import com.galnero.myphone.trackmyphone.locatorsafety.application.MainApplication
import com.galnero.myphone.trackmyphone.locatorsafety.clap_counter.ClapCounterService
import com.galnero.myphone.trackmyphone.locatorsafety.view.clapSettingDetail.ClapSettingsDetailActivity
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.AppOpenManager
import com.nlbn.ads.util.ConsentHelper
import storage.AppPreferences
import databinding.HomeBinding
import app.media.AdPreloader

import ads.AdCache
import base.ActivityBase as BaseDataBindingActivity
import app.home.actions.TimerDuration as DurationOption
import sound.SoundAdapter
import app.sound.ui.SoundData
import app.ads.nativead.ActivityNativeAdCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import listener.AdEventListener
import notification.NotificationHelper
import app.flash.AdEvent
import events.EventBusHelper
import android.Manifest
import android.os.Build
import app.home.actions.HomeClickListener
import app.home.actions.HomePermissionAction
import app.home.actions.SoundLauncher
import com.bumptech.glide.e_2
import model.SoundItem

class HomeActivity : BaseDataBindingActivity<HomeBinding>(), AdEventListener {
    /**
     * The four duration labels, in the order that setupViews matches by index to
     * DurationOption.values(), so the list and the enum must stay the same length and order.
     */
    val durationTexts by lazy {
        listOf(
            binding.txt15s,
            binding.txt30s,
            binding.txt1m,
            binding.txt2m
        )
    }
    
    private val defNotification by lazy { NotificationHelper(this) }
    @Suppress("UNCHECKED_CAST")
    private val soundAdapter: SoundAdapter = SoundAdapter(SoundLauncher(this, 0) as (SoundItem?, Int) -> Unit)
    @JvmField
    val settingsLauncher =  registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onResume()
    }

    override fun createBinding(inflater: LayoutInflater): HomeBinding = HomeBinding.inflate(inflater)

    override fun setupViews() {
        EventBusHelper.register(this)

        // The observed value is ignored: updateActiveState reads MainApplication.instance again
        // itself, so each change starts or stops the service and refreshes the circle.
        MainApplication.instance.observe(this) { isOn ->
            updateActiveState()
        }
        // The service also stops from its notification: the circle follows it, and the switch
        // goes off once, so the stop intent that "off" sends does not come back as a change.
        MainApplication.serviceRunningState.observe(this) { running ->
            HomePermissionAction(this, 0).invoke(running)
            if (running == false && MainApplication.instance.value == true) {
                MainApplication.instance.value = false
            }
        }

        binding.rcSound.adapter = soundAdapter

        binding.imgCircle.setOnSafeClickListener {
            // Without the permissions that detection needs, the tap opens the permission screen.
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS) else arrayOf(Manifest.permission.RECORD_AUDIO)
            if (!e_2.J(this, permissions)) {
                HomePermissionAction(this, 1).invoke(it)
            } else {
                val isOn = MainApplication.instance.value ?: false

                // Only the on-to-off tap marks the home tutorial as passed; isOn is the state
                // before the flip.
                if (isOn) {
                    AppPreferences.preferences.edit {
                        putBoolean("PASS_TUTORIAL_HOME", true)
                    }
                }

                // Flipping the LiveData is the only action here; the observer set earlier then
                // runs updateActiveState.
                MainApplication.instance.value = !isOn
            }
        }

        // 2. Preselect Current
        val currentOptions = DurationOption.values()
        // If the stored option is not among the values, indexOf gives -1, and highlightDuration
        // then marks every label as unselected.
        val selected = AdPreloader.currentDurationOption()
        val index = currentOptions.indexOf(selected)
        highlightDuration(index, durationTexts)

        // 3. Click listeners
        durationTexts.forEachIndexed { i, txt ->
            txt.setOnSafeClickListener {
                highlightDuration(i, durationTexts)
                // The highlight and the stored option use the same index, so tapping txt1m (i = 2)
                // stores DurationOption.values()[2].
                AdPreloader.updateDurationOption(DurationOption.values()[i])
            }
        }

        binding.imgQuestion.setOnSafeClickListener {
            // The question icon opens the detail screen with IS_FLASH_LIGHT set to false.
            showNextScreen(false)
        }
        binding.imgSettingFlash.setOnClickListener(HomeClickListener(this, 0))
        binding.imgSettingVibra.setOnClickListener(HomeClickListener(this, 1))



        // The whole row toggles the switch and saves the new state at once under FLASH_LIGHT, the
        // key that restoreSwitchStates and onResume read back with a default of false.
        binding.viewSWFlash.setOnClickListener {
            binding.swFlash.isChecked = !binding.swFlash.isChecked
            AppPreferences.preferences.edit {
                putBoolean("FLASH_LIGHT",binding.swFlash.isChecked)
            }
        }

        // Same pattern as the flash row, under the VIBRATION key.
        binding.viewSWVibra.setOnClickListener {
            binding.swVibra.isChecked = !binding.swVibra.isChecked
            AppPreferences.preferences.edit {
                putBoolean("VIBRATION",binding.swVibra.isChecked)
            }
        }


        binding.ivBack.setOnSafeClickListener {
            onBackPressed()
        }

        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // The seek bar runs from 0 to the alarm stream's maximum. With no saved VOLUME it starts
        // at that maximum, so on a device whose maximum is 7 it starts at 7.
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM)
        binding.seekbarVolume.max = maxVolume
        val savedVolume = AppPreferences.preferences.getInt("VOLUME", maxVolume)
        binding.seekbarVolume.progress = savedVolume
        // The listener is attached after the saved progress is set, so that initial set neither
        // changes the stream nor writes VOLUME again.
        binding.seekbarVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                val seekAudioManager = seekBar?.context?.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
                // Every progress change, whether by the user or by code, sets the alarm stream
                // volume with no flags and saves it.
                seekAudioManager?.setStreamVolume(AudioManager.STREAM_ALARM, progress, 0)
                AppPreferences.preferences.edit {
                    putInt("VOLUME",progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })
        restoreSwitchStates()

        val consentHelper = ConsentHelper.getInstance(this)
        // When ads cannot be shown under the current consent, the consent state is reset before it
        // is asked for again.
        if (!consentHelper.canLoadAndShowAds()) {
            consentHelper.reset()
        }
        consentHelper.obtainConsentAndShow( this, object : ConsentHelper.OnShowAdCompleteListener{
            override fun onShowAdComplete() {
                // The native ad loads only after the consent flow reports completion.
                loadNativeAd()
            }
        })


    }

    fun restoreSwitchStates(): Unit = with(binding) {
        swFlash.isChecked = AppPreferences.preferences.getBoolean("FLASH_LIGHT",false)
        swVibra.isChecked = AppPreferences.preferences.getBoolean("VIBRATION",false)
        AppPreferences.preferences.getBoolean("PASS_TUTORIAL_HOME",false)
    }

    /**
     * The label at selectedIndex gets the pressed background and white text, and every other label
     * gets the plain background and gray text.
     */
    fun highlightDuration(selectedIndex: Int, texts: List<TextView>) {
        texts.forEachIndexed { i, txt ->
            if (i == selectedIndex) {
                txt.setBackgroundResource(R.drawable.bg_press_txt)
                txt.setTextColor(Color.WHITE) // selected text color
            } else {
                durationTexts.forEachIndexed { otherIndex, _ ->
                    if (otherIndex != selectedIndex) {
                        txt.setBackgroundResource(R.drawable.bg_press)
                        txt.setTextColor(Color.GRAY) // unselected text color
                    }
                }

            }
        }
    }

    /**
     * A native ad that was loaded earlier and kept in AdCache is inflated into frNative directly.
     * Without one, a fresh load is requested with a callback bound to this activity. When the
     * AdCache flag is off, the container is emptied and hidden.
     */
    fun loadNativeAd() {
        if (AdCache.loadNativeFindPhone) {
            val nativeAd = AdCache.findPhoneAd
            if (nativeAd != null) {
                // Thay vì load mới, gọi ad native đã preload
                val adView = LayoutInflater.from(this)
                    .inflate(R.layout.layout_native_small_buttom_bot, null) as com.google.android.gms.ads.nativead.NativeAdView
                binding.frNative.removeAllViews()
                binding.frNative.addView(adView)
                Admob.getInstance().pushAdsToViewCustom(nativeAd, adView)
            } else {
                // Nếu chưa có -> load mới (fallback)
                Admob.getInstance().loadNativeAdWithAutoReloadWhenClick(
                    this,
                    getString(R.string.native_home),
                    ActivityNativeAdCallback(this, 4)

                )
            }
        } else {
            binding.frNative.removeAllViews()
            binding.frNative.visibility = View.GONE
        }
    }

    fun showNextScreen(isFlash: Boolean) {
        // If the preloader is ready, the detail screen is launched from the interstitial's
        // completion callback. Otherwise it is launched straight away. Both paths use
        // settingsLauncher.
        if (AdPreloader.isLoaded()) {
            val gId = getString(R.string.inter_findmyphone)
            val native = getString(R.string.native_full_home)
            AdPreloader.showInterstitial(this,
                gId, native, AdCache.loadInterFindMyPhone, AdCache.loadNativeFullHome, true, {
                    val intent = Intent(this, ClapSettingsDetailActivity::class.java).apply {
                        putExtra("IS_FLASH_LIGHT", isFlash)
                    }
                    settingsLauncher.launch(intent)
                }
            ) { completed ->
            }
        } else {
            Log.d("devtag", "onnextaction")
            val intent = Intent(this, ClapSettingsDetailActivity::class.java).apply {
                putExtra("IS_FLASH_LIGHT", isFlash)
            }
            settingsLauncher.launch(intent)
        }
    }



    /**
     * Both ad callbacks hide frmNative, and they close the activity only when the dismissed ad is
     * the last one.
     */
    override fun onAdDismissed(isLastDismiss: Boolean) {
        binding.frmNative.gone()
        if(isLastDismiss){
            finish()
        }
    }

    override fun onAdCompleted(isLastDismiss: Boolean) {
        binding.frmNative.gone()
        if(isLastDismiss){
            finish()
        }
    }

    override fun onBackPressed() {
        // Back shows the back interstitial first and finishes in its callback, or finishes
        // straight away when nothing is preloaded.
        if (AdPreloader.isLoaded()) {
            val gId = getString(R.string.inter_back)
            val native = getString(R.string.native_full_home)
            AdPreloader.showInterstitial(this,
                gId, native, AdCache.loadInterBack, AdCache.loadNativeFullHome, true, { finish() }
                ) { completed ->
                }
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration at the start of setupViews.
        EventBusHelper.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReloadNativeAll(event: AdEvent) {
        // Only events keyed find_phone reload this screen's native ad.
        if (event.key == "find_phone") {
            loadNativeAd()
        }
    }

    fun updateActiveState() {
        val isOn = MainApplication.instance.value ?: false
        binding.imgCircle.setImageResource(
            if (isOn) R.drawable.ic_circle_on else R.drawable.ic_circle
        )
        // On: the on-state circle and title, the notification, and a service start intent carrying
        // CLAP_COUNTER_ACTION 3. Off: the notification is hidden and the service is sent an intent
        // with no extra, which is the stop intent the setupViews comment refers to.
        if (isOn) {
            binding.txtActive.text = getString(R.string.tapToActiveTitle)
            defNotification.showNotification()
            val startIntent = Intent(this, ClapCounterService::class.java).apply {
                putExtra("CLAP_COUNTER_ACTION", 3)
            }
            startForegroundService(startIntent)
        } else {
            binding.txtActive.text = getString(R.string.tapToDeActiveTitle)
            defNotification.hideNotification()
            val stopIntent = Intent(this, ClapCounterService::class.java)
            startForegroundService(stopIntent)
        }
    }

    override fun onResume() {

        super.onResume()

        // The switches and the sound selection are read again on each resume, so changes made on
        // the detail screen show here when it returns.
        binding.swFlash.isChecked = AppPreferences.preferences.getBoolean("FLASH_LIGHT",false)
        binding.swVibra.isChecked = AppPreferences.preferences.getBoolean("VIBRATION",false)
        val position = AppPreferences.preferences.getInt("SOUND_POSITION",0)
        soundAdapter.setSelectedPosition(position)
        // The stored SOUND_POSITION, default 0, must be a valid index into
        // SoundData.getSoundList(), because it is used to pick the icon without a bounds check.
        binding.imgSound.loadImage(SoundData.getSoundList()[AppPreferences.preferences.getInt("SOUND_POSITION",0)].iconRes)


        // App-open ads on resume are enabled for this activity only when the AdCache flag allows
        // them.
        if(AdCache.appOpenEnabled) {
            AppOpenManager.getInstance().enableAppResumeWithActivity(HomeActivity::class.java)
        }
    }

    companion object{
        @JvmField
        val DEFAULT_INDEX: Int = 0
        @JvmField
        val initialValue: Int = DEFAULT_INDEX

        @JvmStatic
        fun updateActiveState(activity: HomeActivity) = activity.updateActiveState()

    }
}
