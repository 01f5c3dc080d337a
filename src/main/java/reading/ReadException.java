package reading;

import java.io.IOException;

/** Reading a value failed for want of input. */
public final class ReadException extends IOException {
    /**
     * Keeps the IOException as cause; callers catching IOException also catch this.
     */
    public ReadException(IOException cause) {
        super(cause);
    }
}
