package metrics;

/** Transport global metrics: the event cache's size. */
public final class StorageMetrics {
    public final CacheSize cacheSize;

    /**
     * cacheSize is held as passed and may be null.
     */
    public StorageMetrics(CacheSize cacheSize) {
        this.cacheSize = cacheSize;
    }
}
