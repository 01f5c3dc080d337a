package encoders;

import java.io.IOException;

/** Where an encoder writes its fields: hands each on to the served firebase-encoders context. */
public final class ObjectEncoderContext {
    public final com.google.firebase.encoders.ObjectEncoderContext context;

    public ObjectEncoderContext(com.google.firebase.encoders.ObjectEncoderContext context) {
        this.context = context;
    }

    /**
     * Passes the wrapped library descriptor, not this wrapper. Any IOException from the library
     * passes straight through.
     */
    public void add(FieldDescriptor field, Object value) throws IOException {
        context.add(field.descriptor, value);
    }
}
