// Stand-in for androidx.sqlite.db.SupportSQLiteOpenHelper (an Android-only AAR, not served as a jar) under the name the
// decompiled code uses: writableDatabase() is the database; the work is done by android's SQLiteDatabase.
package app.sqlite;

import android.database.sqlite.SQLiteDatabase;

public final class SqlOpenHelper {
    private final SQLiteDatabase database;

    public SqlOpenHelper(SQLiteDatabase database) {
        this.database = database;
    }

    public SqlDatabase writableDatabase() {
        return new SqlDatabase() {
            @Override
            public boolean inTransaction() {
                return database.inTransaction();
            }

            @Override
            public void beginTransaction() {
                database.beginTransaction();
            }

            @Override
            public void setTransactionSuccessful() {
                database.setTransactionSuccessful();
            }

            @Override
            public void endTransaction() {
                database.endTransaction();
            }
        };
    }
}
