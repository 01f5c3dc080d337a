/*
 * Robolectric tests for AppHandle instances kept in the static AppHandle.INSTANCES registry. The
 * unlock receiver and the background listener act on every instance in that registry. Each
 * AppHandle built by app() has one RequiredComponent entry that counts how often it is created, so
 * the count shows how many times an app initialized its components. Heartbeats and the
 * data-collection flag are read back through ComponentSupplier from the app's own preferences.
 */
package themeutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import analytics.firebase.DataCollectionFlag;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import platforms.RequiredComponent;
import registrar.ComponentEntry;
import storage.KeyedStore;

@RunWith(RobolectricTestRunner.class)
public class FirebaseAppCopiesTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Before
    public void clearApps() {
        // INSTANCES is static, so without clearing it, apps made in one test would still be
        // present in the next.
        AppHandle.INSTANCES.clear();
    }

    private AppHandle app(String name, AtomicInteger made) {
        // The runtime calls this entry each time it needs a RequiredComponent, so made counts the
        // creations.
        ComponentEntry entry = runtime -> {
            made.incrementAndGet();
            return new RequiredComponent() {
            };
        };
        return new AppHandle(context, name, Collections.singletonMap(RequiredComponent.class, entry));
    }

    /**
     * Builds the KeyedStore for the given app name and checks whether its preferences hold a
     * LAST_HEARTBEAT entry.
     */
    private boolean heartbeatRecorded(String key) {
        return ((KeyedStore) new ComponentSupplier(context, key).get()).preferences.contains(KeyedStore.LAST_HEARTBEAT);
    }

    @Test
    public void userUnlockInitializesEveryAppOnceAndUnregisters() {
        AtomicInteger first = new AtomicInteger();
        AtomicInteger second = new AtomicInteger();
        app("first", first);
        // second is already initialized before the unlock; its count still ends at 1, which shows
        // that an unlock does not initialize an app twice.
        app("second", second).initialize();
        AppCloseReceiver receiver = new AppCloseReceiver(context);
        // Registered first so the last assertion can show that the receiver removed itself.
        context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_USER_UNLOCKED), Context.RECEIVER_NOT_EXPORTED);

        receiver.onReceive(context, new Intent(Intent.ACTION_USER_UNLOCKED));

        assertEquals(1, first.get());
        assertEquals(1, second.get());
        assertTrue(shadowOf(context).getRegisteredReceivers().stream().noneMatch(w -> w.broadcastReceiver == receiver));
    }

    @Test
    public void foregroundRecordsAHeartbeatForAppsWithListenersEnabled() {
        app("on", new AtomicInteger());
        // Heartbeats should be recorded only for apps with listeners enabled, and this one has
        // them turned off.
        app("off", new AtomicInteger()).listenersEnabled.set(false);
        BackgroundStateListener listener = new BackgroundStateListener();

        // true means going to the background, which should record nothing.
        listener.onBackgroundStateChanged(true);
        assertFalse(heartbeatRecorded("on"));

        listener.onBackgroundStateChanged(false);
        assertTrue(heartbeatRecorded("on"));
        assertFalse(heartbeatRecorded("off"));
    }

    @Test
    public void dataCollectionFlagIsReadUnderTheAppsKey() {
        // Writes the flag into device-protected storage, in the preferences file whose name ends
        // with the app's name, quiet.
        ContextCompat.createDeviceProtectedStorageContext(context)
                .getSharedPreferences("com.google.firebase.common.prefs:quiet", 0).edit()
                .putBoolean(DataCollectionFlag.DATA_COLLECTION_DEFAULT_ENABLED, false).commit();
        AtomicInteger made = new AtomicInteger();
        DataCollectionFlag flag = (DataCollectionFlag) new ComponentSupplier(0, app("quiet", made), context).get();
        assertFalse(flag.enabled);
        // Reading the flag created the app's component exactly once.
        assertEquals(1, made.get());
    }
}
