package app.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reaches a library's private member by its real name, for the library code that was merged into
 * the app's classes and still uses those members.
 */
public final class Reflect {
    private Reflect() {
    }

    /** The value of the named field, declared on the owner's class or a superclass. */
    @SuppressWarnings("unchecked")
    public static <T> T get(Object owner, String name) {
        try {
            // Unchecked cast: a field of another type fails only where the caller uses the result.
            return (T) field(owner.getClass(), name).get(owner);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field surfaces as an unchecked IllegalStateException
            // wrapping the cause.
            throw new IllegalStateException(e);
        }
    }

    public static void set(Object owner, String name, Object value) {
        try {
            // A value of the wrong type throws IllegalArgumentException, which is not wrapped.
            field(owner.getClass(), name).set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls the named method that takes args.length parameters. */
    public static Object call(Object owner, String name, Object... args) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                // Matches on name and parameter count only, so the first overload found with that
                // count is called, subclass first.
                if (m.getName().equals(name) && m.getParameterCount() == args.length) {
                    try {
                        m.setAccessible(true);
                        // An exception thrown by the method arrives in InvocationTargetException,
                        // wrapped again in IllegalStateException.
                        return m.invoke(owner, args);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        throw new IllegalStateException(new NoSuchMethodException(name));
    }

    private static Field field(Class<?> c, String name) throws NoSuchFieldException {
        // Walks up from the owner's class, so a subclass field hides a superclass field of the
        // same name.
        for (; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // declared further up
            }
        }
        throw new NoSuchFieldException(name);
    }
}
