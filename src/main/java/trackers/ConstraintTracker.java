package trackers;

import java.util.LinkedHashSet;

import constraints.ConstraintListener;

/** Tracks one device state for its listeners; tracking stops when the last listener leaves. */
public abstract class ConstraintTracker {
    public final Object lock = new Object();
    public final LinkedHashSet<ConstraintListener> listeners = new LinkedHashSet<>();

    public abstract void stopTracking();
}
