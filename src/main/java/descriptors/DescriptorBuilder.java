package descriptors;

import com.google.firebase.encoders.FieldDescriptor;

/** Builds a field descriptor: holds the served firebase-encoders builder. */
public final class DescriptorBuilder {
    /**
     * This is the library builder itself, so callers set properties on it directly.
     */
    public final FieldDescriptor.Builder builder;

    public DescriptorBuilder(FieldDescriptor.Builder builder) {
        this.builder = builder;
    }
}
