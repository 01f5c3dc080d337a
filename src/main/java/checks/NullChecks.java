package checks;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The null checks and small helpers that the Java files call under several names. The checks
 * are Kotlin's own (kotlin.jvm.internal.Intrinsics): a null parameter or value throws a
 * NullPointerException naming it, an uninitialized lateinit property throws
 * UninitializedPropertyAccessException.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-safe: two nulls are equal, otherwise first.equals(second) decides.
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        // Throws a NullPointerException with no name when value is null.
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String name) {
        // The four parameter checks are the same call under different names.
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParam(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        // The six expression checks share one call; the message names the expression, not a
        // parameter.
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitialized(String propertyName) {
        // Always throws; this call never returns normally.
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** A fixed-size list view of the array, as Kotlin's listOf(vararg). */
    public static <T> List<T> listOf(T[] elements) {
        // Writes through to the array, and add or remove throws UnsupportedOperationException.
        return ArraysKt.asList(elements);
    }

    /** Returns {@code suffix} appended to {@code prefix}: joinStrings(a, b) is b + a. */
    public static String joinStrings(String suffix, String prefix) {
        // joinStrings("b", "a") returns "ab"; a null argument appears as the text "null".
        return prefix + suffix;
    }

    /** Reports an error that has no caller to go to (an interrupted scheduled wait). */
    public static void onError(Throwable error) {
        // Only printed to standard error; the error is not rethrown.
        error.printStackTrace();
    }

    public static void handleError(Throwable error) {
        // Same as onError.
        error.printStackTrace();
    }
}
