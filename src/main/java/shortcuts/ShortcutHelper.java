package shortcuts;

import android.content.Context;

import androidx.core.content.pm.ShortcutInfoCompatSaver;
import androidx.core.content.pm.ShortcutManagerCompat;

import java.util.ArrayList;

/**
 * Shortcut bookkeeping used after a shortcut is published: the saver, the listeners told about new
 * shortcuts (the app registers none), and the usage report to the launcher.
 */
public final class ShortcutHelper {
    /**
     * Starts as null, and nothing in this class assigns it.
     */
    public static ShortcutInfoCompatSaver saver;

    private ShortcutHelper() {
    }

    /**
     * Always returns a new, empty list, so a caller that notifies these listeners notifies none.
     */
    public static ArrayList<Object> getListeners(Context context) {
        return new ArrayList<>();
    }

    public static void reportShortcutUsed(Context context, String shortcutId) {
        ShortcutManagerCompat.reportShortcutUsed(context, shortcutId);
    }
}
