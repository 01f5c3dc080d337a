package themeutil;

/** Base of {@link DefaultGuard} (library origin unidentified); DefaultGuard passes it null. */
public abstract class GuardBase {
    /**
     * The argument is ignored, and the constructor does nothing.
     */
    protected GuardBase(Object argument) {
    }
}
