package p0;

/** Crash-report session settings: maximum custom exception events and complete sessions. */
public final class v {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    /**
     * Limits are stored as given; zero or negative values are not rejected here.
     */
    public v(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}
