/*
 * Checks the alarm screen's stop button. It sends the clap service an intent carrying action 2,
 * removes the posted alarm notification and finishes the screen.
 */
package com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.galnero.myphone.trackmyphone.locatorsafety.clap_counter.ClapCounterService;

@RunWith(RobolectricTestRunner.class)
public class AlertActivityTest {

    @Test
    public void stopSendsTheServiceItsStopActionAndRemovesTheAlarmNotification() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // An alarm notification is posted under id 2 on the alarm channel, the same id and channel
        // the service uses, so its removal can be seen.
        notifications.notify(2, new Notification.Builder(app, "CLAP_NOTIFICATION_CHANNEL").setSmallIcon(R.mipmap.ic_launcher).build());
        AlertActivity alert = Robolectric.setupActivity(AlertActivity.class);

        alert.findViewById(R.id.btnStop).performClick();
        // Robolectric only records the start, so the intent is read back instead of the service
        // being run.
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals(ClapCounterService.class.getName(), stop.getComponent().getClassName());
        assertEquals(2, stop.getIntExtra("CLAP_COUNTER_ACTION", -1));
        // No notifications remain, including the alarm notification.
        assertEquals(0, shadowOf(notifications).size());
        assertTrue(alert.isFinishing());
    }
}
