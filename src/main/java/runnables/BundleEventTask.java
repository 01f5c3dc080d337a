package runnables;

import android.os.Bundle;

import customtabs.TabsCallbackWrapper;

/**
 * Runnables with an int and a Bundle, merged into one class and picked by {@code kind}. Kind 1
 * passes a custom tab's navigation event to the wrapper's callback.
 */
public final class BundleEventTask implements Runnable {
    public final Object target;
    public final int value;
    public final Bundle extras;
    public final int kind;

    public BundleEventTask(Object target, int value, Bundle extras, int kind) {
        this.target = target;
        this.value = value;
        this.extras = extras;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only kind 1 does anything; for it target must be a TabsCallbackWrapper, or the cast
        // throws ClassCastException.
        if (kind == 1) {
            ((TabsCallbackWrapper) target).callback.onNavigationEvent(value, extras);
        }
    }
}
