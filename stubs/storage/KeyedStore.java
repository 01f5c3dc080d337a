// Stand-in, under the name the app's FirebaseApp copies use, for Firebase's heartbeat storage
// (firebase-common is not served here): an app's last heartbeat, in preferences named by the
// app's key.
package storage;

import android.content.Context;
import android.content.SharedPreferences;

public final class KeyedStore {
    public static final String LAST_HEARTBEAT = "last_heartbeat";
    public final SharedPreferences preferences;

    public KeyedStore(Context context, String key) {
        preferences = context.getSharedPreferences("heartbeat:" + key, Context.MODE_PRIVATE);
    }

    public void record(long millis) {
        preferences.edit().putLong(LAST_HEARTBEAT, millis).apply();
    }
}
