package metrics;

import java.util.List;

/** Transport metrics of one log source: its name and its dropped-events entries. */
public final class LogEvent {
    public final String logSource;
    public final List<EventsDropped> logEventDropped;

    /**
     * The list is held as passed, not copied, so the caller's later changes show through.
     */
    public LogEvent(String logSource, List<EventsDropped> logEventDropped) {
        this.logSource = logSource;
        this.logEventDropped = logEventDropped;
    }
}
