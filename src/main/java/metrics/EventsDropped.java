package metrics;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

/** Transport metrics: how many events were dropped, and why. */
public final class EventsDropped {
    public final long eventsDroppedCount;
    public final LogEventDropped.Reason reason;

    /**
     * reason is one of Firebase transport's LogEventDropped reasons; the count is not checked.
     */
    public EventsDropped(long eventsDroppedCount, LogEventDropped.Reason reason) {
        this.eventsDroppedCount = eventsDroppedCount;
        this.reason = reason;
    }
}
