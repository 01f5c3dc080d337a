package holders;

import java.util.concurrent.atomic.AtomicReference;

/** Holds the analytics connector once it is available. */
public class ConnectorReference {
    /**
     * Starts null until the connector is set. Reads and writes are atomic across threads.
     */
    public final AtomicReference<Object> reference = new AtomicReference<>();
}
