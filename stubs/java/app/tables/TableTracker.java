// Stand-in for androidx.room.InvalidationTracker (Room is not served as a jar) under the name the decompiled code uses:
// its database, the refresh flag, the observers (a SafeIterableMap: observer to wrapper) and the statement that clears
// the invalidated flags. Nothing installs the triggers here, so it is never initialised.
package app.tables;

import app.arch.EntryIterator;
import app.sqlite.SqlStatement;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class TableTracker {
    public final TrackerDatabase database;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final Observers observers = new Observers();
    public SqlStatement cleanupStatement;
    public boolean initialized;

    public TableTracker(TrackerDatabase database) {
        this.database = database;
    }

    /** ensureInitialization: whether the tracker's triggers are in place. */
    public boolean ensureInitialized() {
        return initialized;
    }

    /** The observers in the order they were added. */
    public static final class Observers {
        public final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();

        public Iterator<?> iterator() {
            return new EntryIterator(entries.entrySet().iterator());
        }
    }
}
