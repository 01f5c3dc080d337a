package app.state;

/** One back-stack entry observed by its navigator. */
public class StateEntry {
}
