package runtime;

/** Where events go: backend name, extras and priority. */
public final class TransportTarget {
    public final String backendName;
    public final byte[] extras;
    public final int priority;

    /**
     * extras is stored as passed, not copied, so later changes to the array show through.
     */
    public TransportTarget(String backendName, byte[] extras, int priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
