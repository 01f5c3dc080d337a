package metrics;

/** Transport storage metrics: the event cache's current and largest size, in bytes. */
public final class CacheSize {
    public final long currentCacheSizeBytes;
    public final long maxCacheSizeBytes;

    /**
     * Values are stored as passed; nothing checks that current stays at or under max.
     */
    public CacheSize(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }
}
