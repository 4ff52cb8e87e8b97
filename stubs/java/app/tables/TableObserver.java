// Stand-in for androidx.room.InvalidationTracker's observer wrapper (Room is not served as a jar) under the name the
// decompiled code uses: told the ids of the tables that changed.
package app.tables;

import java.util.Set;

public interface TableObserver {
    void notifyTables(Set tableIds);
}
