package app.reporting;

import com.google.android.datatransport.cct.internal.AndroidClientInfo;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

/** Writes a Android client info as the CCT backend does, with the backend's own encoder. */
public final class DeviceRecordEncoder implements ObjectEncoder<AndroidClientInfo> {
    /**
     * Stateless, so this single shared instance serves every call.
     */
    public static final DeviceRecordEncoder INSTANCE = new DeviceRecordEncoder();

    private DeviceRecordEncoder() {
    }

    @Override
    public void encode(AndroidClientInfo value, ObjectEncoderContext context) throws IOException {
        // Keyed by AndroidClientInfo itself, so subclass values use the same encoder.
        CctEncoders.encode(AndroidClientInfo.class, value, context);
    }
}
