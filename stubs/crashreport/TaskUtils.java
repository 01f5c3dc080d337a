// Stand-in, under the name the app's merged callbacks use, for Firebase Crashlytics' task helper
// (the served Utils keeps its continuation executor private): the executor that runs task continuations.
package crashreport;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskUtils {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Crashlytics tasks");
        thread.setDaemon(true);
        return thread;
    });
}
