package app.clap.alarm

import android.os.CountDownTimer
import com.galnero.myphone.trackmyphone.locatorsafety.clap_counter.ClapCounterService

/**
 * Blinks the torch for the alert duration: pattern 0 is the disco mode (on and off every tick),
 * pattern 1 the SOS mode (three short, three long, three short). The torch is off at the end.
 */
class FlashTimer(
    private val service: ClapCounterService,
    millis: Long,
    private val pattern: Int
) : CountDownTimer(millis, TICK_MS) {

    private var tick = 0

    override fun onTick(millisUntilFinished: Long) {
        // Pattern 0 is on at even ticks: 200 ms on, 200 ms off. Any other value plays SOS, looping
        // by tick % SOS.size.
        val on = if (pattern == 0) tick % 2 == 0 else SOS[tick % SOS.size]
        tick++
        ClapCounterService.setTorch(service.cameraManager, service.cameraId, on)
    }

    override fun onFinish() {
        // Turns the torch off even when the last tick left it on.
        ClapCounterService.setTorch(service.cameraManager, service.cameraId, false)
    }

    companion object {
        /**
         * With 29 SOS entries, one cycle lasts 29 × 200 = 5800 ms.
         */
        private const val TICK_MS = 200L

        /** One entry per tick: a dot is one tick on, a dash three, with one tick off between. */
        private val SOS = booleanArrayOf(
            true, false, true, false, true, false, false,
            true, true, true, false, true, true, true, false, true, true, true, false, false,
            true, false, true, false, true, false, false, false, false
        )
    }
}
