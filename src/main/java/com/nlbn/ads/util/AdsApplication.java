/*
 * Base application that sets up ads, remote config, notifications and optional Adjust tracking at
 * startup, then reacts to the whole process moving between foreground and background. Subclasses
 * provide the ad ids, remote config keys and flags through the abstract and overridable hooks.
 * Activity callbacks keep `currentActivity` pointing at the latest started or resumed screen. The
 * process-level `onPause` reads that screen and the notification config to post a recent-app
 * notification or schedule delayed jobs and a worker. `onStart` cancels those jobs and the
 * after-5-min worker when the app returns to the foreground.
 */
package com.nlbn.ads.util;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.nlbn.ads.notification.NotificationAttribute;
import com.nlbn.ads.notification.NotificationConfig;
import com.nlbn.ads.notification.NotificationHelper;
import com.nlbn.ads.notification.SpecialRecentActivity;
import com.nlbn.ads.worker.After30MinJobService;
import com.nlbn.ads.worker.FileObserverWorker;
import com.nlbn.ads.worker.RecentJobService;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public abstract class AdsApplication extends Application implements DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Copied into `AppUtil.isDebug` first thing in `onCreate`, and passed again as the debug flag
     * to Adjust when tracking is enabled.
     */
    public abstract Boolean buildDebug();

    public abstract List<String> getListTestDeviceId();

    /**
     * Names the remote config value read as a double and truncated to int; a null or empty key
     * makes the interval 20 instead.
     */
    public abstract String getKeyRemoteIntervalShowInterstitial();

    public abstract String getResumeAdId();

    public abstract boolean enableAdsResume();

    /**
     * Read only when `enableRemoteAdsResume()` and `enableAdsResume()` both return true; the empty
     * default key is then looked up as-is.
     */
    public String getKeyRemoteAdsResume() {
        return "";
    }

    public boolean enableRemoteAdsResume() {
        return false;
    }

    public boolean enableAdjustTracking() {
        return false;
    }

    public String getAdjustToken() {
        return null;
    }

    public OnAdjustAttributionChangedListener getAdjustAttributionChangedListener() {
        return null;
    }

    /**
     * Defaults to the package's own launch intent, which is handed to the notification helper at
     * startup and to every recent-app notification.
     */
    public Intent getIntentOpenNotification() {
        return getApplicationContext().getPackageManager()
                .getLaunchIntentForPackage(
                        getApplicationContext().getPackageName());
    }

    /**
     * Within this class it is assigned only in `onActivityStarted` and `onActivityResumed`, so it
     * keeps the last such activity; `onPause` does nothing while it is still null.
     */
    public Activity currentActivity;

    public static final int INITIAL_STATE = 0;

    /**
     * Job ids are shared between scheduling in `onPause` and cancelling in `onStart`, so both
     * paths must use these same values.
     */
    public final int after30minJobId = 3004;
    public final int recentJobId = 3006;

    @Override
    public void onCreate() {
        super.onCreate();

        AppUtil.isDebug = buildDebug();
        Log.i("Application", " run debug: " + AppUtil.isDebug);
        Admob.getInstance().initAdmob(this, getListTestDeviceId());

        int defaultsResourceId = getDefaultsAsyncFirebase();
        long minimumFetch = getMinimumFetch();

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        settingsBuilder.setMinimumFetchIntervalInSeconds(minimumFetch);
        FirebaseRemoteConfigSettings configSettings = settingsBuilder.build();

        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteConfig.setDefaultsAsync(defaultsResourceId);
        // The listener runs asynchronously, after the rest of `onCreate` may already have
        // finished.
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // For example, a remote value of 30.7 under the configured key gives an interval
                // of 30; with no key the interval is 20.
                Admob.getInstance().setIntervalShowInterstitial(
                        getKeyRemoteIntervalShowInterstitial() != null && !getKeyRemoteIntervalShowInterstitial().isEmpty()
                                ? (int) remoteConfig.getDouble(getKeyRemoteIntervalShowInterstitial())
                                : 20);
                // With remote resume enabled, the ad id comes from remote config; otherwise it
                // comes from `getResumeAdId()`. In both cases it is set only when
                // `enableAdsResume()` is true.
                if (enableRemoteAdsResume()) {
                    if (enableAdsResume()) {
                        AppOpenManager.getInstance().setAppResumeAdId(FirebaseRemoteConfig.getInstance().getString(getKeyRemoteAdsResume()));
                    }
                } else {
                    if (enableAdsResume()) {
                        AppOpenManager.getInstance().setAppResumeAdId(getResumeAdId());
                    }
                }

                NotificationHelper notificationHelper = NotificationHelper.getInstance();
                // The config may still be null here, and then no new-file worker is considered.
                if (notificationHelper.getNotificationConfig() != null && notificationHelper.getNotificationConfig().isEnableHandleNewFile()) {
                    WorkManager workManager = WorkManager.getInstance(getApplicationContext());
                    // The observer stays registered until it sees no work under that unique name
                    // while full ads are loaded. It then enqueues one delayed worker and removes
                    // itself. If full ads are not loaded, it keeps waiting for the next change.
                    workManager.getWorkInfosForUniqueWorkLiveData("handle_new_file_worker").observeForever(new Observer<List<?>>() {
                        @Override
                        public void onChanged(List<?> workInfos) {
                            if (workInfos == null || workInfos.isEmpty()) {
                                if (Admob.getInstance().isLoadFullAds()) {
                                    WorkRequest workRequest = new OneTimeWorkRequest.Builder(FileObserverWorker.class)
                                            .setInitialDelay(1, TimeUnit.MINUTES)
                                            .build();
                                    WorkManager.getInstance(getApplicationContext()).enqueue(Collections.singletonList(workRequest));
                                    workManager.getWorkInfosForUniqueWorkLiveData("handle_new_file_worker").removeObserver(this);
                                }
                            }
                        }
                    });
                }
            } else {
                // On a failed fetch, the resume ad id falls back to `getResumeAdId()` even when
                // `enableAdsResume()` is false, and the interstitial interval is reset to 20.
                AppOpenManager.getInstance().setAppResumeAdId(getResumeAdId());
                Admob.getInstance().setIntervalShowInterstitial(20);
            }
        });

        PreferenceManager.init(this);
        if (enableAdsResume()) {
            AppOpenManager.getInstance().init(this);
        }
        NotificationHelper.getInstance().initNotification(getIntentOpenNotification());

        if (enableAdjustTracking()) {
            Adjust.getInstance().init(this, getAdjustToken(), buildDebug());
        }

        // Runs one `BackgroundTask` on its own thread. `shutdown()` lets that task finish but
        // refuses further submissions, so the thread ends once the task does.
        ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        executor.execute(new BackgroundTask(this, 2));
        executor.shutdown();

        // Register the lifecycle observers
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Activity callbacks feed `currentActivity`, which the process observer's `onPause`
        // depends on.
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    // App came to the foreground: drop pending notification jobs and the after-5-min worker
    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        JobScheduler scheduler = (JobScheduler) getApplicationContext().getSystemService(JOB_SCHEDULER_SERVICE);
        // Each id is cancelled only if it is found among pending jobs, so returning to the
        // foreground drops notifications scheduled on the last background transition.
        if (isJobScheduled(getApplicationContext(), after30minJobId)) {
            scheduler.cancel(after30minJobId);
        }
        if (isJobScheduled(getApplicationContext(), recentJobId)) {
            scheduler.cancel(recentJobId);
        }
        WorkManager workManager = WorkManager.getInstance(getApplicationContext());
        workManager.cancelUniqueWork("handle_after_5min_worker");
    }

    /**
     * Scans every pending job for a matching id and returns false when the scheduler service is
     * unavailable or no job matches.
     */
    public boolean isJobScheduled(Context context, int jobId) {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler != null) {
            for (JobInfo jobInfo : scheduler.getAllPendingJobs()) {
                if (jobInfo.getId() == jobId) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    /**
     * Runs when the process goes to the background. It needs a known current activity, full ads
     * loaded and a non-null notification config, and returns early otherwise.
     */
    @Override
    public void onPause(LifecycleOwner owner) {
        if (currentActivity == null) {
            return;
        }
        Admob admob = Admob.getInstance();
        NotificationHelper notificationHelper = NotificationHelper.getInstance();
        NotificationConfig notificationConfig = notificationHelper.getNotificationConfig();
        if (!admob.isLoadFullAds() || notificationConfig == null) {
            return;
        }
        boolean isDisableRecentActivity = false;
        // This list is matched by exact class, while the special and target lists below are
        // matched by substring of the simple class name.
        List<Class> disableRecentActivityList = admob.getDisableRecentNotificationActivityList();
        if (disableRecentActivityList != null)
            isDisableRecentActivity = disableRecentActivityList.contains(currentActivity.getClass());
        if (!isDisableRecentActivity) {
            List<SpecialRecentActivity> specialRecentActivityList = notificationConfig.getSpecialRecentActivity();
            Context context = getApplicationContext();
            if (specialRecentActivityList != null && !specialRecentActivityList.isEmpty()) {
                // Substring match: a screen name "Map" matches both "MapActivity" and
                // "MapDetailActivity", and the first entry in list order wins.
                boolean isMatched = false;
                for (SpecialRecentActivity activity : specialRecentActivityList) {
                    if (currentActivity.getClass().getSimpleName().contains(activity.getScreenName())) {
                        isMatched = true;
                        break;
                    }
                }

                if (isMatched) {
                    SpecialRecentActivity specialRecentActivity = null;
                    // Repeats the same search to pick the element, so it always finds the entry
                    // that set `isMatched` above.
                    for (SpecialRecentActivity activity : specialRecentActivityList) {
                        if (currentActivity.getClass().getSimpleName().contains(activity.getScreenName())) {
                            specialRecentActivity = activity;
                            break;
                        }
                    }

                    // Schedule the job with the extras
                    JobScheduler jobScheduler = (JobScheduler) getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
                    // The pending recent job is replaced rather than duplicated, so only the
                    // latest screen's text and delay survive.
                    if (isJobScheduled(getApplicationContext(), recentJobId)) {
                        jobScheduler.cancel(recentJobId);
                    }
                    PersistableBundle extras = new PersistableBundle();
                    extras.putString("title", specialRecentActivity.getTitle());
                    extras.putString("content", specialRecentActivity.getContent());
                    ComponentName serviceComponent = new ComponentName(getApplicationContext(), RecentJobService.class);
                    JobInfo jobInfo;
                    jobInfo = new JobInfo.Builder(recentJobId, serviceComponent)
                            .setExtras(extras)
                            .setMinimumLatency(specialRecentActivity.getDelay() * 1000L)
                            .build();
                    jobScheduler.schedule(jobInfo);
                } else {
                    // A null recent attribute sends the notification from any screen. A non-null
                    // one sends only when the screen name contains one of its targets, so an empty
                    // or null target list sends nothing.
                    NotificationAttribute recent = notificationConfig.getRecent();
                    boolean isSendAnyWhere = recent == null;
                    if (!isSendAnyWhere) {
                        if (recent.getActivitySpecificTargets() != null && !recent.getActivitySpecificTargets().isEmpty()) {
                            for (String targetClass : recent.getActivitySpecificTargets()) {
                                if (currentActivity.getClass().getSimpleName().contains(targetClass)) {
                                    isSendAnyWhere = true;
                                    break;
                                }
                            }
                        }
                    }
                    if (isSendAnyWhere) {
                        notificationHelper.showRecentAppNotification(context, getIntentOpenNotification());
                    }
                }
            } else {
                // With no special screens configured, every background transition from a
                // non-disabled screen posts the recent notification at once.
                notificationHelper.showRecentAppNotification(context, getIntentOpenNotification());
            }
        }

        // The 30-minute job is cancelled and rescheduled on each pause, so its countdown restarts
        // from the latest background transition.
        if (notificationConfig.getAfter30min() != null && notificationConfig.getAfter30min().getEnableNotification()) {
            JobScheduler jobScheduler = (JobScheduler) getApplicationContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
            if (isJobScheduled(getApplicationContext(), after30minJobId)) {
                jobScheduler.cancel(after30minJobId);
            }
            ComponentName serviceComponent = new ComponentName(getApplicationContext(), After30MinJobService.class);
            // The minimum latency is 30 * 60 * 1000 ms, 30 minutes.
            jobScheduler.schedule(new JobInfo.Builder(after30minJobId, serviceComponent)
                    .setMinimumLatency(30 * 60 * 1_000)
                    .build());
        }
        // Runs independently of the disabled-activity check, like the 30-minute job above.
        if (notificationConfig.getAfter5min() != null && notificationConfig.getAfter5min().getEnableNotification()) {
            scheduleAfter5minWorker();
        }
    }

    /**
     * Holds only the observer created by the latest `scheduleAfter5minWorker()` call; each call
     * replaces the reference.
     */
    public Observer after5minObserver;

    /**
     * Watches the unique work named "handle_after_5min_worker", the same name that `onStart`
     * cancels.
     */
    public final void scheduleAfter5minWorker() {
        WorkManager workManager = WorkManager.getInstance(getApplicationContext());
        LiveData liveData = workManager.getWorkInfosForUniqueWorkLiveData("handle_after_5min_worker");
        after5minObserver = new After5MinWorkObserver(this, liveData);
        liveData.observeForever(after5minObserver);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        // Clears the Admob composite disposable when the process lifecycle reports destroy.
        Admob.getInstance().clearCompositeDisposable();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Started and resumed both update the field, so the screen coming to the front is recorded
        // before the process-level pause can read it.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * Fixed at 100 unless a subclass overrides it.
     */
    public int getVersionCode() {
        return 100;
    }

    /**
     * This is the resource id handed to remoteConfig.setDefaultsAsync() as the defaults source before fetching.
     */
    public int getDefaultsAsyncFirebase() {
        return R.xml.remote_config_defaults;
    }

    /**
     * Empty hook; subclasses override it to report revenue with an event token.
     */
    public void logRevenueAdjustWithCustomEvent(double value, String eventToken) {

    }

    /**
     * Empty hook; subclasses override it to report revenue under an event name.
     */
    public void logRevenueAppsflyerWithCustomEvent(double value, String eventName) {

    }

    /**
     * Passed as seconds to `setMinimumFetchIntervalInSeconds`, so the remote values may be fetched
     * again after 30 seconds.
     */
    public long getMinimumFetch() {
        return 30L;
    }

}
