// Stand-in for the ad library's start-up background task (com.nlbn.ads.util.BackgroundTask), run
// once on a background executor by AdsApplication.onCreate. Task 2, the one the application
// starts, prepares the library's notification channel.
package com.nlbn.ads.util;

import android.app.Application;

import com.nlbn.ads.notification.NotificationHelper;

public class BackgroundTask implements Runnable {
    private final Application application;
    private final int task;

    public BackgroundTask(Application application, int task) {
        this.application = application;
        this.task = task;
    }

    @Override
    public void run() {
        if (task == 2) {
            NotificationHelper.createChannel(application);
        }
    }
}
