package clapdetector

/**
 * Commands that ClapCounterService reads from the CLAP_COUNTER_ACTION extra. The values follow
 * the senders: HomeActivity sends START_RUNNING to switch detection on and no extra (0) to switch
 * it off, the alert screen sends STOP_RUNNING to silence the alarm, and ClapCounterReceiver turns
 * the notification's stop button into CLOSE.
 */
enum class ClapCounterAction(val value: Int) {
    /**
     * CLOSE shares 0 with a missing extra, so both read the same.
     */
    CLOSE(0),
    STOP_RUNNING(2),
    START_RUNNING(3),
}
