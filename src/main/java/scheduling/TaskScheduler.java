package scheduling;

import runtime.TransportTarget;

/** Schedules an upload for a transport target. */
public interface TaskScheduler {
    /**
     * Implementations receive target, attempt and force exactly as the caller passes them.
     */
    void schedule(TransportTarget target, int attempt, boolean force);
}
