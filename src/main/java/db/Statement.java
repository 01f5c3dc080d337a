package db;

import androidx.sqlite.db.SupportSQLiteStatement;

/** AndroidX SQLite's SupportSQLiteStatement, under the name that the merged lambdas in app.settings use. */
public interface Statement extends SupportSQLiteStatement {
}
