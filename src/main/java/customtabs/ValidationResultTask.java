/*
 * Carries one relationship-validation result from TabsCallbackWrapper to its callback, holding the
 * arguments until handler runs the task on the main thread.
 */
package customtabs;

import android.net.Uri;
import android.os.Bundle;

/** Passes a custom tab's relationship validation result to the wrapper's callback. */
public final class ValidationResultTask implements Runnable {
    public final TabsCallbackWrapper wrapper;
    public final int relation;
    public final Uri requestedOrigin;
    public final boolean result;
    public final Bundle extras;

    public ValidationResultTask(TabsCallbackWrapper wrapper, int relation, Uri requestedOrigin, boolean result,
            Bundle extras) {
        this.wrapper = wrapper;
        this.relation = relation;
        this.requestedOrigin = requestedOrigin;
        this.result = result;
        this.extras = extras;
    }

    @Override
    public void run() {
        // No null check here: the wrapper posts this task only after seeing a non-null callback,
        // and that field is final.
        wrapper.callback.onRelationshipValidationResult(relation, requestedOrigin, result, extras);
    }
}
