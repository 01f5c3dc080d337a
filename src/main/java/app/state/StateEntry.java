package app.state;

/** One back-stack entry observed by its navigator (Navigation is not served). */
public class StateEntry {
}
