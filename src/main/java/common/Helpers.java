package common;

/**
 * Small helpers of the splash shortcut code.
 */
public final class Helpers {
    private Helpers() {
    }

    /** Joins the three parts, as in "capability/param". */
    public static String concat(String first, String separator, String second) {
        // Example: concat("a", "/", "b") gives "a/b"; a null part appears as "null".
        return first + separator + second;
    }

    /** Checks that a shortcut listener handed in is present. */
    public static void verify(Object listener) {
        if (listener == null) {
            // Fails at once with the message "listener" rather than later, when the listener is
            // used.
            throw new NullPointerException("listener");
        }
    }
}
