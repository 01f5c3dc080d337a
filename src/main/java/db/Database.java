package db;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** AndroidX SQLite's SupportSQLiteDatabase, under the name that the merged lambdas in app.settings use. */
public interface Database extends SupportSQLiteDatabase {
}
