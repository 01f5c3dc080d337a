// Stand-in for the ad library's new-file worker (com.nlbn.ads.worker.FileObserverWorker). The
// library's new-file notifications are switched on from its server, which is not served here, so
// the work has nothing to watch and ends at once.
package com.nlbn.ads.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class FileObserverWorker extends Worker {
    public FileObserverWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        return Result.success();
    }
}
