/*
 * Starts the audible clap alarm and shows its alarm notification. It first checks a running flag
 * on the service, then builds a looping alarm-usage MediaPlayer and raises the alarm stream to the
 * saved volume setting, keeping the old level. It creates a main-thread handler, plays the chosen
 * sound, and passes ClapActionRunnable with code 2 so that vibration and flash follow playback.
 * The handler must exist before that callback runs, because the callback posts the detection
 * restart on it.
 */
package app.clap.alarm

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import storage.AppPreferences
import media.MediaPlayerUtil

import app.sound.ui.SoundData
import com.galnero.myphone.trackmyphone.locatorsafety.R
import com.galnero.myphone.trackmyphone.locatorsafety.application.MainApplication
import com.galnero.myphone.trackmyphone.locatorsafety.clap_counter.ClapCounterService
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.AlertActivity

class ClapAlarmCoroutine(private val service: ClapCounterService) {

    fun start() {
        // This check makes repeated calls return at once until the flag is reset.
        if (service.isRunning) return
        service.isRunning = true
        service.mediaPlayer = MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            isLooping = true
        }

        val am = service.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The current level is saved on the service before the override; since that level is also
        // the fallback, a missing VOLUME preference leaves the volume unchanged. The flags value 0
        // requests no volume UI.
        service.savedVolume = am.getStreamVolume(AudioManager.STREAM_ALARM)
        am.setStreamVolume(
            AudioManager.STREAM_ALARM,
            AppPreferences.preferences.getInt("VOLUME", service.savedVolume!!),
            0
        )

        service.handler = Handler(Looper.getMainLooper())

        // A missing SOUND_POSITION selects the first entry of SoundData.sounds.
        val sound = SoundData.sounds[AppPreferences.preferences.getInt("SOUND_POSITION", 0)]
        service.mediaPlayer?.let {
            // when playback is done, run the vibration / flash-light step
            MediaPlayerUtil.play(it, MainApplication.context, sound, ClapActionRunnable(service, 2))
        }

        val notificationManager =
            service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val pendingIntent = PendingIntent.getActivity(
            service, 0,
            Intent(service, AlertActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(service, "CLAP_NOTIFICATION_CHANNEL")
        builder.setSmallIcon(R.mipmap.ic_logo_app_foreground)
        builder.setContentTitle(MainApplication.context!!.getString(R.string.app_name))

        builder.priority = NotificationCompat.PRIORITY_HIGH
        builder.setCategory(
            Notification.CATEGORY_ALARM
        )
        // A full-screen intent together with high priority and the alarm category lets the system
        // show AlertActivity directly, not just a heads-up notification.
        builder.setFullScreenIntent(pendingIntent, true)
        builder.setAutoCancel(true)
        val notification = builder.build()
        // The fixed id 2 means a later alarm replaces this notification rather than adding a
        // second one, and auto-cancel removes it once tapped.
        notificationManager.notify(2, notification)
    }
}
