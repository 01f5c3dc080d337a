// Stand-in, under the name the app's FirebaseApp copies use, for firebase-components'
// ComponentRuntime (not served here): an app's component entries by the type each provides. Each
// value is made once, by its entry, when it is first asked for.
package registrar;

import java.util.HashMap;
import java.util.Map;

import providers.ValueSupplier;
import themeutil.ComponentSupplier;

public final class ComponentRuntime {
    public final Scheduler scheduler = new Scheduler();
    private final Map<Class<?>, ComponentEntry> entries;
    private final Map<Class<?>, Object> values = new HashMap<>();

    public ComponentRuntime(Map<Class<?>, ComponentEntry> entries) {
        this.entries = entries;
    }

    /** The component of the type, made on first use; null when no entry provides it. */
    public synchronized Object get(Class<?> type) {
        ComponentEntry entry = entries.get(type);
        if (entry != null && !values.containsKey(type)) {
            values.put(type, new ComponentSupplier(1, entry, this).get());
        }
        return values.get(type);
    }

    /** Makes every component that is not made yet. */
    public void initialize() {
        // This makes every entry, where firebase-components at start makes only the components
        // marked eager.
        for (Class<?> type : entries.keySet()) {
            get(type);
        }
    }

    /** Runs a component's making on the caller's thread and gives its value. */
    public static final class Scheduler {
        public Object run(ValueSupplier task) {
            return task.get();
        }
    }
}
