// Stand-in for the ad library's recent-app job (com.nlbn.ads.worker.RecentJobService): shows the
// notification whose title and content the scheduling screen put into the job's extras.
package com.nlbn.ads.worker;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.nlbn.ads.notification.NotificationHelper;

public class RecentJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        String title = params.getExtras().getString("title");
        String content = params.getExtras().getString("content");
        NotificationHelper.getInstance().showNotification(this, null, title, content);
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
