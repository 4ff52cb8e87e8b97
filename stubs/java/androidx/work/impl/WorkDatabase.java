// Stand-in for androidx.work.impl.WorkDatabase (a Room database; WorkManager is not served as a jar) under
// the short member names the decompiled code uses: b() assertNotMainThread, c() beginTransaction,
// p() setTransactionSuccessful, k() endTransaction, n(query, signal) query; the work is done by android SQLite.
package androidx.work.impl;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;
import android.os.Looper;
import sqlite.BoundQuery;

public class WorkDatabase {
    private final SQLiteDatabase database;

    public WorkDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public final void b() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public final void c() {
        database.beginTransaction();
    }

    public final void p() {
        database.setTransactionSuccessful();
    }

    public final void k() {
        database.endTransaction();
    }

    public final Cursor n(BoundQuery query, CancellationSignal signal) {
        return database.rawQuery(query.sql, query.arguments(), signal);
    }

    /** Runs a write statement with its bound arguments (used by the insert adapters). */
    public final void execute(String sql, Object[] arguments) {
        database.execSQL(sql, arguments);
    }
}
