// Stand-in, under the name the app's merged callbacks use, for Firebase Messaging's bind request
// (Firebase is not served here): an intent handed to the messaging service and the task that
// completes when the service is done with it (or took too long).
package messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public class PendingIntentTask {
    public final Intent intent;
    public final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();

    public PendingIntentTask(Intent intent) {
        this.intent = intent;
    }
}
