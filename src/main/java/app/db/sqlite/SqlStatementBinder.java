/*
 * Closeable target for binding typed values to parameters by index; bindBlob and bindDouble take
 * the value before the index, the others after.
 */
package app.db.sqlite;

import java.io.Closeable;

public interface SqlStatementBinder extends Closeable {
    void bindBlob(byte[] value, int index);

    void bindDouble(double value, int index);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, String value);
}
