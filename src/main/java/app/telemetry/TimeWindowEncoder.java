/*
 * Writes a TimeWindow into an encoding context as two numbered fields. Its descriptors are built
 * once at class load, each pairing a name with a proto tag. encode casts its arguments, then adds
 * startMs under tag 1 and endMs under tag 2.
 */
package app.telemetry;

import java.io.IOException;

import descriptors.DescriptorBuilder;
import encoders.DataEncoder;
import encoders.FieldDescriptor;
import encoders.ObjectEncoderContext;
import metrics.TimeWindow;
import protobuf.ProtoFieldBuilder;

/**
 * Defines how a {@link TimeWindow} is written to an {@link ObjectEncoderContext}.
 */
public final class TimeWindowEncoder implements DataEncoder {
    public static final TimeWindowEncoder INSTANCE = new TimeWindowEncoder();

    public static final FieldDescriptor startMsDescriptor;
    public static final FieldDescriptor endMsDescriptor;

    static {
        DescriptorBuilder startMsBuilder = FieldDescriptor.builder("startMs");
        ProtoFieldBuilder startMsTag = ProtoFieldBuilder.builder();
        startMsTag.tag = 1;
        startMsDescriptor = androidx.activity.i_2.d(startMsTag, startMsBuilder);
        DescriptorBuilder endMsBuilder = FieldDescriptor.builder("endMs");
        ProtoFieldBuilder endMsTag = ProtoFieldBuilder.builder();
        endMsTag.tag = 2;
        endMsDescriptor = androidx.activity.i_2.d(endMsTag, endMsBuilder);
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        // A wrong object or context type throws ClassCastException before either field is written.
        TimeWindow timeWindow = (TimeWindow) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) objectEncoderContext;
        encoderContext.add(startMsDescriptor, timeWindow.startMs);
        encoderContext.add(endMsDescriptor, timeWindow.endMs);
    }
}
