package deferred;

/** Gives a component once it is available. */
public interface LazyProvider {
    /**
     * Returns Object, so callers cast it to the component type they expect.
     */
    Object get();
}
