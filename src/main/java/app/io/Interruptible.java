package app.io;

import java.io.InterruptedIOException;

/** Throws when the current thread has been interrupted. */
public interface Interruptible {
    /**
     * Call between blocking steps; an interrupt surfaces as an IOException subtype, so IOException
     * handlers also stop.
     */
    void throwIfInterrupted() throws InterruptedIOException;
}
