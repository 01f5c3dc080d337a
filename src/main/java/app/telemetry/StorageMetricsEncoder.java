/*
 * Writes a StorageMetrics into an encoding context as a single field. The value written is the
 * object's cacheSize, under the name storageMetrics and tag 1. The descriptor is built once at
 * class load and reused by every encode call.
 */
package app.telemetry;

import java.io.IOException;

import descriptors.DescriptorBuilder;
import encoders.DataEncoder;
import encoders.FieldDescriptor;
import encoders.ObjectEncoderContext;
import metrics.StorageMetrics;
import protobuf.ProtoFieldBuilder;

/**
 * Defines how a {@link StorageMetrics} is written to an {@link ObjectEncoderContext}.
 */
public final class StorageMetricsEncoder implements DataEncoder {
    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();

    public static final FieldDescriptor storageMetricsDescriptor;

    static {
        DescriptorBuilder storageMetricsBuilder = FieldDescriptor.builder("storageMetrics");
        ProtoFieldBuilder storageMetricsTag = ProtoFieldBuilder.builder();
        storageMetricsTag.tag = 1;
        storageMetricsDescriptor = androidx.activity.i_2.d(storageMetricsTag, storageMetricsBuilder);
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        // A wrong object or context type throws ClassCastException before the field is added.
        StorageMetrics storageMetrics = (StorageMetrics) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) objectEncoderContext;
        encoderContext.add(storageMetricsDescriptor, storageMetrics.cacheSize);
    }
}
