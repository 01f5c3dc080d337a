/*
 * Robolectric test that puts a screen in the background and schedules the thirty-minute reminder
 * job by hand. It then checks that bringing the app back to the foreground cancels that job. It
 * also checks that the purchase facade resolves to the app's AppPurchaseImpl, that nothing is
 * purchased, and that Admob therefore loads full ads.
 */
package com.nlbn.ads.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import app.run.AppDriver;
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.InstructActivity;
import com.nlbn.ads.billing.AppPurchase;
import com.nlbn.ads.worker.After30MinJobService;

@RunWith(RobolectricTestRunner.class)
public class AdsApplicationTest {

    @Test
    public void backInTheForegroundThePendingReminderIsCancelledAndUnpaidMeansFullAds() {
        Application app = RuntimeEnvironment.getApplication();
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        AppDriver.installProviders();
        ActivityController<InstructActivity> screen = Robolectric.buildActivity(InstructActivity.class).setup();
        screen.pause().stop();
        // The job is scheduled only after the background handling has run, so only the later
        // return to the foreground can remove it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Job id 3004 with a one-minute minimum latency, so it is still pending when counted.
        jobs.schedule(new JobInfo.Builder(3004, new ComponentName(app, After30MinJobService.class))
                .setMinimumLatency(60_000).build());
        assertEquals(1, jobs.getAllPendingJobs().size());

        screen.start().resume();
        // Runs the queued foreground work before the pending jobs are checked.
        ShadowLooper.idleMainLooper();
        assertTrue(jobs.getAllPendingJobs().isEmpty());

        assertEquals("AppPurchaseImpl", AppPurchase.getInstance().getClass().getSimpleName());
        assertFalse(AppPurchase.getInstance().isPurchased());
        assertTrue(Admob.getInstance().isLoadFullAds());
    }
}
