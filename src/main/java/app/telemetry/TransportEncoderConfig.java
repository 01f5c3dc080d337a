/*
 * Registers an encoder for each telemetry type and turns numbers read from input into scaled,
 * rounded values. configure maps seven classes to their shared encoder instances on the registry,
 * covering the root, the client metrics and each nested metric type. scaledValue reads one number
 * and returns it multiplied and rounded.
 */
package app.telemetry;

import config.ConfigBuilder;
import metrics.CacheSize;
import metrics.ClientMetrics;
import metrics.EventsDropped;
import metrics.LogEvent;
import metrics.StorageMetrics;
import metrics.TimeWindow;
import parsing.DecodeUtils;
import parsing.EncoderConfig;
import reading.ReadException;
import reading.ValueReader;
import registry.ObjectEncoderRegistry;

/**
 * Registers the telemetry encoders and parses scaled integer values.
 */
public final class TransportEncoderConfig implements EncoderConfig {
    public static final TransportEncoderConfig INSTANCE = new TransportEncoderConfig();
    /**
     * A separate object with the same stateless behaviour as INSTANCE.
     */
    public static final TransportEncoderConfig SECOND_INSTANCE = new TransportEncoderConfig();

    public void configure(ConfigBuilder configBuilder) {
        ClientMetricsRootEncoder clientMetricEncoder = ClientMetricsRootEncoder.INSTANCE;
        // The builder must also be an ObjectEncoderRegistry, or this cast throws
        // ClassCastException before anything is registered.
        ObjectEncoderRegistry objectEncoderRegistry = (ObjectEncoderRegistry) configBuilder;
        objectEncoderRegistry.registerEncoder(ClientMetricsRoot.class, clientMetricEncoder);
        objectEncoderRegistry.registerEncoder(ClientMetrics.class, ClientMetricsEncoder.INSTANCE);
        objectEncoderRegistry.registerEncoder(TimeWindow.class, TimeWindowEncoder.INSTANCE);
        objectEncoderRegistry.registerEncoder(LogEvent.class, LogEventEncoder.INSTANCE);
        objectEncoderRegistry.registerEncoder(EventsDropped.class, EventsDroppedEncoder.INSTANCE);
        objectEncoderRegistry.registerEncoder(StorageMetrics.class, StorageMetricsEncoder.INSTANCE);
        objectEncoderRegistry.registerEncoder(CacheSize.class, CacheSizeEncoder.INSTANCE);
    }

    // Reads a number, scales it and rounds the result
    @Override
    public Object scaledValue(ValueReader valueReader, float scalingFactor) throws ReadException {
        // Math.round rounds half up after scaling: 1.25 read with factor 2 gives 2.5, which rounds
        // to 3.
        return Math.round(DecodeUtils.readNumber(valueReader) * scalingFactor);
    }
}
