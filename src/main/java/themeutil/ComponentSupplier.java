/*
 * Deferred supplier whose get builds one of three objects, chosen by the type code. Code 0 builds
 * a DataCollectionFlag from a handle's key, code 1 runs a ComponentEntry through a runtime's
 * scheduler, and any other code builds a KeyedStore. The two arguments are untyped and are cast
 * only in get. A caller must therefore pass the types the chosen branch expects, or get throws
 * ClassCastException.
 */
package themeutil;

import android.content.Context;

import androidx.appcompat.widget.b4_2;

import analytics.firebase.DataCollectionFlag;

import platforms.RequiredComponent;

import providers.ValueSupplier;

import registrar.ComponentEntry;
import registrar.ComponentRuntime;

import storage.KeyedStore;

public final class ComponentSupplier implements ValueSupplier {
    public final int type;
    public final Object arg1, arg2;

    public ComponentSupplier(int type, Object arg1, Object arg2) {
        this.type = type;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Shortcut for type 2, which lands in the default branch. The string goes in arg1 and the
     * context in arg2, the order that branch reads them in.
     */
    public ComponentSupplier(Context context, String s) {
        type = 2;
        this.arg2 = context;
        this.arg1 = s;
    }

    @Override
    public final Object get() {
        switch (type) {
            // Handles type 2 and any unrecognised code alike.
            default: {
                Context context = (Context) arg2;
                String s = (String) arg1;
                return new KeyedStore(context, s);
            }

            case 0: {
                AppHandle app = (AppHandle) arg1;
                Context context = (Context) arg2;
                String f = app.getKey();
                RequiredComponent component = (RequiredComponent) app.components.get(RequiredComponent.class);
                return new DataCollectionFlag(context, f);
            }

            case 1: {
                ComponentEntry entry = (ComponentEntry) arg1;
                ComponentRuntime other = (ComponentRuntime) arg2;
                entry.getClass();
                // Returns whatever scheduler.run yields for a task built from the runtime and the
                // entry. The getClass call above null-checks the entry first.
                return other.scheduler.run(new b4_2(other, entry));
            }
        }

    }
}
