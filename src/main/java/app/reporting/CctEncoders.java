package app.reporting;

import com.google.android.datatransport.cct.internal.AutoBatchedLogRequestEncoder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The CCT backend's JSON encoders of its log request records, by record class. The backend keeps
 * them private and hands them out only through AutoBatchedLogRequestEncoder's configuration.
 */
final class CctEncoders {
    /**
     * Filled once during class initialisation and only read afterwards.
     */
    private static final Map<Class, ObjectEncoder> BY_CLASS = new HashMap<>();

    static {
        // Registering into this collector is the only way to reach the backend's private encoders.
        AutoBatchedLogRequestEncoder.CONFIG.configure(new EncoderConfig() {
            @Override
            public EncoderConfig registerEncoder(Class type, ObjectEncoder encoder) {
                BY_CLASS.put(type, encoder);
                return this;
            }

            @Override
            public EncoderConfig registerEncoder(Class type, ValueEncoder encoder) {
                // Value encoders are dropped; only object encoders are ever looked up.
                return this;
            }
        });
    }

    private CctEncoders() {
    }

    static void encode(Class type, Object value, ObjectEncoderContext context) throws IOException {
        // A class never registered gives null here, and the call then throws NullPointerException.
        BY_CLASS.get(type).encode(value, context);
    }
}
