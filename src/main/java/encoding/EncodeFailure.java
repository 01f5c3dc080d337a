package encoding;

/** Thrown when a value cannot be encoded. */
public class EncodeFailure extends RuntimeException {
    /**
     * Unchecked, so it can leave encode methods without a throws clause.
     */
    public EncodeFailure(String message) {
        super(message);
    }
}
