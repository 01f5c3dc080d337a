package ads

import com.google.android.gms.ads.nativead.NativeAd

/**
 * The app's ad state, shared by every screen: the remote `is_load_*` switches (copied from
 * Remote Config by CallbackDispatcher kind 0 after the splash fetch), the per-screen ad flags,
 * the native ads kept until a screen shows them, and the times of the last full-screen ads.
 * Fields are static (@JvmField) so Java and Kotlin callers read and write the same values.
 */
object AdCache {
    // Remote switches, each set from the Remote Config key is_load_<name in snake case>.
    @JvmField var loadBannerAll = false
    /**
     * All switches start false, so every one reads as off until the Remote Config values are
     * copied in.
     */
    @JvmField var loadNativeLanguage = false
    @JvmField var loadNativeLanguageSetting = false
    @JvmField var loadNativeIntro1 = false
    @JvmField var loadNativeIntro2 = false
    @JvmField var loadNativeIntro3 = false
    @JvmField var loadNativeIntro4 = false
    @JvmField var loadNativeHome = false
    @JvmField var loadInterHome = false
    @JvmField var loadNativeFindPhone = false
    @JvmField var loadInterSound = false
    @JvmField var loadNativePermissionInApp = false
    @JvmField var loadNativeFlashlightHome = false
    @JvmField var loadNativeDetailSound = false
    @JvmField var loadNativeSound = false
    @JvmField var loadNativeFlashlightFindPhone = false
    @JvmField var loadNativeVibration = false
    @JvmField var loadNativeFavorite = false
    @JvmField var loadNativeLanguageSelect = false
    @JvmField var loadInterIntro = false
    @JvmField var loadNativePermission = false
    @JvmField var loadNativePermissionRecord = false
    @JvmField var loadInterBack = false
    @JvmField var loadNativeExit = false
    @JvmField var loadInterFindMyPhone = false
    @JvmField var loadNativeGuide = false
    @JvmField var loadNativeFullIntro = false
    @JvmField var loadNativeFullHome = false
    @JvmField var loadInterSplashFromUninstall = false
    @JvmField var loadNativeUninstall = false
    @JvmField var loadInterUninstall = false

    // Per-screen ad flags read by the screens.
    @JvmField var enabled = false
    /**
     * Both flags start false until something sets them.
     */
    @JvmField var appOpenEnabled = false
    // Set when the next app-open ad should be skipped.
    @JvmField var shouldSkipAppOpen = false

    // Native ads loaded ahead and kept until a screen takes them.
    @JvmField var nativeAllAd: NativeAd? = null
    /**
     * Null means no ad is waiting for that screen; storing a new ad replaces the one held.
     */
    @JvmField var nativeLanguageAd: NativeAd? = null
    @JvmField var languageSelectAd: NativeAd? = null
    @JvmField var findPhoneAd: NativeAd? = null
    @JvmField var homeAd: NativeAd? = null

    // System.currentTimeMillis() of the last app-open and interstitial ads.
    @JvmField var lastAppOpenTime = 0L
    /**
     * Both start at 0, so until an ad is shown the time since the last one reads as the whole
     * epoch.
     */
    @JvmField var lastInterstitialTime = 0L
}
