/*
 * Turns one of three action codes into a step of the clap alarm, and is run as a plain function
 * object. Code 0 starts the sound alarm on the main thread. Code 1 waits longer before listening
 * again. Any other code starts vibration and the flash light, if the preferences enable them, and
 * then schedules clap detection to restart. Each step reads from and writes to shared fields on
 * the ClapCounterService: vibrator, camera manager, camera id, the timers, the delay and the
 * handler.
 */
package app.clap.alarm

import android.content.Context
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import app.media.AdPreloader.Companion.getSavedSoundDuration as alertDuration
import storage.AppPreferences
import app.settings2.FlashMode
import app.settings2.VibrationMode
import com.galnero.myphone.trackmyphone.locatorsafety.clap_counter.ClapCounterService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClapActionRunnable(private val service: ClapCounterService, private val action: Int) : () -> Unit {
    override fun invoke() {
        when (action) {
            // 0: start the alarm sound and notification
            0 -> CoroutineScope(Dispatchers.Main).launch { ClapAlarmCoroutine(service).start() }
            // 1: double the delay and restart clap detection
            1 -> {
                // Each action 1 doubles the value again, so repeated calls grow it geometrically,
                // e.g. 500 → 1000 → 2000.
                service.detectionDelay = service.detectionDelay * 2
                service.startClapDetection()
            }

            // otherwise: vibration and flash light, as enabled in the settings
            else -> {
                if (AppPreferences.preferences.getBoolean("VIBRATION", false)) {
                    val position =
                        AppPreferences.preferences.getInt("VIBRATION_POSITION", 0)
                    // A missing key yields 0 and so the first enum entry; DEFAULT is used only
                    // when the stored position matches no ordinal, e.g. a negative value.
                    val vibrationMode =
                        VibrationMode.values().firstOrNull { it.ordinal == position } ?: VibrationMode.DEFAULT
                    // API 31 (S) and later get the vibrator through VibratorManager; older
                    // versions use the older VIBRATOR_SERVICE lookup.
                    service.vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        val vibratorManager =
                            service.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                        vibratorManager.defaultVibrator
                    } else {
                        service.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                    }
                    // The timer runs for the same alert duration that later delays the detection
                    // restart, and the new timer replaces any reference already held on the
                    // service.
                    service.vibrationTimer =
                        VibrationTimer(
                            service, vibrationMode,
                            alertDuration().toMillis()
                        ).also { it.start() }
                }
                if (AppPreferences.preferences.getBoolean("FLASH_LIGHT", false)) {
                    service.cameraManager =
                        service.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                    val position =
                        AppPreferences.preferences.getInt("FLASH_LIGHT_POSITION", 0)
                    val flashMode =
                        FlashMode.values().firstOrNull { it.ordinal == position } ?: FlashMode.DEFAULT
                    try {
                        // A null manager or an empty id list skips both the camera search and the
                        // flash mode.
                        service.cameraManager?.cameraIdList?.let { cameraIdList ->
                            if (cameraIdList.isNotEmpty()) {
                                // pick the back camera that has a flash unit
                                for (id in cameraIdList) {
                                    val characteristics =
                                        service.cameraManager?.getCameraCharacteristics(id)
                                    val contains =
                                        characteristics?.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
                                    val cOrientation =
                                        characteristics?.get(CameraCharacteristics.LENS_FACING)
                                    if (contains == true && cOrientation == CameraCharacteristics.LENS_FACING_BACK) {
                                        service.cameraId = id
                                        break
                                    }
                                }

                                // Ordinal 0 turns the torch on steadily, while 1 and 2 start a
                                // FlashTimer with a last argument of 0 or 1; any higher ordinal
                                // leaves the light off.
                                when (flashMode.ordinal) {
                                    0 -> ClapCounterService.setTorch(
                                        service.cameraManager, service.cameraId, true
                                    )

                                    1 -> {
                                        service.flashTimer =
                                            FlashTimer(
                                                service,
                                                alertDuration().toMillis(), 0
                                            )
                                                .also { it.start() }
                                    }

                                    2 -> {
                                        service.flashTimer =
                                            FlashTimer(
                                                service,
                                                alertDuration().toMillis(), 1
                                            )
                                                .also { it.start() }
                                    }
                                }
                            }
                        }
                    } catch (e: CameraAccessException) {
                        // The exception only ends the flash step: the vibration already started
                        // stays on, and the restart below is still posted.
                        e.printStackTrace()
                    }
                }
                // The handler comes from ClapAlarmCoroutine.start; if it is still null, the safe
                // call skips this post and detection is not restarted here.
                service.handler?.postDelayed(
                    { service.startClapDetection() },
                    alertDuration().toMillis()
                )
            }
        }
    }
}
