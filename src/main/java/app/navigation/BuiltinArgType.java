package app.navigation;

/** One of Navigation's built-in argument types, the type that an argument's value asks for. */
public abstract class BuiltinArgType<T> extends ArgType<T> {
    /**
     * Passed straight up; it decides whether null values are accepted.
     */
    public BuiltinArgType(boolean isNullableAllowed) {
        super(isNullableAllowed);
    }
}
