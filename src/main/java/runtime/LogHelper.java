/*
 * Logs under tags made from a name, and only when that tag is loggable at the level asked for.
 */
package runtime;

import android.util.Log;

/** Logging of the transport runtime under "TRuntime." tags. */
public final class LogHelper {
    private LogHelper() {
    }

    public static String tag(String name) {
        String tag = "TRuntime." + name;
        // Tags are cut to 23 characters, the most Log.isLoggable accepts on older Android;
        // "TRuntime." takes 9, which leaves 14 for the name.
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public static void debug(String name, String format, Object arg) {
        String tag = tag(name);
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format(format, arg));
        }
    }

    public static void error(String name, String message, Throwable error) {
        String tag = tag(name);
        if (Log.isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message, error);
        }
    }
}
