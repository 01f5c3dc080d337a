/*
 * Encoder placed in the registry for ClientMetricsRoot; it writes no fields to the context.
 */
package app.telemetry;

import encoders.DataEncoder;
import encoders.FieldDescriptor;
import encoders.ObjectEncoderContext;
import util.Casts;

/**
 * Encoder registered for {@link ClientMetricsRoot}; encoding with it always fails.
 */
public final class ClientMetricsRootEncoder implements DataEncoder {
    public static final ClientMetricsRootEncoder INSTANCE = new ClientMetricsRootEncoder();

    static {
        FieldDescriptor.of("clientMetrics");
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        // The object goes through Casts.check first, then the context is cast, and the method ends
        // by throwing, so nothing reaches the context.
        Casts.check(obj);
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) objectEncoderContext;
        throw null;
    }
}
