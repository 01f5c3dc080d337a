/*
 * Registers and unregisters subscriber objects on one process-wide MessageBus. register first
 * checks that the Android support classes are present when running on Android. It then finds the
 * subscriber's @Subscribe handler methods by reflection, walking up through the superclasses, and
 * caches the list per class in HandlerMethodFinder.METHOD_CACHE. Finally it subscribes each method
 * while holding the bus lock. The search borrows a FindState from a four-slot pool and resets it
 * and returns it afterwards. unregister removes all of a subscriber's registrations under the same
 * lock.
 */
package app.flash;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

import app.bus.HandlerMethod;
import app.bus.HandlerMethodFinder;
import app.bus.MessageBus;
import app.bus.Registration;
import checks.NullChecks;
import app.holder.FindState;
import prefs.PreferenceReader;

import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.android.AndroidComponents;

public abstract class EventBus
{
    public static final MessageBus defaultBus;

    static {
        // Double-checked creation: the unlocked read skips the lock once an instance exists, and
        // the locked re-read stops two threads from each creating one.
        MessageBus instance = MessageBus.defaultInstance;
        if (instance == null) {
            synchronized (MessageBus.class) {
                instance = MessageBus.defaultInstance;
                if (instance == null) {
                    instance = new MessageBus();
                    MessageBus.defaultInstance = instance;
                }
            }
        }
        defaultBus = instance;
    }

    /**
     * Throws EventBusException when the subscriber has no handler methods, and RuntimeException on
     * Android when the Android components class cannot be loaded.
     */
    public static void register(final Object subscriber) {
        NullChecks.checkParameter(subscriber, "subscriber");
        MessageBus bus = defaultBus;
        boolean onAndroid;
        try {
            // Probes for the main Looper by reflection, so this also runs where android.os is
            // absent; any reflective failure counts as not being on Android.
            onAndroid = Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper").invoke(null) != null;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            onAndroid = false;
        }
        if (onAndroid) {
            boolean componentsAvailable;
            try {
                // Getting the instance loads the Android components class
                AndroidComponents.get();
                componentsAvailable = true;
            } catch (Exception | NoClassDefFoundError e) {
                componentsAvailable = false;
            }
            if (!componentsAvailable) {
                throw new RuntimeException("It looks like you are using EventBus on Android, make sure to add the \"eventbus\" Android library to your dependencies.");
            }
        }
        Class subscriberClass = subscriber.getClass();
        ConcurrentHashMap methodCache = HandlerMethodFinder.METHOD_CACHE;
        // A cache hit skips the whole search. Two threads missing together each search and each
        // put an equal list, and the last put stays.
        List handlerMethods = (List) methodCache.get(subscriberClass);
        if (handlerMethods == null) {
            FindState findState;
            // Reuse a pooled state if one is free
            obtain: {
                synchronized (HandlerMethodFinder.FIND_STATE_POOL) {
                    // Takes the first filled slot and clears it inside the lock so no other thread
                    // gets the same state; the labelled break skips creating a new one.
                    for (int i = 0; i < 4; i++) {
                        FindState[] pool = HandlerMethodFinder.FIND_STATE_POOL;
                        findState = pool[i];
                        if (findState != null) {
                            pool[i] = null;
                            break obtain;
                        }
                    }
                }
                findState = new FindState();
            }
            findState.clazz = subscriberClass;
            findState.subscriberClass = subscriberClass;
            findState.skipSuperClasses = false;
            findState.subscriberInfo = null;
            while (findState.clazz != null) {
                PreferenceReader.inspect(findState.subscriberInfo);
                findState.subscriberInfo = null;
                Method[] declaredMethods;
                try {
                    // If listing declared methods fails, getMethods is used instead. It already
                    // includes inherited public methods, so the superclass walk is then stopped.
                    declaredMethods = ((Class) findState.clazz).getDeclaredMethods();
                } catch (Throwable e) {
                    try {
                        declaredMethods = ((Class) findState.clazz).getMethods();
                    } catch (LinkageError e1) {
                        String message = PreferenceReader.concat("Could not inspect methods of ".concat(((Class) findState.clazz).getName()),
                                ". Please make this class visible to EventBus annotation processor to avoid reflection.");
                        throw new EventBusException(message, e1);
                    }
                    findState.skipSuperClasses = true;
                }
                int length = declaredMethods.length;
                for (int i = 0; i < length; i++) {
                    Method method = declaredMethods[i];
                    int modifiers = method.getModifiers();
                    // Public, and neither abstract, static, bridge nor synthetic
                    if ((modifiers & 1) != 0 && (modifiers & 0x1448) == 0) {
                        Class[] parameterTypes = method.getParameterTypes();
                        // A handler takes exactly one parameter, whose type is the event type it
                        // receives.
                        if (parameterTypes.length == 1) {
                            Subscribe annotation = method.getAnnotation(Subscribe.class);
                            if (annotation != null) {
                                Class eventType = parameterTypes[0];
                                Map anyMethodByEventType = (Map) findState.anyMethodByEventType;
                                // The first handler for an event type is stored directly. When a
                                // second handler arrives, the stored one is checked with checkAdd
                                // and replaced by findState as a marker, so later handlers only
                                // check themselves. IllegalStateException is thrown if the stored
                                // one fails the check.
                                Object existing = anyMethodByEventType.put(eventType, method);
                                boolean added;
                                if (existing == null) {
                                    added = true;
                                } else {
                                    if (existing instanceof Method) {
                                        if (!findState.checkAdd((Method) existing, eventType)) {
                                            throw new IllegalStateException();
                                        }
                                        anyMethodByEventType.put(eventType, findState);
                                    }
                                    added = findState.checkAdd(method, eventType);
                                }
                                if (added) {
                                    // Thread mode, priority and sticky flag come from the
                                    // annotation on each handler.
                                    ThreadMode mode = annotation.threadMode();
                                    ((List) findState.subscriberMethods)
                                            .add(new HandlerMethod(method, eventType, mode, annotation.priority(), annotation.sticky()));
                                }
                            }
                        }
                    }
                }
                if (!findState.skipSuperClasses) {
                    Class superclass = ((Class) findState.clazz).getSuperclass();
                    findState.clazz = superclass;
                    String name = superclass.getName();
                    // Stops before any class in java., javax., android. or androidx., so framework
                    // classes are never scanned; java.lang.Object ends every ordinary chain.
                    if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                            || name.startsWith("androidx.")) {
                        findState.clazz = null;
                    }
                } else {
                    findState.clazz = null;
                }
            }
            // Copies the result out before clearing, because the FindState lists are reused by
            // later searches.
            ArrayList found = new ArrayList<>((List) findState.subscriberMethods);
            handlerMethods = found;
            ((List) findState.subscriberMethods).clear();
            ((Map) findState.anyMethodByEventType).clear();
            ((Map) findState.subscriberClassByMethodKey).clear();
            StringBuilder methodKeyBuilder = (StringBuilder) findState.methodKeyBuilder;
            methodKeyBuilder.setLength(0);
            findState.subscriberClass = null;
            findState.clazz = null;
            findState.skipSuperClasses = false;
            findState.subscriberInfo = null;
            // Return the state to the pool if there is room
            synchronized (HandlerMethodFinder.FIND_STATE_POOL) {
                for (int i = 0; i < 4; i++) {
                    FindState[] pool = HandlerMethodFinder.FIND_STATE_POOL;
                    if (pool[i] == null) {
                        pool[i] = findState;
                        break;
                    }
                }
            }
            // Checked after the state is returned to the pool. An empty result is never cached, so
            // registering such a class again repeats the search and throws again.
            if (found.isEmpty()) {
                throw new EventBusException("Subscriber " + subscriberClass
                        + " and its super classes have no public methods with the @Subscribe annotation");
            }
            // One cached list is shared by every instance of the class.
            methodCache.put(subscriberClass, handlerMethods);
        }
        // Subscribing under the bus lock, which unregister also takes, keeps a subscriber's
        // registrations from being added and removed at the same time.
        synchronized (bus) {
            for (HandlerMethod handlerMethod : (List<HandlerMethod>) handlerMethods) {
                bus.subscribe(subscriber, handlerMethod);
            }
        }
    }

    public static void unregister(final Object subscriber) {
        NullChecks.checkParameter(subscriber, "subscriber");
        MessageBus bus = defaultBus;
        synchronized (bus) {
            List eventTypes = (List) bus.typesBySubscriber.get(subscriber);
            if (eventTypes != null) {
                for (Class eventType : (List<Class>) eventTypes) {
                    List registrations = (List) bus.subscriptionsByEventType.get(eventType);
                    if (registrations != null) {
                        int size = registrations.size();
                        for (int i = 0; i < size; i++) {
                            Registration registration = (Registration) registrations.get(i);
                            // Matches by identity, not equals, so only this exact object's
                            // registrations are removed.
                            if (registration.subscriber == subscriber) {
                                registration.active = false;
                                registrations.remove(i);
                                // Stepping back after removal re-checks the element that shifted
                                // into slot i. For example, removing index 1 from a list of 3 next
                                // checks the former index 2 at index 1, with size now 2.
                                i--;
                                size--;
                            }
                        }
                    }
                }
                bus.typesBySubscriber.remove(subscriber);
            } else {
                // Unregistering an object that was never registered only logs a warning.
                bus.logger.log(Level.WARNING,
                        "Subscriber to unregister was not registered before: " + String.valueOf(subscriber.getClass()));
            }
        }
    }
}
