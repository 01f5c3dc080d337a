package store;

/** A piece of work run while the event store's guard is held; returns its result. */
public interface GuardedAction {
    /**
     * The result is typed Object, so the caller casts it to what it expects.
     */
    Object execute();
}
