/*
 * Adapts the platform SQLiteOpenHelper to an AndroidX SupportSQLiteOpenHelper.Callback. Each
 * lifecycle hook wraps the raw database in a FrameworkSQLiteDatabase and records it in
 * dbRef.value. It then forwards to the callback method of the same name, passing any version
 * numbers unchanged.
 */
package e2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/** An SQLiteOpenHelper that hands each event to a SupportSQLiteOpenHelper callback. */
public final class f_2 extends SQLiteOpenHelper {
    public final t3.c_2 dbRef;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean allowDataLossOnRecovery;

    public f_2(Context context, String name, t3.c_2 dbRef, SupportSQLiteOpenHelper.Callback callback,
            boolean allowDataLossOnRecovery) {
        // The callback's version is the schema version the platform compares with the stored one
        // to choose onCreate, onUpgrade or onDowngrade; no CursorFactory is used.
        super(context, name, null, callback.version);
        this.dbRef = dbRef;
        this.callback = callback;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    /**
     * A new wrapper is made on every hook and overwrites dbRef.value. dbRef therefore holds the
     * one from the latest hook, for example onOpen's after onUpgrade.
     */
    private FrameworkSQLiteDatabase wrap(SQLiteDatabase db) {
        FrameworkSQLiteDatabase wrapped = new FrameworkSQLiteDatabase(db);
        dbRef.value = wrapped;
        return wrapped;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        callback.onConfigure(wrap(db));
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(wrap(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onDowngrade(wrap(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(wrap(db));
    }
}
