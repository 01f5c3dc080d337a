/*
 * toShortcutInfo copies these fields into a ShortcutInfo.Builder: always the id, short label and
 * intents, then whichever optional parts are present. The fields are public and mutable, so they
 * must be filled in before that call.
 */
package shortcuts;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.os.PersistableBundle;

import androidx.core.content.LocusIdCompat;
import androidx.core.graphics.drawable.IconCompat;

import java.util.Set;

/**
 * The data of one launcher shortcut, filled in field by field by the splash screen and turned
 * into the platform's {@link ShortcutInfo} when it is published.
 */
public final class ShortcutData {
    public final Context context;
    public String id;
    public CharSequence label;
    public CharSequence longLabel;
    public IconCompat icon;
    public Intent[] intents;
    public LocusIdCompat locusId;
    public boolean longLived;
    public Set<String> categories;
    public PersistableBundle extras;

    public ShortcutData(Context context, String id) {
        this.context = context;
        this.id = id;
    }

    public ShortcutInfo toShortcutInfo() {
        // Label and intents are passed on unchecked; the platform's build() fails if either one is
        // missing.
        ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, id)
                .setShortLabel(label)
                .setIntents(intents);
        // Optional parts left null are skipped, so the builder keeps its own defaults for them.
        if (longLabel != null) {
            builder.setLongLabel(longLabel);
        }
        if (icon != null) {
            builder.setIcon(icon.toIcon(context));
        }
        if (categories != null) {
            builder.setCategories(categories);
        }
        if (extras != null) {
            builder.setExtras(extras);
        }
        // Locus id and the long-lived flag exist on ShortcutInfo.Builder only from Android 10; on
        // older versions both are dropped.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            if (locusId != null) {
                builder.setLocusId(locusId.toLocusId());
            }
            builder.setLongLived(longLived);
        }
        return builder.build();
    }
}
