package ra;

/** A merged library view (not identified) that runs posted work; the caller hands in the implementation. */
public interface d_2 {
    /**
     * Implementations decide when the action runs and what the result means.
     */
    boolean post(Runnable action);
}
