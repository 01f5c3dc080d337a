package store;

import android.database.sqlite.SQLiteDatabase;

import mapping.Mapper;

/** Event-store transaction bodies; kind 0 resets the client metrics (drop counts cleared, upload time set to now). */
public final class StoreAction implements Mapper {
    public final SqlEventStore store;
    public final int kind;

    public StoreAction(SqlEventStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        // A null where clause deletes every row of log_event_dropped.
        database.delete("log_event_dropped", null, null);
        // There is no WHERE clause, so every row of global_log_event_state gets the current time.
        database.execSQL("UPDATE global_log_event_state SET last_metrics_upload_ms = ?",
                new Object[] {store.clock.currentMillis()});
        return null;
    }
}
