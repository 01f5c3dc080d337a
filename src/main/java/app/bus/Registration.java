package app.bus;

import app.bus.HandlerMethod;

/** One subscriber registered with one handler method; active until unregistered. */
public final class Registration {
    public final Object subscriber;
    public final HandlerMethod method;
    /**
     * volatile, so a change made on one thread is seen on the next read from another.
     */
    public volatile boolean active = true;

    public Registration(Object subscriber, HandlerMethod method) {
        this.subscriber = subscriber;
        this.method = method;
    }
}
