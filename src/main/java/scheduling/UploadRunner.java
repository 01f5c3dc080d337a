package scheduling;

/** Uploads stored events; holds the event store. */
public class UploadRunner {
    public final Object eventStore;

    /**
     * eventStore is typed Object and held as passed.
     */
    public UploadRunner(Object eventStore) {
        this.eventStore = eventStore;
    }
}
