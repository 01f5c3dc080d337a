package analytics;

/** The analytics connector that a deferred holder receives once it is available. */
public interface AnalyticsBridge {
}
