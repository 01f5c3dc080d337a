/*
 * Writes an EventsDropped into an encoding context as two numbered fields. Descriptors are built
 * once at class load from a field name and a proto tag. encode casts its arguments, then adds the
 * dropped count under tag 1 and the reason under tag 3.
 */
package app.telemetry;

import java.io.IOException;

import descriptors.DescriptorBuilder;
import encoders.DataEncoder;
import encoders.FieldDescriptor;
import encoders.ObjectEncoderContext;
import metrics.EventsDropped;
import protobuf.ProtoFieldBuilder;

/**
 * Defines how a {@link EventsDropped} is written to an {@link ObjectEncoderContext}.
 */
public final class EventsDroppedEncoder implements DataEncoder {
    public static final EventsDroppedEncoder INSTANCE = new EventsDroppedEncoder();

    public static final FieldDescriptor eventsDroppedCountDescriptor;
    public static final FieldDescriptor reasonDescriptor;

    static {
        DescriptorBuilder eventsDroppedCountBuilder = FieldDescriptor.builder("eventsDroppedCount");
        ProtoFieldBuilder eventsDroppedCountTag = ProtoFieldBuilder.builder();
        eventsDroppedCountTag.tag = 1;
        eventsDroppedCountDescriptor = androidx.activity.i_2.d(eventsDroppedCountTag, eventsDroppedCountBuilder);
        DescriptorBuilder reasonBuilder = FieldDescriptor.builder("reason");
        ProtoFieldBuilder reasonTag = ProtoFieldBuilder.builder();
        // The reason uses tag 3, not 2, so tag numbers here do not follow field order; a reader
        // must expect 3.
        reasonTag.tag = 3;
        reasonDescriptor = androidx.activity.i_2.d(reasonTag, reasonBuilder);
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        // A wrong object or context type throws ClassCastException before any field is added.
        EventsDropped eventsDropped = (EventsDropped) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) objectEncoderContext;
        encoderContext.add(eventsDroppedCountDescriptor, eventsDropped.eventsDroppedCount);
        encoderContext.add(reasonDescriptor, eventsDropped.reason);
    }
}
