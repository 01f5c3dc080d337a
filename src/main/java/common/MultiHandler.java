package common;

import android.util.Log;

import util.worker.ErrorHandler;

/**
 * Several small handlers merged into one, chosen by kind. Kind 24 logs a pool task's uncaught
 * failure.
 */
public final class MultiHandler implements ErrorHandler {

    public final int kind;

    public MultiHandler(int kind) {
        this.kind = kind;
    }

    public final void onError(Throwable throwable) {
        // The switch has only a default branch, so every kind logs the throwable; it is not
        // rethrown.
        switch (this.kind) {
            default:
                Log.e("GlideExecutor", "Request threw uncaught throwable", throwable);
                return;
        }
    }
}
