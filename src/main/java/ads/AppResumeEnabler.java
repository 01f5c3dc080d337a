package ads;

import com.nlbn.ads.util.AppOpenManager;

/**
 * Runnables of the app merged into one class, picked by {@code kind}. Kind 15 is posted by
 * {@code AdPreloader.disableAppResumeDelayed}: it turns app-resume ads back on.
 */
public final class AppResumeEnabler implements Runnable {
    public final int kind;

    public AppResumeEnabler(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind other than 15 does nothing here.
        if (kind == 15) {
            // Only this turns app-resume ads back on.
            AppOpenManager.getInstance().enableAppResume();
        }
    }
}
