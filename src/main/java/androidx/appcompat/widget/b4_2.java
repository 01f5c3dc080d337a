package androidx.appcompat.widget;

import providers.ValueSupplier;
import registrar.ComponentEntry;
import registrar.ComponentRuntime;

/** Makes a component entry's value from its runtime, under its merged name. */
public final class b4_2 implements ValueSupplier {
    public final ComponentRuntime runtime;
    public final ComponentEntry entry;

    public b4_2(ComponentRuntime runtime, ComponentEntry entry) {
        this.runtime = runtime;
        this.entry = entry;
    }

    @Override
    public Object get() {
        // Creates the value on every get call; this class keeps no cached result.
        return entry.create(runtime);
    }
}
