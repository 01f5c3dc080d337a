package store;

/** Stores transport events. */
public interface EventStore {
}
