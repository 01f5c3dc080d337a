/*
 * Deletes every row in the events table whose timestamp_ms lies before a fixed cutoff. It is a
 * Mapper body that expects the SQLiteDatabase that SqlEventStore.runInTransaction passes in.
 */
package store;

import android.database.sqlite.SQLiteDatabase;

import mapping.Mapper;

/** Deletes the events stored before the cutoff; returns how many were deleted. */
public final class CleanupAction implements Mapper {
    public final SqlEventStore store;
    public final long cutoffMillis;

    public CleanupAction(SqlEventStore store, long cutoffMillis) {
        this.store = store;
        this.cutoffMillis = cutoffMillis;
    }

    @Override
    public Object apply(Object input) {
        SQLiteDatabase database = (SQLiteDatabase) input;
        // delete returns the number of rows removed, boxed as the result. The cutoff is bound as a
        // string argument, and a row stamped exactly at the cutoff is kept.
        return database.delete("events", "timestamp_ms < ?", new String[] {String.valueOf(cutoffMillis)});
    }
}
