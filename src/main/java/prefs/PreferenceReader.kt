package prefs

import android.content.SharedPreferences

/** Small static helpers the app calls on its preferences and strings. */
object PreferenceReader {
    /** The int stored under [key], or [defaultValue] when there is none. */
    @JvmStatic
    fun readInt(defaultValue: Int, preferences: SharedPreferences, key: String): Int =
        preferences.getInt(key, defaultValue)

    /** Takes a value and does nothing with it. */
    @JvmStatic
    fun read(value: Any?) {
    }

    /** Takes a value and does nothing with it. */
    @JvmStatic
    fun inspect(value: Any?) {
    }

    /**
     * Kotlin checks both parameters for null, so a Java caller passing null gets an exception.
     */
    @JvmStatic
    fun concat(first: String, second: String): String = first + second
}
