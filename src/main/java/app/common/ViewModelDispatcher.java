package app.common;

import store.GuardedAction;

/** Runs a guarded action while holding the store's guard and returns its result. */
public interface ViewModelDispatcher {
    /**
     * Returns the action's result; the guard is held only while it runs.
     */
    Object dispatch(GuardedAction action);
}
