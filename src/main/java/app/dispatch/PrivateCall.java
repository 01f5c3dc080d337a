package app.dispatch;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Calls a private static member of a library class by name (the Facebook SDK's own callback
 * lambdas that CallbackDispatcher forwards to). The first declared method with that name and
 * number of parameters is taken; what the member throws is thrown on unchanged.
 */
public final class PrivateCall {

    public static Object invokeStatic(Class<?> owner, String name, Object... args) {
        for (Method method : owner.getDeclaredMethods()) {
            // Matches by name and parameter count only. Overloads with equal counts are not told
            // apart, and getDeclaredMethods returns them in no fixed order.
            if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                method.setAccessible(true);
                try {
                    // The null receiver only works for static methods; an instance method throws
                    // NullPointerException here.
                    return method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    // Checked exceptions cannot be thrown unchanged, so they are wrapped.
                    throw new RuntimeException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        // An Error, not an Exception, so catch (Exception) does not stop it.
        throw new NoSuchMethodError(owner.getName() + "." + name);
    }
}
