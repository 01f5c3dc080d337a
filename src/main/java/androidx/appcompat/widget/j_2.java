package androidx.appcompat.widget;

import android.os.Bundle;
import android.os.StrictMode;

import customtabs.TabsCallbackWrapper;

import util.worker.NamedThreadFactory;

/**
 * Several small runnables merged into one, chosen by kind. Kind 21 runs a pool task, failing on
 * network use when the pool asks for it, and hands an uncaught failure to the pool's error handler.
 * Kind 1 tells a custom-tabs client that its message channel is ready.
 */
public final class j_2 implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public j_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final void run() {
        // Every kind other than 1 takes the pool-task path, so first must be a NamedThreadFactory
        // and second a Runnable.
        switch (this.kind) {
            case 1:
                // A custom tab's message channel is ready: tell the client's callback.
                ((TabsCallbackWrapper) this.first).callback.onMessageChannelReady((Bundle) this.second);
                return;
            default:
                NamedThreadFactory factory = (NamedThreadFactory) this.first;
                // Set on the running thread before the task, so any network use inside it kills
                // the process.
                if (factory.prioritized) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.second).run();
                } catch (Throwable th) {
                    factory.errorHandler.onError(th);
                }
                return;
        }
    }
}
