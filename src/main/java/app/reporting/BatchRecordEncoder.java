package app.reporting;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/** Writes a batched log request as the CCT backend does, with the backend's own encoder. */
public final class BatchRecordEncoder implements ObjectEncoder<BatchedLogRequest> {
    /**
     * The encoder holds no state, so one shared instance serves every call.
     */
    public static final BatchRecordEncoder INSTANCE = new BatchRecordEncoder();

    private BatchRecordEncoder() {
    }

    @Override
    public void encode(BatchedLogRequest value, ObjectEncoderContext context) throws IOException {
        // Looked up by the base class, so any subclass value uses the same encoder.
        CctEncoders.encode(BatchedLogRequest.class, value, context);
    }
}
