package app.logging;

import java.util.logging.Level;

/** Takes log messages, with or without a throwable. */
public interface LogSink {
    void log(Level level, String message);

    /**
     * Use this form when a throwable exists, so it travels with the message.
     */
    void logThrowable(Level level, String message, Throwable throwable);
}
