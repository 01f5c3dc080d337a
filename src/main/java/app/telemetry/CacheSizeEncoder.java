/*
 * Writes a CacheSize into an encoding context as two numbered fields. At class load one descriptor
 * is built per field, pairing its name with a proto tag. encode casts its arguments and adds the
 * current size under tag 1, then the maximum under tag 2.
 */
package app.telemetry;

import java.io.IOException;

import descriptors.DescriptorBuilder;
import encoders.DataEncoder;
import encoders.FieldDescriptor;
import encoders.ObjectEncoderContext;
import metrics.CacheSize;
import protobuf.ProtoFieldBuilder;

/**
 * Defines how a {@link CacheSize} is written to an {@link ObjectEncoderContext}.
 */
public final class CacheSizeEncoder implements DataEncoder {
    /**
     * Single shared encoder; it keeps no per-call state, so one instance serves every call.
     */
    public static final CacheSizeEncoder INSTANCE = new CacheSizeEncoder();

    public static final FieldDescriptor currentCacheSizeDescriptor;
    public static final FieldDescriptor maxCacheSizeDescriptor;

    static {
        DescriptorBuilder currentCacheSizeBuilder = FieldDescriptor.builder("currentCacheSizeBytes");
        ProtoFieldBuilder currentCacheSizeTag = ProtoFieldBuilder.builder();
        currentCacheSizeTag.tag = 1;
        // The result becomes the shared descriptor for currentCacheSizeBytes with tag 1; encode
        // calls only read it.
        currentCacheSizeDescriptor = androidx.activity.i_2.d(currentCacheSizeTag, currentCacheSizeBuilder);
        DescriptorBuilder maxCacheSizeBuilder = FieldDescriptor.builder("maxCacheSizeBytes");
        ProtoFieldBuilder maxCacheSizeTag = ProtoFieldBuilder.builder();
        maxCacheSizeTag.tag = 2;
        maxCacheSizeDescriptor = androidx.activity.i_2.d(maxCacheSizeTag, maxCacheSizeBuilder);
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        // A wrong object or context type fails here with ClassCastException before anything is
        // written.
        CacheSize cacheSize = (CacheSize) obj;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) objectEncoderContext;
        encoderContext.add(currentCacheSizeDescriptor, cacheSize.currentCacheSizeBytes);
        encoderContext.add(maxCacheSizeDescriptor, cacheSize.maxCacheSizeBytes);
    }
}
