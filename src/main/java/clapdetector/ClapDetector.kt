package clapdetector

import android.os.Handler
import dispatch.SoundDispatcher

/**
 * One run of clap detection: the microphone dispatcher, the thread that drives it and the handler
 * on which a detected clap pattern is reported.
 */
class ClapDetector {
    var handler: Handler? = null
    var dispatcher: SoundDispatcher? = null
    var thread: Thread? = null

    /**
     * Stops the dispatcher, which ends its read loop and so the thread, then forgets both. Safe to
     * call when nothing is running.
     */
    fun stop() {
        dispatcher?.stop()
        // Interrupting also wakes the thread if it is blocked in a sleep or wait.
        thread?.interrupt()
        // Cleared afterwards, so a second stop() does nothing.
        dispatcher = null
        thread = null
    }
}
