// Stand-in for the ad library's after-5-minutes observer (com.nlbn.ads.util.After5MinWorkObserver).
// It watches the unique work "handle_after_5min_worker"; once none of it is pending it enqueues a
// reminder that shows the recent-app notification 5 minutes later, and stops watching.
// AdsApplication.onStart cancels that work when the app comes back first.
package com.nlbn.ads.util;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.nlbn.ads.notification.NotificationHelper;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class After5MinWorkObserver implements Observer<List<WorkInfo>> {
    static final String WORK_NAME = "handle_after_5min_worker";

    private final Application application;
    private final LiveData<List<WorkInfo>> liveData;

    public After5MinWorkObserver(Application application, LiveData<List<WorkInfo>> liveData) {
        this.application = application;
        this.liveData = liveData;
    }

    @Override
    public void onChanged(List<WorkInfo> workInfos) {
        if (workInfos != null) {
            for (WorkInfo info : workInfos) {
                if (!info.getState().isFinished()) {
                    return;
                }
            }
        }
        liveData.removeObserver(this);
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(ReminderWorker.class)
                .setInitialDelay(5, TimeUnit.MINUTES)
                .build();
        WorkManager.getInstance(application).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request);
    }

    /** Shows the recent-app notification. */
    public static class ReminderWorker extends Worker {
        public ReminderWorker(@NonNull Context context, @NonNull WorkerParameters params) {
            super(context, params);
        }

        @NonNull
        @Override
        public Result doWork() {
            NotificationHelper.getInstance().showRecentAppNotification(getApplicationContext(), null);
            return Result.success();
        }
    }
}
