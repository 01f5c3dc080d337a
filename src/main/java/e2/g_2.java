/*
 * Holds the settings of a framework SQLite open helper as public fields that the constructor sets
 * once.
 */
package e2;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** Framework SQLite open-helper settings: context, name, callback, no-backup dir, allow data loss, WAL. */
public final class g_2 {
    /**
     * Fields a to e keep the constructor's arguments in order: context, database name, callback,
     * the no-backup-directory flag and the allow-data-loss flag.
     */
    public final Context a;
    public final String b;
    public final SupportSQLiteOpenHelper.Callback c;
    public final boolean d;
    public final boolean e;
    public boolean g;

    public g_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory,
            boolean allowDataLossOnRecovery) {
        this.a = context;
        this.b = name;
        this.c = callback;
        this.d = useNoBackupDirectory;
        this.e = allowDataLossOnRecovery;
    }
}
