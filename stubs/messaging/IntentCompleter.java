// Stand-in, under the name the app's merged callbacks use, for Firebase Messaging's wake-lock
// holder (Firebase is not served here): marks a wakeful intent as handled. This build takes no
// wake locks, so completing only drops the intent's wakeful mark.
package messaging;

import android.content.Intent;

public class IntentCompleter {
    public static final String EXTRA_WAKEFUL_INTENT = "com.google.firebase.iid.WakeLockHolder.wakefulintent";

    public static void complete(Intent intent) {
        intent.removeExtra(EXTRA_WAKEFUL_INTENT);
    }
}
