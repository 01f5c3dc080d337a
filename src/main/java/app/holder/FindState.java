package app.holder;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

/** Scratch state of one subscriber-method scan (the event bus keeps its own one package-private). */
public final class FindState {
    public final Object subscriberMethods = new ArrayList<>();
    public final Object anyMethodByEventType = new HashMap<>();
    public final Object subscriberClassByMethodKey = new HashMap<>();
    public final Object methodKeyBuilder = new StringBuilder(128);
    public Object subscriberClass;
    public Object clazz;
    public boolean skipSuperClasses;
    public Object subscriberInfo;

    /**
     * True when no handler for this event type with the same method signature was kept from a
     * subclass, so this method is the one to keep.
     */
    public boolean checkAdd(Method method, Class eventType) {
        // The builder is shared by every call, so it is emptied before each new key is built.
        StringBuilder builder = (StringBuilder) methodKeyBuilder;
        builder.setLength(0);
        // Key example: a method onEvent taking java.lang.String gives "onEvent>java.lang.String".
        builder.append(method.getName()).append('>').append(eventType.getName());
        String methodKey = builder.toString();
        Class methodClass = method.getDeclaringClass();
        HashMap<String, Class> byKey = (HashMap<String, Class>) subscriberClassByMethodKey;
        Class methodClassOld = byKey.put(methodKey, methodClass);
        // put returns the class stored before; the method is kept when there was none, or when
        // that class is this one or a superclass of it.
        if (methodClassOld == null || methodClassOld.isAssignableFrom(methodClass)) {
            return true;
        }
        // A subclass already holds this key: put its class back and skip this method, so the
        // override wins.
        byKey.put(methodKey, methodClassOld);
        return false;
    }
}
