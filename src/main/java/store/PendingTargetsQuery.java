/*
 * Lists each transport context that has at least one stored event, as a Mapper body run on an
 * SQLiteDatabase, and turns each into a TransportTarget.
 */
package store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;

import mapping.Mapper;
import runtime.TransportTarget;

/** Event-store query bodies; kind 7 lists the transport targets that have stored events. */
public final class PendingTargetsQuery implements Mapper {
    public final int kind;

    public PendingTargetsQuery(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        List<TransportTarget> targets = new ArrayList<>();
        // The join on e.context_id with distinct yields one row per context however many events it
        // has. try-with-resources closes the cursor even if decoding throws.
        try (Cursor cursor = database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras "
                + "FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0])) {
            while (cursor.moveToNext()) {
                String extras = cursor.getString(3);
                // Extras are stored Base64-encoded and decoded here, and a null column stays null.
                // The constructor takes the backend name, then the extras, then the priority.
                targets.add(new TransportTarget(cursor.getString(1),
                        extras == null ? null : Base64.decode(extras, Base64.DEFAULT), cursor.getInt(2)));
            }
        }
        return targets;
    }
}
