package store;

/** Stores transport client metrics. */
public interface MetricsStore {
}
