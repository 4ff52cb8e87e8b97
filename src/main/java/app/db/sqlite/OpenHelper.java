/*
 * Closeable holder whose getDatabase returns an l2.b_2 and whose write-ahead logging can be
 * switched.
 */
package app.db.sqlite;

import java.io.Closeable;

public interface OpenHelper extends Closeable {
    l2.b_2 getDatabase();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
