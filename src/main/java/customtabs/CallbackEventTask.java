package customtabs;

import android.os.Bundle;

/**
 * Custom-tab events with a name and extras, merged into one runnable and picked by {@code kind}:
 * 0 passes an extra callback, 1 a posted message to the wrapper's callback.
 */
public final class CallbackEventTask implements Runnable {
    public final TabsCallbackWrapper wrapper;
    public final String name;
    public final Bundle extras;
    public final int kind;

    public CallbackEventTask(TabsCallbackWrapper wrapper, String name, Bundle extras, int kind) {
        this.wrapper = wrapper;
        this.name = name;
        this.extras = extras;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Any kind other than 0 goes to onPostMessage.
        if (kind == 0) {
            // callback is non-null here: the wrapper posts these tasks only after checking its
            // final callback field.
            wrapper.callback.extraCallback(name, extras);
        } else {
            wrapper.callback.onPostMessage(name, extras);
        }
    }
}
