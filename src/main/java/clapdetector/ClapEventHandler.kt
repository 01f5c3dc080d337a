package clapdetector

import onset.OnsetHandler

/**
 * Counts the onsets reported by the clap processor. When [clapCount] claps fall within [windowMs]
 * of the first clap of the series, [action] is posted to the detector's handler (the main thread)
 * and counting starts again. An onset after the window starts a new series.
 */
class ClapEventHandler @JvmOverloads constructor(
    val detector: ClapDetector,
    val clapCount: Int = 2,
    val windowMs: Long = 500L,
    val action: () -> Unit,
) : OnsetHandler {
    private var claps = 0
    private var firstClapMs = 0.0

    override fun handleOnset(timeSeconds: Double, salience: Double) {
        val nowMs = timeSeconds * 1000.0
        // The window counts from the first clap. With the defaults, onsets at 0 and 400 ms fire;
        // at 0 and 600 ms the second starts a new series.
        if (claps == 0 || nowMs - firstClapMs > windowMs) {
            claps = 1
            firstClapMs = nowMs
        } else {
            claps++
        }
        if (claps >= clapCount) {
            // Reset before posting, so the next onset begins a new series.
            claps = 0
            // Nothing is posted while the handler is null.
            detector.handler?.post { action() }
        }
    }
}
