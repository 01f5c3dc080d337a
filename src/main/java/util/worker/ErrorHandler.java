/*
 * A one-method callback for reporting a Throwable, with a shared default handler that
 * NamedThreadFactory takes.
 */
package util.worker;

import common.MultiHandler;

public interface ErrorHandler {

    public static final MultiHandler defaultLogger = new MultiHandler(24);

    void onError(Throwable throwable);
}
