/*
 * Writes a ClientMetrics into an encoding context as four numbered fields: window 1,
 * logSourceMetrics 2, globalMetrics 3 and appNamespace 4. Descriptors are built once at class
 * load, each from a field name and a proto tag, and every encode call reuses them. encode casts
 * its arguments and adds the fields in tag order, passing nested values to the context as they
 * are. TransportEncoderConfig registers encoders for TimeWindow and the other nested metric types.
 */
package app.telemetry;

import java.io.IOException;

import descriptors.DescriptorBuilder;
import encoders.DataEncoder;
import encoders.FieldDescriptor;
import encoders.ObjectEncoderContext;
import metrics.ClientMetrics;
import protobuf.ProtoFieldBuilder;

/**
 * Defines how a {@link ClientMetrics} is written to an {@link ObjectEncoderContext}.
 */
public final class ClientMetricsEncoder implements DataEncoder {
    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

    public static final FieldDescriptor windowDescriptor;
    public static final FieldDescriptor logSourceMetricsDescriptor;
    public static final FieldDescriptor globalMetricsDescriptor;
    public static final FieldDescriptor appNamespaceDescriptor;

    static {
        DescriptorBuilder windowBuilder = FieldDescriptor.builder("window");
        ProtoFieldBuilder windowTag = ProtoFieldBuilder.builder();
        // Tags must stay unique within this message; changing one moves the value to a different
        // field on the wire.
        windowTag.tag = 1;
        windowDescriptor = androidx.activity.i_2.d(windowTag, windowBuilder);
        DescriptorBuilder logSourceMetricsBuilder = FieldDescriptor.builder("logSourceMetrics");
        ProtoFieldBuilder logSourceMetricsTag = ProtoFieldBuilder.builder();
        logSourceMetricsTag.tag = 2;
        logSourceMetricsDescriptor = androidx.activity.i_2.d(logSourceMetricsTag, logSourceMetricsBuilder);
        DescriptorBuilder globalMetricsBuilder = FieldDescriptor.builder("globalMetrics");
        ProtoFieldBuilder globalMetricsTag = ProtoFieldBuilder.builder();
        globalMetricsTag.tag = 3;
        globalMetricsDescriptor = androidx.activity.i_2.d(globalMetricsTag, globalMetricsBuilder);
        DescriptorBuilder appNamespaceBuilder = FieldDescriptor.builder("appNamespace");
        ProtoFieldBuilder appNamespaceTag = ProtoFieldBuilder.builder();
        appNamespaceTag.tag = 4;
        appNamespaceDescriptor = androidx.activity.i_2.d(appNamespaceTag, appNamespaceBuilder);
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        // A wrong object or context type throws ClassCastException here, before any field is
        // added.
        ClientMetrics clientMetrics = (ClientMetrics) obj;
        ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
        // If an add throws IOException, the fields after it are not written.
        context.add(windowDescriptor, clientMetrics.window);
        context.add(logSourceMetricsDescriptor, clientMetrics.logSourceMetrics);
        context.add(globalMetricsDescriptor, clientMetrics.globalMetrics);
        context.add(appNamespaceDescriptor, clientMetrics.appNamespace);
    }
}
