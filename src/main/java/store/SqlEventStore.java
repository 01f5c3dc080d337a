package store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import mapping.Mapper;
import timing.TimeSource;

/** Transport event store kept in SQLite: tables events, transport_contexts, log_event_dropped, global_log_event_state. */
public class SqlEventStore implements EventStore, MetricsStore {
    /** How long events are kept. */
    public static final class Config {
        /**
         * In milliseconds.
         */
        public final long retentionMillis;

        public Config(long retentionMillis) {
            this.retentionMillis = retentionMillis;
        }
    }

    public final SQLiteOpenHelper helper;
    public final TimeSource clock;
    public final Config config;

    public SqlEventStore(SQLiteOpenHelper helper, TimeSource clock, Config config) {
        this.helper = helper;
        this.clock = clock;
        this.config = config;
    }

    public SQLiteDatabase getDatabase() {
        // Opens the database on first use, which can create or upgrade it.
        return helper.getWritableDatabase();
    }

    /** Runs fn on the database in one transaction and returns its result. */
    public Object runInTransaction(Mapper fn) {
        SQLiteDatabase database = getDatabase();
        database.beginTransaction();
        try {
            Object result = fn.apply(database);
            // Marked successful only after fn returns. If fn throws, endTransaction rolls back
            // everything fn wrote.
            database.setTransactionSuccessful();
            return result;
        } finally {
            // Runs on both paths, so no transaction is left open.
            database.endTransaction();
        }
    }

    /** Hands the cursor to fn and closes it afterwards. */
    public static Object withCursor(Cursor cursor, Mapper fn) {
        try {
            return fn.apply(cursor);
        } finally {
            // Closed even when fn throws, so fn must not keep the cursor after it returns.
            cursor.close();
        }
    }
}
