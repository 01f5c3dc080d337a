// Stand-in for the ad library's app-open ("resume") ad manager (com.nlbn.ads.util.AppOpenManager).
// When the app comes back to the foreground on a screen where resume ads are on, the ad request
// never fills: the resume callback gets the failure at once, then the next action, as after any
// load-and-show ad of the library.
package com.nlbn.ads.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.nlbn.ads.callback.AdCallback;

import java.util.HashSet;
import java.util.Set;

public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private static AppOpenManager instance;

    private final Set<Class> disabledActivities = new HashSet<>();
    private boolean appResumeEnabled = true;
    private String appResumeAdId;
    private AdCallback resumeCallback;
    private int startedActivities;
    private boolean wasInBackground;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public void init(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public void setAppResumeAdId(String adId) {
        appResumeAdId = adId;
    }

    public void setResumeCallback(AdCallback callback) {
        resumeCallback = callback;
    }

    public void disableAppResume() {
        appResumeEnabled = false;
    }

    public void enableAppResume() {
        appResumeEnabled = true;
    }

    public void disableAppResumeWithActivity(Class activityClass) {
        disabledActivities.add(activityClass);
    }

    public void enableAppResumeWithActivity(Class activityClass) {
        disabledActivities.remove(activityClass);
    }

    private void onAppResumed(Activity activity) {
        if (!appResumeEnabled || appResumeAdId == null || disabledActivities.contains(activity.getClass())) {
            return;
        }
        if (resumeCallback != null) {
            resumeCallback.onAdFailedToLoad(Admob.noFill());
            resumeCallback.onNextAction();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        if (startedActivities == 1 && wasInBackground) {
            wasInBackground = false;
            onAppResumed(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
        if (startedActivities == 0) {
            wasInBackground = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
