/*
 * Checks that AdEvent's equality and hashing treat two null keys as equal, and a null key as
 * different from a non-null key.
 */
package app.flash;

import static org.junit.Assert.assertEquals;

import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class AdEventTest {

    @Test
    public void eventsWithNullKeysAreEqualInAHashSet() {
        assertEquals(1, new HashSet<>(List.of(new AdEvent(null), new AdEvent(null))).size());
        assertEquals(2, new HashSet<>(List.of(new AdEvent(null), new AdEvent("native_all"))).size());
    }
}
