package storage

import android.content.Context
import android.content.SharedPreferences
import com.galnero.myphone.trackmyphone.locatorsafety.application.MainApplication

/**
 * The app's settings file ("data", private): sound, volume, flash/vibration choices, language,
 * rating. It is opened from the application context the first time this object is used, which
 * is after MainApplication.onCreate has stored that context. `prefs` and `preferences` are the
 * same SharedPreferences.
 */
object AppPreferences {
    /**
     * The !! throws if this object is first used before MainApplication has stored its context.
     */
    @JvmField
    val preferences: SharedPreferences =
        MainApplication.context!!.getSharedPreferences("data", Context.MODE_PRIVATE)

    @JvmField
    val prefs: SharedPreferences = preferences

    @JvmStatic
    fun get(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    /**
     * The elvis turns a null from getString into the default, so callers always get a non-null
     * String.
     */
    @JvmStatic
    fun getValue(key: String, defaultValue: String): String =
        preferences.getString(key, defaultValue) ?: defaultValue
}
