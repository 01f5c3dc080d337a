/*
 * Drives the clap-detection service under Robolectric with a scripted microphone. micHears loads
 * PCM samples into ShadowAudioRecord, and startAsHome creates the service and sends it action 3.
 * listen sends another command, then drain waits for the detector thread to use up the input
 * before idling the main looper. The tests then check the running and alarm notifications, the
 * stop and close commands, and what follows an alarm: vibration, torch, alarm volume and when
 * listening restarts.
 */
package com.galnero.myphone.trackmyphone.locatorsafety.clap_counter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Vibrator;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.sound.ui.SoundData;
import com.galnero.myphone.trackmyphone.locatorsafety.R;
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.AlertActivity;
import storage.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class ClapCounterServiceTest {

    /**
     * This is the current test's application, whose shadow records the granted permissions and the
     * started services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // every sound file "plays" for 5 s
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        // The default input is 300 ms of silence, so a detector started by startAsHome hears no
        // claps.
        micHears(300);
    }

    @Test
    public void twoClapsWithinTheWindowStartTheAlarmOneClapDoesNot() throws Exception {
        // Sound 1 is picked so the player's source can be matched against SoundData.sounds.get(1)
        // at the end.
        AppPreferences.preferences.edit().putInt("SOUND_POSITION", 1).apply();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ClapCounterService service = startAsHome();

        Notification running = shadowOf(service).getLastForegroundNotification();
        // Id 1 carries the running notification, and id 2 is left for the alarm, which
        // notification(2) looks up.
        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("CLAP_COUNTER_CHANNEL", running.getChannelId());
        assertEquals(app.getString(R.string.app_name), running.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.service_running), running.extras.getString(Notification.EXTRA_TEXT));
        // The single action is the stop button that the next test sends.
        assertEquals(1, running.actions.length);

        // single claps, 800 ms apart: each is alone in its 500 ms window
        micHears(2000, 300, 1100);
        // Action 3 is the command Home uses to start, and drain returns once all 2000 ms of input
        // have been read.
        listen(service, 3);
        assertFalse(service.isRunning());
        // No alarm started, so nothing is posted under id 2.
        assertNull(notification(2));

        // The claps at 300 and 600 ms are 300 ms apart, inside one window.
        micHears(1500, 300, 600);
        listen(service, 3);
        micHears(1500, 300, 600);
        listen(service, 3);
        assertTrue(service.isRunning());
        Notification alarm = notification(2);
        assertEquals("CLAP_NOTIFICATION_CHANNEL", alarm.getChannelId());
        // The alarm notification's full-screen intent targets AlertActivity.
        assertEquals(AlertActivity.class.getName(),
                shadowOf(alarm.fullScreenIntent).getSavedIntent().getComponent().getClassName());
        assertTrue(service.getMediaPlayer().isPlaying());
        // The player's source URI ends with the resource of the sound stored at SOUND_POSITION.
        assertTrue(shadowOf(service.getMediaPlayer()).getSourceUri().toString()
                .endsWith("/" + SoundData.sounds.get(1).soundRes));
    }

    @Test
    public void commandsCloseStopAndStartAndTheNotificationButtonCloses() throws Exception {
        // without the microphone permission the service stops itself
        ClapCounterService denied = startAsHome();
        // No permission has been granted yet in this test, so the service stops at its first
        // command.
        assertTrue(shadowOf(denied).isStoppedBySelf());

        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ClapCounterService service = startAsHome();
        assertFalse(shadowOf(service).isStoppedBySelf());
        micHears(1500, 300, 600);
        listen(service, 3);
        assertTrue(service.isRunning());

        // the alert screen's action 2 stops the alarm, the service stays
        service.onStartCommand(new Intent(app, ClapCounterService.class).putExtra("CLAP_COUNTER_ACTION", 2), 0, 3);
        // isRunning() reports the alarm, not the service: the alarm is off while the service has
        // not stopped itself.
        assertFalse(service.isRunning());
        assertNull(notification(2));
        assertFalse(shadowOf(service).isStoppedBySelf());

        // the notification's stop button reaches the receiver, which closes the service
        shadowOf(app).clearStartedServices();
        shadowOf(service).getLastForegroundNotification().actions[0].actionIntent.send();
        // The broadcast reaches the receiver only when the main looper runs, and clearing the
        // started services beforehand leaves the receiver's close intent as the next one.
        ShadowLooper.idleMainLooper();
        Intent close = shadowOf(app).getNextStartedService();
        assertEquals(ClapCounterService.class.getName(), close.getComponent().getClassName());
        // Robolectric records the start without delivering it, so the intent is passed to
        // onStartCommand by hand with a new start id.
        service.onStartCommand(close, 0, 4);
        assertTrue(shadowOf(service).isStoppedBySelf());

        // Home's "off" (no extra) closes it too
        ClapCounterService other = startAsHome();
        other.onStartCommand(new Intent(app, ClapCounterService.class), 0, 2);
        assertTrue(shadowOf(other).isStoppedBySelf());
    }

    @Test
    public void afterTheSoundItVibratesLightsTheTorchAndListensAgainAfterTheAlertDuration() throws Exception {
        // Vibration and torch are on and the alarm volume is 2, while TIME_SOUND is left unset.
        AppPreferences.preferences.edit().putBoolean("VIBRATION", true).putBoolean("FLASH_LIGHT", true)
                .putInt("VOLUME", 2).apply();
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        shadowOf(cameras).addCamera("0", backCameraWithFlash());
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // The stream starts at 6, so the test can see it forced to 2 during the alarm and put back
        // to 6 afterwards.
        audio.setStreamVolume(AudioManager.STREAM_ALARM, 6, 0);
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ClapCounterService service = startAsHome();

        micHears(1500, 300, 600);
        listen(service, 3);
        assertTrue(service.isRunning());
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_ALARM));
        assertTrue(shadowOf(vibrator).isVibrating());
        assertTrue(shadowOf(cameras).getTorchMode("0"));

        // TIME_SOUND unset: 15 s, then detection starts again
        Thread before = service.getClapDetector().getThread();
        // The detector's thread identity shows whether listening was restarted, and fresh silence
        // gives the next detector input to read.
        micHears(300);
        ShadowLooper.idleMainLooper(14, TimeUnit.SECONDS);
        // At 14 s the alert is still inside its 15 s, and the same detector thread is in place.
        assertEquals(before, service.getClapDetector().getThread());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // By 16 s a new detector thread has replaced the old one.
        assertFalse(before == service.getClapDetector().getThread());

        service.onStartCommand(new Intent(app, ClapCounterService.class).putExtra("CLAP_COUNTER_ACTION", 2), 0, 3);
        // Action 2 switches the torch off and restores the stream volume from before the alarm.
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_ALARM));
    }

    /** Starts the service the way HomeActivity does: startForegroundService with action 3. */
    private ClapCounterService startAsHome() throws Exception {
        Intent intent = new Intent(app, ClapCounterService.class).putExtra("CLAP_COUNTER_ACTION", 3);
        // startCommand(0, 1) delivers the intent with flags 0 and start id 1, then drain waits for
        // the detector that the command started.
        ServiceController<ClapCounterService> controller = Robolectric.buildService(ClapCounterService.class, intent);
        ClapCounterService service = controller.create().startCommand(0, 1).get();
        drain(service);
        return service;
    }

    /** Sends the service a command, then lets its dispatcher read the whole microphone input. */
    private void listen(ClapCounterService service, int action) throws Exception {
        service.onStartCommand(new Intent(app, ClapCounterService.class).putExtra("CLAP_COUNTER_ACTION", action), 0, 2);
        drain(service);
    }

    /**
     * Waits up to 10 s for the detector thread, so a detector that never finishes fails the later
     * checks instead of hanging the test. When no detector exists, it only idles the main looper.
     */
    private void drain(ClapCounterService service) throws Exception {
        Thread thread = service.getClapDetector() == null ? null : service.getClapDetector().getThread();
        if (thread != null) {
            thread.join(10000);
        }
        // The looper is idled after the join, so it runs whatever the finished detector left
        // queued there.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Notification notification(int id) {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Robolectric returns null when nothing is posted under that id, which the tests use to
        // show that no alarm exists.
        return shadowOf(manager).getNotification(id);
    }

    /** Microphone input of the given length: silence, with a burst of loud noise (23 ms) at each clap time. */
    private static void micHears(int totalMs, int... clapsMs) {
        // At 44100 samples per second, 1500 ms gives 66150 samples.
        int total = 44100 * totalMs / 1000;
        short[] pcm = new short[total];
        // A fixed seed gives the same noise, and so the same detection result, on every run.
        Random random = new Random(1);
        for (int ms : clapsMs) {
            // Each burst starts at its clap time, for example 300 ms at sample 13230, and lasts
            // 1024 samples (about 23 ms), clipped at the end of the buffer.
            for (int i = 44100 * ms / 1000, end = Math.min(total, i + 1024); i < end; i++) {
                // The values lie between -20000 and 19999, inside the short range.
                pcm[i] = (short) (random.nextInt(40000) - 20000);
            }
        }
        // The source hands out the buffer in order across reads, and once the buffer is used up
        // each read returns 0.
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            int position;

            @Override
            public int readInShortArray(short[] data, int offset, int size, boolean blocking) {
                // The read never copies past the end of the buffer.
                int n = Math.min(size, total - position);
                System.arraycopy(pcm, position, data, offset, n);
                position += n;
                return n;
            }
        });
    }

    private static CameraCharacteristics backCameraWithFlash() {
        // This is a back-facing camera with a flash unit, registered as id "0" so the torch can be
        // switched and read.
        CameraCharacteristics characteristics = org.robolectric.shadows.ShadowCameraCharacteristics.newCameraCharacteristics();
        org.robolectric.shadows.ShadowCameraCharacteristics shadow = shadowOf(characteristics);
        shadow.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        return characteristics;
    }
}
