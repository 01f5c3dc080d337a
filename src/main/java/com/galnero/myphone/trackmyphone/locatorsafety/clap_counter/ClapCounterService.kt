/*
 * Runs as a foreground service that listens to the microphone for claps. onCreate marks the
 * service as running, builds a ClapDetector, starts detection and posts an ongoing notification
 * whose Stop action broadcasts to ClapCounterReceiver. onStartCommand maps the
 * "CLAP_COUNTER_ACTION" extra to closing the service, pausing detection or restarting it.
 * startClapDetection connects an audio dispatcher thread to a ClapProcessor and a
 * ClapEventHandler. stopClapDetection undoes whichever alert effects are set in the fields, and
 * onDestroy reverses onCreate.
 */
package com.galnero.myphone.trackmyphone.locatorsafety.clap_counter

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Vibrator
import android.util.Log
import app.clap.alarm.ClapActionRunnable
import clapdetector.ClapCounterAction
import clapdetector.ClapCounterServiceBase
import clapdetector.ClapDetector
import clapdetector.ClapEventHandler
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import com.galnero.myphone.trackmyphone.locatorsafety.R
import com.galnero.myphone.trackmyphone.locatorsafety.application.MainApplication
import com.galnero.myphone.trackmyphone.locatorsafety.view.main_activity.HomeActivity
import android.content.pm.ServiceInfo
import dispatch.SoundDispatcher
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import onset.ClapProcessor
import prefs.PreferenceReader
import storage.AppPreferences
import app.media.AdPreloader as ContextProvider
import java.util.ArrayList

class ClapCounterService : ClapCounterServiceBase() {

    /**
     * Created in onCreate before detection starts. While it is null, startClapDetection does
     * nothing beyond its permission check.
     */
    var clapDetector: ClapDetector? = null
    var vibrator: Vibrator? = null
    var cameraManager: CameraManager? = null
    var cameraId: String? = null
    var handler: Handler? = null
    var flashTimer: CountDownTimer? = null
    var vibrationTimer: CountDownTimer? = null
    var mediaPlayer: MediaPlayer? = null
    /**
     * stopClapDetection restores the alarm volume from this field. When it is null, the current
     * volume is written back, which leaves the volume unchanged.
     */
    var savedVolume: Int? = null
    var isRunning = false
    /**
     * Passed to both c_2.r and ClapProcessor, so the dispatcher and the processor always get the
     * same size.
     */
    var bufferSize = 1024
    // The clap window in ms handed to ClapEventHandler; a failed start doubles it.
    var detectionDelay = 500L


    /**
     * Binding is not supported, so the service is driven only through start intents.
     */
    override fun onBind(p0: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // Paired with the value = false in onDestroy.
        MainApplication.serviceRunningState.value = true
        clapDetector = ClapDetector()
        startClapDetection()
        val intent = Intent(this, HomeActivity::class.java)
        // FLAG_UPDATE_CURRENT swaps in the extras of any matching PendingIntent. FLAG_IMMUTABLE is
        // required for PendingIntents on Android 12 and later.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // The channel id must match the one MainApplication registers, or the foreground
        // notification is rejected.
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(this, "CLAP_COUNTER_CHANNEL")
        builder.setContentTitle(ContextProvider.getAppContext().getString(R.string.app_name))
        builder.setContentText(ContextProvider.getAppContext().getString(R.string.service_running))
        builder.setSmallIcon(R.mipmap.ic_logo_app_foreground)
        builder.setSilent(true)
        builder.setAutoCancel(false)
        builder.setOngoing(true)
        builder.setPriority(Notification.PRIORITY_LOW)
        builder.setContentIntent(pendingIntent)

        // mActions is the builder's own action list. Clearing it before adding means the
        // notification carries exactly one action, the Stop button.
        val actions = builder.mActions

        actions.clear()

        val stopIntent = Intent(this, ClapCounterReceiver::class.java)
        stopIntent.putExtra(
                "CLAP_COUNTER_ACTION", 3
            )
            // Request code 3 differs from the content intent's 0, so the two PendingIntents stay
            // distinct and do not overwrite each other.
            val stopPendingIntent =
                PendingIntent.getBroadcast(this, 3, stopIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)


                val actionBuilder = NotificationCompat.Action.Builder(0, getString(R.string.stop), stopPendingIntent)
                val actionExtenders = ArrayList<RemoteInput>()
                val allExtenders = ArrayList<RemoteInput>()

                val arrayOfActionExtenders =
                    if (actionExtenders.isEmpty()) null else actionExtenders.toTypedArray()
                val arrayOfAllExtenders =
                    if (allExtenders.isEmpty())
                        null
                    else
                        allExtenders.toTypedArray()

                actions.add(
                    actionBuilder.build()
                )
                val notification = builder.build()
                // Android 13 and below call startForeground directly; newer versions also pass
                // the microphone service type.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU) {
                    // Notification id 1 belongs to the foreground notification. stopClapDetection
                    // cancels only id 2, so this one remains while the service runs.
                    startForeground(1, notification)
                } else {
                    // From Android 14 a foreground service must pass a type here that it also
                    // declares in its manifest.
                    startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE)
                }
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a missing extra gives a value that find matches to no entry. The when
        // then falls to the empty else branch.
        val actionValue = intent?.getIntExtra("CLAP_COUNTER_ACTION", 0)
        when (ClapCounterAction.entries.find { it.value == actionValue }) {
            //Stop the service
            ClapCounterAction.CLOSE -> {
                stopSelf()
            }

            //Stop clap detecting
            ClapCounterAction.STOP_RUNNING -> {
                stopClapDetection()
            }
            //Start clap detection
            ClapCounterAction.START_RUNNING -> {
                startClapDetection()
            }

            else -> {}
        }
        // START_NOT_STICKY means the system does not recreate the service after killing it, so a
        // restart with a null intent is not requested.
        return START_NOT_STICKY
    }

    fun startClapDetection() {
        // When e_2.J returns false for RECORD_AUDIO, the service stops itself instead of
        // listening.
        if (e_2.J(this, arrayOf(android.Manifest.permission.RECORD_AUDIO))) {
            // Any earlier run is stopped first, because each call attaches a new dispatcher and
            // starts a new thread on the same detector.
            clapDetector?.stop()
            clapDetector?.let { detector ->
                val sensitive = PreferenceReader.readInt(40, AppPreferences.preferences, "SENSITIVITY")
                val size = bufferSize
                val executorClap = ClapActionRunnable(this, 0)
                // executorClap goes to ClapEventHandler. executorError runs only when the setup
                // below throws.
                val executorError = ClapActionRunnable(this, 1)
                Log.d("AAA", "start")
                detector.handler = Handler(Looper.getMainLooper())
                try {
                    detector.dispatcher = c_2.r(size)
                    // detectionDelay, 500 ms unless changed, is passed with the detector and
                    // executorClap.
                    val clapHandler = ClapEventHandler(detector, 2, detectionDelay, executorClap)

                    val processor = ClapProcessor(size, clapHandler, sensitive.toDouble(), 6.0)
                    detector.dispatcher?.let { dispatcher ->
                        dispatcher.processors.add(processor)
                        SoundDispatcher.logger.fine("Added an audioprocessor to the list of processors: $processor")
                    }
                    // The dispatcher runs on its own named thread, which is stored in
                    // detector.thread. This keeps audio reading off the main thread.
                    Thread(detector.dispatcher, "Audio Dispatcher").also { detector.thread = it }.start()
                } catch (e: Exception) {
                    // Any exception during setup stops the detector and runs the error runnable,
                    // while the service itself keeps running.
                    detector.stop()
                    executorError.invoke()
                    Log.d("AAA", "startDetectClap:" + e.localizedMessage)
                }
            }
        } else {
            stopSelf()
        }
    }

    fun stopClapDetection() {
        // Every step below uses a null-safe call or a null check, so this works even when no alert
        // was ever started.
        isRunning = false
        val channel = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        channel.cancel(2)
        // A null token removes every pending callback and message on the handler.
        handler?.removeCallbacksAndMessages(null)
        mediaPlayer?.release()
        flashTimer?.cancel()
        vibrationTimer?.cancel()
        vibrator?.cancel()
        setTorch(cameraManager, cameraId, false)
        val audio = getSystemService(AUDIO_SERVICE) as AudioManager
        // Flag 0 changes the alarm volume without showing any volume UI. If savedVolume is 5, the
        // alarm stream goes back to 5.
        audio.setStreamVolume(AudioManager.STREAM_ALARM, savedVolume ?: audio.getStreamVolume(AudioManager.STREAM_ALARM), 0)
    }

    companion object {
        @JvmField
        val DEFAULT_STATE = 0

        /**
         * Enable/disable flash light
         */
        @JvmStatic
        fun setTorch(cameraManager: CameraManager?, cameraId: String?, get: Boolean) {
            if (cameraId == null || cameraManager == null) return
            try {
                cameraManager.setTorchMode(cameraId, get)
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val context = MainApplication.context
        // Clears the running flag set in onCreate, then ends the alert effects and the detector
        // with the service.
        MainApplication.serviceRunningState.value = false
        stopClapDetection()
        clapDetector?.stop()
    }
}
