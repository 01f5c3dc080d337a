package androidx.activity;

import com.google.firebase.encoders.proto.AtProtobuf;

import descriptors.DescriptorBuilder;
import encoders.FieldDescriptor;
import protobuf.ProtoFieldBuilder;

/**
 * Helpers shared by several call sites: {@code l} appends two parts to a builder and returns the
 * whole text; {@code d} builds a field descriptor that carries a protobuf tag.
 */
public final class i_2 {
    private i_2() {
    }

    /**
     * The builder is changed in place, and the returned text includes anything it already held.
     */
    public static String l(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static FieldDescriptor d(ProtoFieldBuilder tag, DescriptorBuilder builder) {
        // The tag goes in as an AtProtobuf property on the descriptor.
        return new FieldDescriptor(builder.builder.withProperty(AtProtobuf.builder().tag(tag.tag).build()).build());
    }
}
