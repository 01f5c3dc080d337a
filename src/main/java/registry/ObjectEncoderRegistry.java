package registry;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import config.ConfigBuilder;
import encoders.DataEncoder;
import encoders.ObjectEncoderContext;

/** Registers encoders on a served firebase-encoders configuration. */
public final class ObjectEncoderRegistry implements ConfigBuilder {
    public final EncoderConfig<?> config;

    public ObjectEncoderRegistry(EncoderConfig<?> config) {
        this.config = config;
    }

    /** Values of the class are written by the encoder, on the served context. */
    public <T> void registerEncoder(Class<T> type, DataEncoder encoder) {
        // Each encode call wraps Firebase's context in a new ObjectEncoderContext, so DataEncoder
        // receives the wrapper, not Firebase's context.
        ObjectEncoder<T> served = (value, context) -> encoder.encode(value, new ObjectEncoderContext(context));
        config.registerEncoder(type, served);
    }
}
