/*
 * Receives process background-state changes and fans them out, under AppHandle.LOCK, to the
 * background listeners of each AppHandle whose listenersEnabled flag is set. When the flag passed
 * in is false, each listener's app gets notifyBackground on its sync provider. When it is true,
 * each listener only has its app null-checked.
 */
package themeutil;

import android.util.Log;

import com.google.android.gms.common.api.internal.BackgroundDetector;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import storage.BackgroundSync;

public final class BackgroundStateListener implements BackgroundDetector.BackgroundStateChangeListener {
    public static final AtomicReference instance = new AtomicReference();

    @Override
    public final void onBackgroundStateChanged(boolean flag) {
        synchronized (AppHandle.LOCK) {
            // Iterates a snapshot of the registry values rather than the live map view.
            ArrayList<AppHandle> arrayList = new ArrayList(AppHandle.INSTANCES.values());
            for (AppHandle app : arrayList) {
                if (!app.listenersEnabled.get()) continue;
                Log.d("FirebaseApp", "Notifying background state change listeners.");
                for (BackgroundListener obj : (CopyOnWriteArrayList<BackgroundListener>) app.backgroundListeners) {
                    if (!flag) {
                        ((BackgroundSync) obj.app.syncProvider.get()).notifyBackground();
                        continue;
                    }
                    // Only dereferences obj.app, throwing NullPointerException if it is null.
                    obj.app.getClass();
                }
            }
        }
    }
}
