// Stand-in for androidx.room.RoomDatabase (Room is not served as a jar) as the database of the invalidation tracker
// (app.tables.TableTracker): its close lock, open helper and query; the work is done by android's SQLiteDatabase.
package app.tables;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

import app.query.RawQuery;
import app.sqlite.SqlOpenHelper;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public class TrackerDatabase {
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    private final SQLiteDatabase database;

    public TrackerDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public SqlOpenHelper openHelper() {
        return new SqlOpenHelper(database);
    }

    public Cursor query(RawQuery query, CancellationSignal signal) {
        return database.rawQuery(query.sql, null, signal);
    }
}
