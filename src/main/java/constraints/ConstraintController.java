package constraints;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

/**
 * WorkManager's ConstraintController, with the tracker that it is built on readable: the merged
 * lambdas in app.settings remove a listener from that tracker.
 */
public abstract class ConstraintController<T> extends androidx.work.impl.constraints.controllers.ConstraintController<T> {
    public final ConstraintTracker<T> tracker;

    public ConstraintController(ConstraintTracker<T> tracker) {
        super(tracker);
        // The same instance that is passed to super, kept so callers can reach the tracker
        // directly.
        this.tracker = tracker;
    }
}
