package metrics;

/** Transport client metrics: time window, per-log-source drop counts, global metrics and app namespace. */
public final class ClientMetrics {
    public final Object window;
    public final Object logSourceMetrics;
    public final Object globalMetrics;
    public final String appNamespace;

    /**
     * QueryCallback fills only logSourceMetrics, leaving window and globalMetrics null and
     * appNamespace empty.
     */
    public ClientMetrics(Object window, Object logSourceMetrics, Object globalMetrics, String appNamespace) {
        this.window = window;
        this.logSourceMetrics = logSourceMetrics;
        this.globalMetrics = globalMetrics;
        this.appNamespace = appNamespace;
    }
}
