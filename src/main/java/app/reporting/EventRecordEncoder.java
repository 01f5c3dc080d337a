package app.reporting;

import com.google.android.datatransport.cct.internal.LogEvent;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/** Writes a log event as the CCT backend does, with the backend's own encoder. */
public final class EventRecordEncoder implements ObjectEncoder<LogEvent> {
    /**
     * Stateless, so one shared instance is enough.
     */
    public static final EventRecordEncoder INSTANCE = new EventRecordEncoder();

    private EventRecordEncoder() {
    }

    @Override
    public void encode(LogEvent value, ObjectEncoderContext context) throws IOException {
        // Keyed by LogEvent itself, so subclass values use the same encoder.
        CctEncoders.encode(LogEvent.class, value, context);
    }
}
