package app.telemetry;

/**
 * The root message that wraps the client metrics. Only its class is named: it keys the encoder
 * that refuses to write it.
 */
public final class ClientMetricsRoot {
}
