package util;

import java.util.Objects;

/** What the shrinker leaves where it removed a cast: the value's null check. */
public final class Casts {
    private Casts() {
    }

    public static void check(Object value) {
        // Throws NullPointerException for null and otherwise does nothing.
        Objects.requireNonNull(value);
    }
}
