/*
 * Writes a LogEvent into an encoding context as two numbered fields. The descriptors are created
 * once when the class loads and shared by every call. encode casts its arguments, then adds
 * logSource under tag 1 and logEventDropped under tag 2, in that order.
 */
package app.telemetry;

import java.io.IOException;

import descriptors.DescriptorBuilder;
import encoders.DataEncoder;
import encoders.FieldDescriptor;
import encoders.ObjectEncoderContext;
import metrics.LogEvent;
import protobuf.ProtoFieldBuilder;

/**
 * Defines how a {@link LogEvent} is written to an {@link ObjectEncoderContext}.
 */
public final class LogEventEncoder implements DataEncoder {
    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    public static final FieldDescriptor logSourceDescriptor;
    public static final FieldDescriptor logEventDroppedDescriptor;

    static {
        DescriptorBuilder logSourceBuilder = FieldDescriptor.builder("logSource");
        ProtoFieldBuilder logSourceTag = ProtoFieldBuilder.builder();
        logSourceTag.tag = 1;
        logSourceDescriptor = androidx.activity.i_2.d(logSourceTag, logSourceBuilder);
        DescriptorBuilder logEventDroppedBuilder = FieldDescriptor.builder("logEventDropped");
        ProtoFieldBuilder logEventDroppedTag = ProtoFieldBuilder.builder();
        logEventDroppedTag.tag = 2;
        logEventDroppedDescriptor = androidx.activity.i_2.d(logEventDroppedTag, logEventDroppedBuilder);
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        // A wrong object or context type throws ClassCastException here, before the context
        // receives anything.
        LogEvent logEvent = (LogEvent) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) objectEncoderContext;
        encoderContext.add(logSourceDescriptor, logEvent.logSource);
        encoderContext.add(logEventDroppedDescriptor, logEvent.logEventDropped);
    }
}
