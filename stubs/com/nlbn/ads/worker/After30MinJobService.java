// Stand-in for the ad library's after-30-minutes job (com.nlbn.ads.worker.After30MinJobService):
// shows the recent-app notification.
package com.nlbn.ads.worker;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.nlbn.ads.notification.NotificationHelper;

public class After30MinJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        NotificationHelper.getInstance().showRecentAppNotification(this, null);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
