package constraints;

import trackers.ConstraintTracker;

/** A work constraint checked through its tracker. */
public class ConstraintController {
    public final ConstraintTracker tracker;

    public ConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }
}
