package encoders;

import java.io.IOException;

/** Writes one value's fields to an {@link ObjectEncoderContext}. */
public interface DataEncoder {
    /**
     * IOException is declared so that a failing field write propagates to the caller.
     */
    void encode(Object value, Object context) throws IOException;
}
