package backend;

import java.io.IOException;
import java.io.Writer;

/** HTTP transport backend: read timeout in ms and the encoder that writes a request body as JSON. */
public class HttpBackend {
    /** Writes a request payload. */
    public interface PayloadWriter {
        void encode(Object payload, Writer writer) throws IOException;
    }

    /**
     * Milliseconds, stored as given with no range check.
     */
    public final int readTimeout;
    public final PayloadWriter encoder;

    public HttpBackend(int readTimeout, PayloadWriter encoder) {
        this.readTimeout = readTimeout;
        this.encoder = encoder;
    }
}
