package metrics;

/** Transport metrics time window: when the period began and ended, in milliseconds. */
public final class TimeWindow {
    public final long startMs;
    public final long endMs;

    /**
     * Nothing checks that endMs is at or after startMs.
     */
    public TimeWindow(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
