/*
 * Tests the home screen: the circle that starts and stops the clap service, and the duration,
 * flash, vibration and volume controls with their saved values. It also tests the links to the
 * sound list, the flash settings and the permission screen. Screens are started through AppDriver,
 * and Robolectric only records the service start intents. The screen reads the switch from
 * MainApplication.instance and the service state from MainApplication.serviceRunningState, and
 * freshState resets both before each test.
 */
package com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.LiveData;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;

import app.run.AppDriver;
import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.galnero.myphone.trackmyphone.locatorsafety.application.MainApplication;
import com.galnero.myphone.trackmyphone.locatorsafety.clap_counter.ClapCounterService;
import com.galnero.myphone.trackmyphone.locatorsafety.view.clapSettingDetail.ClapSettingsDetailActivity;
import com.galnero.myphone.trackmyphone.locatorsafety.view.permission.PermissionDetailActivity;
import storage.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final AppDriver driver = new AppDriver(new File("target/screens"));
    /**
     * These are the static preferences that the app itself reads.
     */
    private SharedPreferences prefs;

    @Before
    public void freshState() throws Exception {
        // The app keeps these in statics, which outlive one test's application: the switch goes
        // back to "never switched" as in a new process.
        prefs = AppPreferences.preferences;
        // commit() clears them synchronously, before any screen reads them.
        prefs.edit().clear().commit();
        // Reflection on LiveData's private fields: setting mData to NOT_SET and mVersion to -1
        // makes MainApplication.instance look never set, so getValue() returns null again.
        Field data = LiveData.class.getDeclaredField("mData");
        Field version = LiveData.class.getDeclaredField("mVersion");
        Field notSet = LiveData.class.getDeclaredField("NOT_SET");
        data.setAccessible(true);
        version.setAccessible(true);
        notSet.setAccessible(true);
        data.set(MainApplication.instance, notSet.get(null));
        version.setInt(MainApplication.instance, -1);
        // The service starts each test marked as not running.
        MainApplication.serviceRunningState.setValue(false);
    }

    private void grantPermissions() {
        // Grants both the microphone and the notification permission on the application's shadow.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS);
    }

    private HomeActivity open() {
        HomeActivity home = (HomeActivity) driver.start(new Intent(app, HomeActivity.class));
        // One simulated second lets the screen finish its start-up work before the test reads it.
        driver.run(Duration.ofSeconds(1));
        return home;
    }

    private static int drawableRes(ImageView view) {
        // Returns the resource id of the drawable the view was given, which tells the on circle
        // from the off circle.
        return Shadows.shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tappingTheCircleSwitchesDetectionOnAndOff() {
        ShadowApplication shadowApp = Shadows.shadowOf(app);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        grantPermissions();
        HomeActivity home = open();
        ImageView circle = home.findViewById(R.id.imgCircle);
        TextView text = home.findViewById(R.id.txtActive);
        // Opening the screen neither starts the service nor shows detection as on.
        assertNull(shadowApp.getNextStartedService());
        // The circle starts in its off drawable.
        assertEquals(R.drawable.ic_circle, drawableRes(circle));

        circle.performClick();
        // Each tap is followed by a simulated second, so the screen's reaction and the
        // notification are in place before the checks.
        driver.run(Duration.ofSeconds(1));
        assertEquals(R.drawable.ic_circle_on, drawableRes(circle));
        assertEquals(home.getString(R.string.tapToActiveTitle), text.getText().toString());
        Intent start = shadowApp.getNextStartedService();
        assertEquals(ClapCounterService.class.getName(), start.getComponent().getClassName());
        assertEquals(3, start.getIntExtra("CLAP_COUNTER_ACTION", -1));
        // Turning detection on posts exactly one notification.
        assertEquals(1, Shadows.shadowOf(notifications).size());
        // The tutorial flag stays unset after turning on, and the off tap below sets it.
        assertFalse(prefs.getBoolean("PASS_TUTORIAL_HOME", false));

        // Clearing the recorded starts makes the next intent read the stop intent.
        shadowApp.clearStartedServices();
        circle.performClick();
        driver.run(Duration.ofSeconds(1));
        assertEquals(R.drawable.ic_circle, drawableRes(circle));
        assertEquals(home.getString(R.string.tapToDeActiveTitle), text.getText().toString());
        Intent stop = shadowApp.getNextStartedService();
        assertEquals(ClapCounterService.class.getName(), stop.getComponent().getClassName());
        // The stop intent carries no action extra, which the service treats as close.
        assertFalse(stop.hasExtra("CLAP_COUNTER_ACTION"));
        // Turning detection off removes the notification.
        assertEquals(0, Shadows.shadowOf(notifications).size());
        assertTrue(prefs.getBoolean("PASS_TUTORIAL_HOME", false));

        // Reopened while on (and the service running), the screen shows the on state.
        circle.performClick();
        // The circle is turned on again, so the saved switch is on before the screen is reopened.
        driver.run(Duration.ofSeconds(1));
        // Robolectric never runs the started service, so its running state is set here.
        MainApplication.serviceRunningState.setValue(true);
        shadowApp.clearStartedServices();
        // The reopened screen reads both states when it starts and shows the on circle.
        HomeActivity again = open();
        assertEquals(R.drawable.ic_circle_on, drawableRes((ImageView) again.findViewById(R.id.imgCircle)));
    }

    @Test
    public void durationFlashVibrationAndVolumeAreSaved() {
        HomeActivity home = open();
        TextView t15 = home.findViewById(R.id.txt15s);
        TextView t1m = home.findViewById(R.id.txt1m);
        // White marks the chosen duration, and 15 s is the chosen one by default.
        assertEquals(Color.WHITE, t15.getCurrentTextColor());

        t1m.performClick();
        // One minute is saved as TIME_SOUND 2.
        assertEquals(2, prefs.getInt("TIME_SOUND", -1));
        assertEquals(Color.WHITE, t1m.getCurrentTextColor());
        assertEquals(Color.GRAY, t15.getCurrentTextColor());

        // The switches are toggled through the views around them, not the switches themselves.
        home.findViewById(R.id.viewSWFlash).performClick();
        home.findViewById(R.id.viewSWVibra).performClick();
        assertTrue(((SwitchCompat) home.findViewById(R.id.swFlash)).isChecked());
        assertTrue(prefs.getBoolean("FLASH_LIGHT", false));
        assertTrue(prefs.getBoolean("VIBRATION", false));
        home.findViewById(R.id.viewSWFlash).performClick();
        // A second tap on the flash view turns flash back off.
        assertFalse(prefs.getBoolean("FLASH_LIGHT", true));

        SeekBar volume = home.findViewById(R.id.seekbarVolume);
        AudioManager audio = (AudioManager) volume.getContext().getSystemService(Context.AUDIO_SERVICE);
        // The seek bar spans the whole volume range of the alarm stream.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_ALARM), volume.getMax());
        // Setting the progress from code still reaches the listener, which sets the stream volume
        // and saves VOLUME.
        volume.setProgress(2);
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_ALARM));
        assertEquals(2, prefs.getInt("VOLUME", -1));

        // Reopened, the screen shows what was saved.
        HomeActivity again = open();
        // The reopened screen shows the saved duration, vibration switch and volume.
        assertEquals(Color.WHITE, ((TextView) again.findViewById(R.id.txt1m)).getCurrentTextColor());
        assertEquals(Color.GRAY, ((TextView) again.findViewById(R.id.txt15s)).getCurrentTextColor());
        assertTrue(((SwitchCompat) again.findViewById(R.id.swVibra)).isChecked());
        assertEquals(2, ((SeekBar) again.findViewById(R.id.seekbarVolume)).getProgress());
    }

    @Test
    public void tappingASoundOpensTheSoundList() {
        HomeActivity home = open();
        // Tapping row 3 of the home sound list opens the sound list screen.
        SoundActivityTest.row(home, R.id.rcSound, 3).performClick();
        driver.run(Duration.ofSeconds(1));
        assertTrue(driver.current instanceof SoundActivity);
    }

    @Test
    public void theFlashSettingsViewOpensFlashSettingsWhereAPickedModeIsSaved() {
        HomeActivity home = open();
        home.findViewById(R.id.imgSettingFlash).performClick();
        driver.run(Duration.ofSeconds(1));
        Activity detail = driver.current;
        assertTrue(detail instanceof ClapSettingsDetailActivity);
        // Row 2 of the flash settings list is picked, then confirmed with the tick.
        SoundActivityTest.row(detail, R.id.recyclerView, 2).performClick();
        detail.findViewById(R.id.imgTick).performClick();
        assertEquals(2, prefs.getInt("FLASH_LIGHT_POSITION", -1));
    }

    @Test
    public void theCircleWithoutTheMicrophonePermissionOpensThePermissionScreen() {
        // No permissions are granted in this test.
        HomeActivity home = open();
        home.findViewById(R.id.imgCircle).performClick();
        driver.run(Duration.ofSeconds(1));
        assertTrue(driver.current instanceof PermissionDetailActivity);
        // The switch was never turned on, so the reset LiveData still holds no value.
        assertNull(MainApplication.instance.getValue());
    }

    @Test
    public void afterTheNotificationsStopHomeShowsOff() throws Exception {
        ShadowApplication shadowApp = Shadows.shadowOf(app);
        // The microphone returns no samples, so the service never hears a clap.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                return 0;
            }
        });
        grantPermissions();
        HomeActivity home = open();
        ImageView circle = home.findViewById(R.id.imgCircle);
        circle.performClick();
        // Robolectric does not run the service that Home starts, so the test builds and creates
        // one whose notification it can act on.
        ServiceController<ClapCounterService> service = Robolectric.buildService(ClapCounterService.class).create();
        driver.run(Duration.ofSeconds(1));
        assertEquals(R.drawable.ic_circle_on, drawableRes(circle));

        shadowApp.clearStartedServices();
        // Sends the running notification's first action, which is the stop button.
        Shadows.shadowOf(service.get()).getLastForegroundNotification().actions[0].actionIntent.send();
        // Idling delivers the broadcast, and the receiver then starts the service with the close
        // intent.
        ShadowLooper.idleMainLooper();
        // The recorded close intent is handed to the built service with start id 2.
        service.withIntent(shadowApp.getNextStartedService()).startCommand(0, 2);
        assertTrue(Shadows.shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        driver.run(Duration.ofSeconds(1));
        assertEquals(R.drawable.ic_circle, drawableRes(circle));
        assertEquals(home.getString(R.string.tapToDeActiveTitle), ((TextView) home.findViewById(R.id.txtActive)).getText().toString());
        // The switch LiveData now holds false rather than null.
        assertFalse(MainApplication.instance.getValue());
        // Home answered the stop; a later stop of the service sends nothing more.
        assertNotNull(shadowApp.getNextStartedService());
        // Clearing the recorded starts means any later intent has to come from the next state
        // change.
        shadowApp.clearStartedServices();
        MainApplication.serviceRunningState.setValue(false);
        assertNull(shadowApp.getNextStartedService());
    }
}
