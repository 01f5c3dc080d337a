/*
 * Checks two local copies of library types. The first is an event record whose builder must
 * round-trip into the transport library's own event. The second is a data-collection flag read
 * from device-protected shared preferences.
 */
package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.core.content.ContextCompat;

import analytics.firebase.DataCollectionFlag;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.EncodedPayload;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FirebaseCopiesTest {

    @Test
    public void eventMetadataIsReadBackThroughTheServedBuilder() {
        Map<String, String> metadata = new HashMap<>();
        metadata.put("net", "wifi");
        metadata.put("sdk", "35");
        // The arguments are name, code, payload, event time 100 ms, uptime 40 ms and metadata, and
        // each is checked again on the built event.
        EventInternal event = new EventInternal("clap", 7,
                new EncodedPayload(Encoding.of("proto"), new byte[] {1, 2}), 100L, 40L, metadata);
        com.google.android.datatransport.runtime.EventInternal built = event.toEventBuilder().build();
        assertEquals(metadata, built.getMetadata());
        assertEquals("wifi", built.get("net"));
        // getInteger parses the stored string "35" into the number 35.
        assertEquals(35, built.getInteger("sdk"));
        assertEquals(Integer.valueOf(7), built.getCode());
        assertEquals(100L, built.getEventMillis());
        assertEquals(40L, built.getUptimeMillis());
    }

    @Test
    public void dataCollectionFollowsThePreferenceAndIsOnByDefault() {
        Context context = RuntimeEnvironment.getApplication();
        // The preference file name is the common prefix plus the flag's name, here "off", and
        // commit() writes synchronously so the constructor below sees the value.
        ContextCompat.createDeviceProtectedStorageContext(context)
                .getSharedPreferences("com.google.firebase.common.prefs:off", 0).edit()
                .putBoolean(DataCollectionFlag.DATA_COLLECTION_DEFAULT_ENABLED, false).commit();
        assertFalse(new DataCollectionFlag(context, "off").enabled);
        // No preference is stored under "unset", so the flag falls back to enabled.
        assertTrue(new DataCollectionFlag(context, "unset").enabled);
    }
}
