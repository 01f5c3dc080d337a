package holders;

import java.util.concurrent.atomic.AtomicReference;

/** Holds a deferred component until it has been read. */
public class DeferredReference {
    /**
     * Starts null until a component is set. Reads and writes are atomic across threads.
     */
    public final AtomicReference<Object> reference = new AtomicReference<>();
}
