package app.support;

/** String building that the compiler took out of the code that calls it. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static StringBuilder builder(String first, String second, String third, String fourth, String fifth) {
        // Null arguments are appended as the text "null", as StringBuilder does.
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }
}
