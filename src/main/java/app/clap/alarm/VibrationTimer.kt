package app.clap.alarm

import android.os.CountDownTimer
import android.os.VibrationEffect
import app.settings2.VibrationMode
import com.galnero.myphone.trackmyphone.locatorsafety.clap_counter.ClapCounterService

/**
 * Vibrates the service's vibrator with the chosen mode's pattern, repeated for the alert duration.
 */
class VibrationTimer(
    private val service: ClapCounterService,
    mode: VibrationMode,
    millis: Long
) : CountDownTimer(millis, patternOf(mode).sum()) {

    /**
     * The tick interval is this pattern's total, so each tick starts a round as the last ends.
     * DEFAULT is 0 + 500 + 500 = 1000 ms.
     */
    private val timings = patternOf(mode)

    override fun onTick(millisUntilFinished: Long) {
        // -1 means no repeat; the timer's ticks do the repeating.
        service.vibrator?.vibrate(VibrationEffect.createWaveform(timings, -1))
    }

    override fun onFinish() {
        // Stops a round still running when time is up.
        service.vibrator?.cancel()
    }

    companion object {
        /** Off and on times in milliseconds, starting with a pause. */
        private fun patternOf(mode: VibrationMode): LongArray = when (mode) {
            VibrationMode.DEFAULT -> longArrayOf(0, 500, 500)
            VibrationMode.STRONG_VIBRATION -> longArrayOf(0, 1000, 200)
            VibrationMode.HEART_BEAT -> longArrayOf(0, 100, 100, 150, 650)
            VibrationMode.TICKTOCK -> longArrayOf(0, 50, 450, 50, 450)
        }
    }
}
