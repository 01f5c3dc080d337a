package app.bus;

import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.Method;

/** One handler method found on a subscriber: the event type it takes, its thread mode, priority and stickiness. */
public final class HandlerMethod {
    public final Method method;
    public final Class<?> eventType;
    public final ThreadMode threadMode;
    /**
     * Higher values are placed earlier in MessageBus's list for the event type. Equal values keep
     * registration order.
     */
    public final int priority;
    public final boolean sticky;

    public HandlerMethod(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.eventType = eventType;
        this.threadMode = threadMode;
        this.priority = priority;
        this.sticky = sticky;
    }
}
