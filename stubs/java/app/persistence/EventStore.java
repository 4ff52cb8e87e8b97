// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore (Google's
// transport runtime, not served) under the name the decompiled code uses. Plain stand-in for the
// analytics transport: its database lives in memory with the tables the code reads, no event is ever
// stored in it, so none is loaded or sent, and dropped-event counts are not recorded.
package app.persistence;

import android.database.sqlite.SQLiteDatabase;
import app.metrics.DropReason;
import app.transport.ActionGroup;
import java.util.ArrayList;
import java.util.Iterator;

public final class EventStore {
    public final StoreConfig config;
    private SQLiteDatabase database;

    public EventStore(StoreConfig config) {
        this.config = config;
    }

    public synchronized SQLiteDatabase getDatabase() {
        if (database == null) {
            database = SQLiteDatabase.create(null);
            database.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, extras TEXT)");
            database.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL)");
            database.execSQL("CREATE TABLE event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL)");
        }
        return database;
    }

    /** The stored events of a context, at most limit of them: none is ever stored here. */
    public ArrayList loadEvents(SQLiteDatabase database, ActionGroup transportContext, int limit) {
        return new ArrayList();
    }

    /** The ids as an SQL list: "(1,2,3)". */
    public static String joinIds(Iterable ids) {
        StringBuilder sb = new StringBuilder("(");
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            sb.append(((StoredEvent) it.next()).id);
            if (it.hasNext()) {
                sb.append(',');
            }
        }
        sb.append(')');
        return sb.toString();
    }

    /** recordLogEventDropped: nothing is reported, so the count is not kept. */
    public void recordDropped(long count, DropReason reason, String logSource) {
    }
}
