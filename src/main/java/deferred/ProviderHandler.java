package deferred;

/** Told when a deferred component becomes available. */
public interface ProviderHandler {
    /**
     * Receives the provider; call get() on it to obtain the component.
     */
    void handleAvailable(LazyProvider provider);
}
