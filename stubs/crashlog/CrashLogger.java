// Stand-in, under the name the app's merged callbacks use, for Firebase Crashlytics' internal
// logger (the served Logger names its calls d/w, not debug/warn): writes to the Android log under
// "FirebaseCrashlytics".
package crashlog;

import android.util.Log;

public class CrashLogger {
    public static final CrashLogger instance = new CrashLogger("FirebaseCrashlytics");

    private final String tag;

    public CrashLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String message, Throwable throwable) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message, throwable);
        }
    }

    public void warn(String message, Throwable throwable) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message, throwable);
        }
    }
}
