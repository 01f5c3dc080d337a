/*
 * Lists the four alarm durations in ascending order.
 */
package app.home.actions;

import kotlin.NoWhenBranchMatchedException;

public enum TimerDuration {
    D15S,
    D30S,
    D1M,
    D2M;

    /**
     * Maps each constant by ordinal, so reordering them changes both values and the meaning of
     * indexes already saved.
     */
    public final long toMillis() {
        int ordinal = ordinal();
        long j;
        if (ordinal == 0) {
            j = 15000;
        } else if (ordinal == 1) {
            j = 30000;
        } else if (ordinal == 2) {
            j = 60000;
        } else if (ordinal == 3) {
            j = 120000;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return j;
    }
}
