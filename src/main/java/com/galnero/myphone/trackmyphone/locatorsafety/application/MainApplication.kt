/*
 * Sets up app-wide state when the process starts. It stores the application context in a companion
 * field, applies the saved language and registers two notification channels. It then configures
 * the app-open manager and starts a remote config fetch whose minimum interval comes from
 * RemoteConfigInterval. The remaining methods override Hilt_MainApplication members with fixed
 * values or resource strings, and the companion LiveData fields are shared with the clap counter
 * service.
 */
package com.galnero.myphone.trackmyphone.locatorsafety.application

import ads.AppResumeCallback
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import androidx.lifecycle.MutableLiveData
import com.galnero.myphone.trackmyphone.locatorsafety.R
import com.galnero.myphone.trackmyphone.locatorsafety.view.splash.SplashActivity
import com.nlbn.ads.util.Adjust
import com.nlbn.ads.util.AppOpenManager
import config.RemoteConfigInterval
import dagger.hilt.android.HiltAndroidApp
import prefs.PreferenceReader
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import storage.AppPreferences
import app.media.LanguageUtils

@HiltAndroidApp
class MainApplication : Hilt_MainApplication() {


    companion object {
        /**
         * ClapCounterService sets this to true in its onCreate and false in its onDestroy, so
         * observers can tell whether the service exists. It starts as false.
         */
        @JvmField
        val serviceRunningState = MutableLiveData(false)
        /**
         * Clap detection as switched on the home screen. It has no value until the first switch,
         * so opening the home screen does not send the service an "off" it did not ask for.
         */
        @JvmField
        val instance = MutableLiveData<Boolean>()

        /**
         * Assigned first thing in onCreate, so it is null only before the application object is
         * created.
         */
        @JvmField
        var context: Context? = null
    }

    override fun onCreate() {
        super.onCreate()
        context = this
        // The stored "APP_LANGUAGE" integer is applied before any notification channel names or
        // other strings are set up.
        val lang = PreferenceReader.readInt(0, AppPreferences.preferences, "APP_LANGUAGE")
        LanguageUtils.updateLanguage(lang)
        val notificationManager = getSystemService(NotificationManager::class.java)
        // ClapCounterService posts its foreground notification to this id, so the two strings must
        // stay identical. The sound is cleared so the ongoing notification stays quiet.
        val notificationChannel = NotificationChannel(
            "CLAP_COUNTER_CHANNEL", "Clap counter channel", NotificationManager.IMPORTANCE_LOW
        )
        notificationChannel.setSound(null, null)
        // getSystemService may return null, so the safe calls skip channel creation instead of
        // crashing.
        notificationManager?.createNotificationChannel(notificationChannel)
        // This channel keeps its default sound, unlike the counter channel above.
        val notificationChannel1 = NotificationChannel(
            "CLAP_NOTIFICATION_CHANNEL", "Clap notification channel", NotificationManager.IMPORTANCE_HIGH
        )
        notificationManager?.createNotificationChannel(notificationChannel1)

        // Keeps the app-open manager's resume behaviour from acting while SplashActivity is shown,
        // and then registers the callback it runs on resume.
        AppOpenManager.getInstance()
            .disableAppResumeWithActivity(SplashActivity::class.java)
        AppOpenManager.getInstance().setResumeCallback(AppResumeCallback())
        val interval = RemoteConfigInterval.index
        Log.e("TAG", "initRemoteConfig: $interval")
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        // RemoteConfigInterval.index is used in seconds as the shortest gap between remote config
        // fetches.
        settingsBuilder.setMinimumFetchIntervalInSeconds(interval)
        // Settings, defaults and fetchAndActivate all run asynchronously and are not awaited.
        // Values read right after onCreate may therefore still be the XML defaults.
        remoteConfig.setConfigSettingsAsync(settingsBuilder.build())
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate()
    }

    override fun enableAdjustTracking(): Boolean {
        return true
    }

    override fun getAdjustToken(): String? {
        return getString(R.string.adjust_token)
    }

    override fun getVersionCode(): Int {
        return 108
    }

    override fun getResumeAdId(): String {
        return getString(R.string.app_open_on_resume)
    }

    /**
     * Null means no test device ids are supplied.
     */
    override fun getListTestDeviceId(): List<String>? {
        return null
    }

    override fun buildDebug(): Boolean {
        return false
    }

    override fun enableAdsResume(): Boolean {
        return true
    }

    /**
     * A tap on the notification opens SplashActivity, built on the application context.
     */
    override fun getIntentOpenNotification(): Intent? {
        return Intent(applicationContext, SplashActivity::class.java)
    }

    override fun logRevenueAdjustWithCustomEvent(revenue: Double, currency: String?) {
        Adjust.getInstance().logRevenueWithCustomEvent("YOUR_ADJUST_EVENT_TOKEN", revenue, currency)
    }

    override fun getKeyRemoteIntervalShowInterstitial(): String {
        return "interval_show_interstitial"
    }
}
