/*
 * Adapts one class to several media, lifecycle, settings and encoding callbacks, and gives static
 * helpers for ad timing, ad loading, the saved alarm duration and a permission dialog. The
 * instance methods that open media read variant to decide whether their context argument is a
 * ByteBuffer or a ParcelFileDescriptor. The settings parser turns a JSON object into a settings
 * value, and uses parseSessionSettings for the nested "session" part. The companion helpers share
 * state through AdCache timestamps and flags, remote config values and the TIME_SOUND preference.
 * Interstitial display goes through showInterstitialWithConsent, which either shows an ad or runs
 * its callback at once.
 */
package app.media

import ads.InterstitialCallback
import app.ads.nativead.MultiNativeAdCallback
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.galnero.myphone.trackmyphone.locatorsafety.R
import com.galnero.myphone.trackmyphone.locatorsafety.application.MainApplication
import com.nlbn.ads.util.Admob
import com.nlbn.ads.util.AppOpenManager
import com.nlbn.ads.util.CommonFirebase
import com.nlbn.ads.util.ConsentHelper
import ads.AdCache
import app.holder.RecordPermissionDialog
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.UrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import app.media.y_2
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.manager.LifecycleListener
import com.bumptech.glide.util.ByteBufferUtil
import com.google.firebase.crashlytics.internal.settings.Settings
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject
import storage.AppPreferences
import app.home.actions.TimerDuration as SoundDuration

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer

class AdPreloader(@JvmField var variant: Int = 26) :
     y_2,
    l4.o_2,
     l4.d0_2, c4.p_2,
    com.bumptech.glide.manager.g_2, com.bumptech.glide.manager.f_2, v4.c_2, y8.c_2 {

    // Variants 12 to 23 are kept, any other falls back to 11
    constructor(variant: Int, tag: Int) : this(if (variant in 12..23) variant else 11)

    /**
     * Opens the extractor on the context object. Variant 2 expects a ByteBuffer, and every other
     * variant expects a ParcelFileDescriptor. A null context, or one of the other type, makes the
     * cast throw before any data source is set.
     */
    @Throws(IOException::class)
    override fun g(
        extractor: MediaExtractor,
        context: Any?
    ) {
        when (variant) {
            2 -> extractor.setDataSource(l4.c0_2(context as ByteBuffer))
            else -> extractor.setDataSource((context as ParcelFileDescriptor).fileDescriptor)
        }
    }

    override fun b() {

    }

    /**
     * Chooses the retriever's data source the same way g chooses the extractor's, so both must be
     * given the same kind of context for a given variant.
     */
    override fun i(
        mediaMetadataRetriever: MediaMetadataRetriever,
        context: Any?
    ) {
        when (variant) {
            2 -> mediaMetadataRetriever.setDataSource(l4.c0_2(context as ByteBuffer))
            else -> mediaMetadataRetriever.setDataSource((context as ParcelFileDescriptor).fileDescriptor)
        }
    }

    /**
     * Builds a loader that asks the factory for its GlideUrl-to-InputStream loader and wraps it in
     * UrlLoader, so URL models reuse that stream loader.
     */
    override fun n(factory: MultiModelLoaderFactory): ModelLoader<*, *> {
        return UrlLoader(factory.build(GlideUrl::class.java, InputStream::class.java))
    }

    /**
     * Starts the listener as soon as it is added, and f does not track removal, so listeners get
     * onStart but never onStop or onDestroy from this class.
     */
    override fun e(listener: LifecycleListener) {
        listener.onStart()
    }

    override fun f(listener: LifecycleListener) {

    }

    override fun h() {

    }

    override fun a(bitmap: Bitmap?, queue: BitmapPool) {

    }

    /**
     * Reads each numeric setting with a default when it is missing. "features" is read with
     * getJSONObject, so a payload without it throws JSONException, while a missing "session" falls
     * back to an empty object and therefore to session defaults.
     */
    @Throws(JSONException::class)
    override fun c(
        timeProvider: AdPreloader,
        `object`: JSONObject
    ): y8.a_2 {
        val settingsVersion = `object`.optInt("settings_version", 0)
        val cacheDuration = `object`.optInt("cache_duration", 3600)
       val onDemandUploadRatePerMinute = `object`.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val onDemandBackoffBase = `object`.optDouble("on_demand_backoff_base", 1.2)
        val onDemandBackoffStepDurationSeconds = `object`.optInt("on_demand_backoff_step_duration_seconds", 60)
        val sessionData = if (`object`.has("session")) {
            val `sessionObject`: JSONObject = `object`.getJSONObject("session")
            parseSessionSettings(`sessionObject`)
        } else {
            parseSessionSettings(JSONObject())
        }
        val `featuresObject` = `object`.getJSONObject("features")
        val collectReports = `featuresObject`.optBoolean("collect_reports", true)
        val collectAnrs = `featuresObject`.optBoolean("collect_anrs", false)
        val collectBuildIds = `featuresObject`.optBoolean("collect_build_ids", false)
        val fpSettings = Settings.FeatureFlagData(collectReports, collectAnrs, collectBuildIds)
        // An explicit expires_at is used as given. Otherwise expiry is now plus cache_duration
        // seconds; with the default 3600 that is 3,600,000 ms, one hour ahead.
        val expiresAtMillis = if (`object`.has("expires_at")) {
            `object`.optLong("expires_at")
        } else {
            cacheDuration * 1000L + System.currentTimeMillis()
        }
        return y8.a_2(
            expiresAtMillis, sessionData, fpSettings, onDemandUploadRatePerMinute, onDemandBackoffBase,
            onDemandBackoffStepDurationSeconds
        )
    }



    override fun r(options: Options): Int {
        return 1
    }

    /**
     * Writes the GIF's raw bytes to the file. asReadOnlyBuffer gives a separate position, so the
     * drawable's own buffer is not moved by the write.
     */
    override fun d(o: Any?, file: File, options: Options): Boolean {
        val drawable = (o as Resource<*>).get() as GifDrawable
        try {
            ByteBufferUtil.toFile(
                drawable.buffer.asReadOnlyBuffer(),
                file
            )
            return true
        } catch (e: IOException) {
            // Level 5 is Log.WARN. The failure is only logged when that tag allows warnings, and
            // false tells the caller the file was not written.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            return false
        }
    }

  companion object {
      @JvmStatic
   fun parseSessionSettings(`object`: JSONObject): p0.v {
        // A missing key gives 8 custom exception events.
        val maxCustomExceptionEvents = `object`.optInt("max_custom_exception_events", 8)
      return p0.v(maxCustomExceptionEvents,4)
    }
@JvmStatic
  fun isAppOpenCooldownPassed() : Boolean {
        // True once more than 30,000 ms (30 s) have passed since AdCache.lastAppOpenTime.
        return System.currentTimeMillis() - AdCache.lastAppOpenTime > 30000L
  }
@JvmStatic
fun isInterstitialIntervalElapsed() : Boolean {
    // The remote config value is in seconds: a value of 20 needs more than 20,000 ms since the
    // last interstitial.
    return System.currentTimeMillis() - AdCache.lastInterstitialTime > CommonFirebase.getRemoteConfigLong("interval_show_interstitial") * 1000
}
@JvmStatic
fun disableAppResumeDelayed() {
    AppOpenManager.getInstance().disableAppResume()
    // App resume stays off until the posted AppResumeEnabler runs 20 s later on the main thread.
    Handler(Looper.getMainLooper()).postDelayed(ads.AppResumeEnabler(15), 20000L)
}
@JvmStatic
    fun getAppContext() : Context {
      // Throws NullPointerException if MainApplication.context has not been set yet.
      return MainApplication.context!!
}
@JvmStatic
   fun getSavedSoundDuration(): SoundDuration {
    // The stored int is an enum ordinal. A value outside values() falls back to D15S, while a
    // missing key reads 0 and so gives the first constant.
    val value = AppPreferences.preferences.getInt("TIME_SOUND", 0)
    return SoundDuration.values().getOrNull(value) ?: SoundDuration.D15S
}
/**
 * The alarm duration chosen on the home screen (TIME_SOUND), D15S when none is stored.
 */
@JvmStatic
fun currentDurationOption(): SoundDuration = getSavedSoundDuration()

@JvmStatic
fun updateDurationOption(option: SoundDuration) {
    // Saves the ordinal, so reordering SoundDuration's constants changes what earlier saved values
    // mean.
    AppPreferences.preferences.edit().putInt("TIME_SOUND", option.ordinal).apply()
}

/**
 * Whether an interstitial may be shown now: the interstitial interval and the app-open cooldown
 * have both passed.
 */
@JvmStatic
fun isLoaded(): Boolean = isInterstitialIntervalElapsed() && isAppOpenCooldownPassed()

/**
 * Shows the interstitial as showInterstitialWithConsent does; onNext runs after the ad, or at once
 * without one, and onDone then hears that the step completed.
 */
@JvmStatic
fun showInterstitial(
    context: androidx.appcompat.app.AppCompatActivity,
    interId: String?,
    nativeId: String?,
    isSessionInterShown: Boolean,
    isHomeInterShown: Boolean,
    isStartInterShown: Boolean,
    onNext: () -> Any?,
    onDone: ((Boolean) -> Unit)?
) {
    // Wraps onNext so onDone(true) always follows it. The back callback is passed as null, so that
    // path gets no separate handler.
    showInterstitialWithConsent(context, interId, nativeId, isSessionInterShown, isHomeInterShown, isStartInterShown, {
        onNext()
        onDone?.invoke(true)
    }, null)
}

@JvmStatic
   fun showInterstitialWithConsent(

    context: androidx.appcompat.app.AppCompatActivity,
    activity: String?,
    nativeInterId: String?,
    isSessionInterShown: Boolean,
    isHomeInterShown: Boolean,
    isStartInterShown: Boolean,
    onShowAds: () -> Any?,
    onBackPressedCallback: (() -> Any?)?
){
    // Without consent, or with the session flag false, no ad is loaded and onShowAds runs at once.
    if (ConsentHelper.getInstance(context).canRequestAds() && isSessionInterShown) {
        val listener = InterstitialCallback(onShowAds, onBackPressedCallback)

        // When full ads are on and the home flag is set, the native full-screen interstitial is
        // used. Example: full ads off, home true and start false fall through to loadAndShowInter.
        if (Admob.getInstance().isLoadFullAds() && isHomeInterShown) {
            Admob.getInstance().loadAndShowInterWithNativeFullScreen(
                context,
                activity,
                nativeInterId,
                true,
                listener
            )
        } else {
            // The only case with no ad is the start flag set while full ads are off. There,
            // onShowAds runs directly.
            if (!isStartInterShown || Admob.getInstance().isLoadFullAds()) {
                Admob.getInstance().loadAndShowInter(
                    context,
                    activity,
                    true,
                    listener
                )
            } else {
                onShowAds.invoke()
            }
        }
    } else {
        onShowAds.invoke()
    }
}
  @JvmStatic
fun preloadFindPhoneNative(context: Context) {
    // Loads only when the find-phone flag allows it and no ad is cached yet. The empty Ref is
    // handed to the callback, whose first argument is 0 here and 1 in preloadHomeNative.
    if (AdCache.loadNativeFindPhone && AdCache.findPhoneAd == null) {
        val onLoaded = Ref.ObjectRef<Any?>()
        val nativeId = context.getString(R.string.native_find_phone)
        Admob.getInstance().loadNativeAdWithAutoReloadWhenClick(
            context,
            nativeId,
            MultiNativeAdCallback(0, onLoaded, context)
        )
    }
}
@JvmStatic
fun preloadHomeNative(context: Context) {
    // Uses the same guard pattern as preloadFindPhoneNative, but with the home flag,
    // AdCache.homeAd and the native_home unit id.
    if (AdCache.loadNativeHome && AdCache.homeAd == null) {
        val onLoaded = Ref.ObjectRef<Any?>()
        val nativeId = context.getString(R.string.native_home)
        Admob.getInstance().loadNativeAdWithAutoReloadWhenClick(
            context,
            nativeId,
            MultiNativeAdCallback(1, onLoaded, context)
        )
    }
}

   @JvmStatic @JvmOverloads
  fun showPermissionDialog(
      fm: FragmentManager,
      title: Int = R.string.txt_record_permission,
      msg1: Int = R.string.txt_request_permission,
      btnLeft: Int = R.string.txt_cancel,
      btnRight: Int = R.string.txt_go_to_setting
  ) {
      // Each argument is a string resource id, not text. The dialog is shown under a fixed
      // fragment tag.
      val dialog = RecordPermissionDialog()
      // These keys must match the ones RecordPermissionDialog reads, character for character.
      dialog.arguments = bundleOf(
          "TITLE" to title, "MSG1" to msg1, "BTN_lEFT" to btnLeft,
          "BTN_RIGHT" to btnRight
      )
      dialog.show(fm, "DeleteItemNoteDialog")
  }

}
}
