/*
 * Files each registration in two maps: one keyed by event type, whose lists stay sorted by
 * descending priority, and one keyed by subscriber, listing the event types it registered for.
 * subscribe updates both maps on every call, so the two maps stay consistent.
 */
package app.bus;

import app.bus.HandlerMethod;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Logger;

/** The registrations of a bus: by event type (highest priority first) and the event types of each subscriber. */
public final class MessageBus {
    public static volatile MessageBus defaultInstance;

    /**
     * Each list is a CopyOnWriteArrayList, so a reader that is walking a list is not disturbed by
     * a later insertion.
     */
    public final Map<Class<?>, CopyOnWriteArrayList<Registration>> subscriptionsByEventType = new HashMap<>();
    public final Map<Object, List<Class<?>>> typesBySubscriber = new HashMap<>();
    public final Logger logger = Logger.getLogger("EventBus");

    public void subscribe(Object subscriber, HandlerMethod method) {
        Class<?> eventType = method.eventType;
        Registration registration = new Registration(subscriber, method);
        CopyOnWriteArrayList<Registration> registrations = subscriptionsByEventType.get(eventType);
        if (registrations == null) {
            registrations = new CopyOnWriteArrayList<>();
            subscriptionsByEventType.put(eventType, registrations);
        }
        int size = registrations.size();
        int i = 0;
        // Skips every entry whose priority is greater than or equal to the new one, so among equal
        // priorities the newest goes last. For example, with priorities [5, 3, 3], a new 3 goes in
        // at index 3 and a new 4 goes in at index 1.
        while (i < size && registrations.get(i).method.priority >= method.priority) {
            i++;
        }
        registrations.add(i, registration);
        List<Class<?>> types = typesBySubscriber.get(subscriber);
        if (types == null) {
            types = new ArrayList<>();
            typesBySubscriber.put(subscriber, types);
        }
        // Nothing checks for duplicates, so subscribing the same subscriber twice to one event
        // type adds the type twice here and adds two registrations.
        types.add(eventType);
    }
}
