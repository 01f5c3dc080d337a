// Stand-in, under the name the app's FirebaseApp copies use, for FirebaseApp (firebase-common is
// not served here): the apps registered by name under one lock, each with its components, its
// background-state listeners and its heartbeat.
package themeutil;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import providers.ValueSupplier;
import registrar.ComponentEntry;
import registrar.ComponentRuntime;
import storage.BackgroundSync;

public final class AppHandle {
    public static final Object LOCK = new Object();
    public static final Map<String, Object> INSTANCES = new HashMap<>();

    public final String name;
    public final AtomicBoolean listenersEnabled = new AtomicBoolean(true);
    public final CopyOnWriteArrayList<BackgroundListener> backgroundListeners = new CopyOnWriteArrayList<>();
    public final ValueSupplier syncProvider;
    public final ComponentRuntime components;

    /** Registers the app under its name; its heartbeat is recorded when it comes to the foreground. */
    public AppHandle(Context context, String name, Map<Class<?>, ComponentEntry> components) {
        this.name = name;
        this.components = new ComponentRuntime(components);
        BackgroundSync sync = new BackgroundSync(new ComponentSupplier(context, getKey()));
        syncProvider = () -> sync;
        backgroundListeners.add(new BackgroundListener(this));
        synchronized (LOCK) {
            // An app already registered under this name is replaced here, where FirebaseApp
            // refuses a name in use.
            INSTANCES.put(name, this);
        }
    }

    public String getKey() {
        return name;
    }

    /** Makes the app's components; those already made stay. */
    public void initialize() {
        components.initialize();
    }
}
