package app.reporting;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/** Writes a network connection info as the CCT backend does, with the backend's own encoder. */
public final class ConnectionRecordEncoder implements ObjectEncoder<NetworkConnectionInfo> {
    /**
     * Stateless, so this single shared instance serves every call.
     */
    public static final ConnectionRecordEncoder INSTANCE = new ConnectionRecordEncoder();

    private ConnectionRecordEncoder() {
    }

    @Override
    public void encode(NetworkConnectionInfo value, ObjectEncoderContext context) throws IOException {
        // Keyed by NetworkConnectionInfo itself, so any subclass value goes through the same
        // encoder.
        CctEncoders.encode(NetworkConnectionInfo.class, value, context);
    }
}
