package app.reporting;

import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/** Writes a client info as the CCT backend does, with the backend's own encoder. */
public final class ClientRecordEncoder implements ObjectEncoder<ClientInfo> {
    /**
     * Stateless, so this single shared instance is used everywhere.
     */
    public static final ClientRecordEncoder INSTANCE = new ClientRecordEncoder();

    private ClientRecordEncoder() {
    }

    @Override
    public void encode(ClientInfo value, ObjectEncoderContext context) throws IOException {
        // Keyed by ClientInfo itself, so any subclass value uses the same encoder.
        CctEncoders.encode(ClientInfo.class, value, context);
    }
}
