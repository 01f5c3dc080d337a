/*
 * Wraps the firebase-encoders FieldDescriptor so code names fields through this package's type.
 * ObjectEncoderContext.add unwraps descriptor when writing a value.
 */
package encoders;

import descriptors.DescriptorBuilder;

/** A named field of an encoded object, holding the served firebase-encoders descriptor. */
public final class FieldDescriptor {
    public final com.google.firebase.encoders.FieldDescriptor descriptor;

    public FieldDescriptor(com.google.firebase.encoders.FieldDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    /**
     * Returns a DescriptorBuilder around the library's builder, for descriptors that need more
     * than a name.
     */
    public static DescriptorBuilder builder(String name) {
        return new DescriptorBuilder(com.google.firebase.encoders.FieldDescriptor.builder(name));
    }

    /**
     * Used for a field identified by its name alone.
     */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(com.google.firebase.encoders.FieldDescriptor.of(name));
    }
}
