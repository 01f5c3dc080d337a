package androidx.appcompat.widget;

import android.os.StrictMode;

import util.worker.NamedThreadFactory;

/**
 * Several small runnables merged into one, chosen by kind. Kind 21 runs a pool task, failing on
 * network use when the pool asks for it, and hands an uncaught failure to the pool's error handler.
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
        switch (this.kind) {
            default:
                NamedThreadFactory factory = (NamedThreadFactory) this.first;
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
