/*
 * Handles exceptions that escape a thread and picks the output by mode. Mode 0, the no-argument
 * default, prints the stack trace, and any other value logs the thread name and message through
 * the Adjust logger.
 */
package util.threading;

import com.adjust.sdk.AdjustFactory;

public final class LoggingExceptionHandler implements Thread.UncaughtExceptionHandler {

    public int mode;

    public LoggingExceptionHandler() {
        this(0);
    }

    public LoggingExceptionHandler(int mode) {
        this.mode = mode;
    }

    public final void uncaughtException(Thread thread, Throwable throwable) {
        switch (this.mode) {
            case 0:
                throwable.printStackTrace();
                return;
            default:
                AdjustFactory.getLogger().error("Thread [%s] with error [%s]", thread.getName(), throwable.getMessage());
                return;
        }
    }
}
