package app.reporting;

import com.google.android.datatransport.cct.internal.LogRequest;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/** Writes a log request as the CCT backend does, with the backend's own encoder. */
public final class RequestRecordEncoder implements ObjectEncoder<LogRequest> {
    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final RequestRecordEncoder INSTANCE = new RequestRecordEncoder();

    private RequestRecordEncoder() {
    }

    @Override
    public void encode(LogRequest value, ObjectEncoderContext context) throws IOException {
        // Keyed by LogRequest itself, so subclass values use the same encoder.
        CctEncoders.encode(LogRequest.class, value, context);
    }
}
