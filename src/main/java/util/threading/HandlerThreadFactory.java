/*
 * Creates threads through the JVM's default thread factory and gives each one the same uncaught
 * exception handler, so failures that escape pooled tasks reach that handler.
 */
package util.threading;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class HandlerThreadFactory implements ThreadFactory {

    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();
    public final Thread.UncaughtExceptionHandler handler;

    public HandlerThreadFactory(LoggingExceptionHandler handler) {
        this.handler = handler;
    }

    public final Thread newThread(Runnable runnable) {
        Thread newThread = DEFAULT_FACTORY.newThread(runnable);
        newThread.setUncaughtExceptionHandler(handler);
        return newThread;
    }
}
