/*
 * Broadcast receiver that, on a broadcast, calls initialize on every AppHandle in the shared
 * registry and then unregisters itself. It therefore acts on at most one broadcast per
 * registration.
 */
package themeutil;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

public final class AppCloseReceiver extends BroadcastReceiver {
    public static final AtomicReference instance = new AtomicReference();
    public final Context context;

    public AppCloseReceiver(Context context) {
        this.context = context;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Holding AppHandle.LOCK keeps the registry from changing while it is iterated.
        synchronized (AppHandle.LOCK) {
            Iterator<Object> arrayList = AppHandle.INSTANCES.values().iterator();
            while (arrayList.hasNext()) {
                ((AppHandle) arrayList.next()).initialize();
            }
        }
        // Uses the constructor's context, so that context must be the one the receiver was
        // registered on, or unregisterReceiver throws IllegalArgumentException.
        this.context.unregisterReceiver((BroadcastReceiver)this);
    }
}
