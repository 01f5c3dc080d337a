package androidx.activity;

/**
 * String building helper shared by several call sites: appends two parts to the builder and
 * returns the whole text.
 */
public final class i_2 {
    private i_2() {
    }

    public static String l(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
