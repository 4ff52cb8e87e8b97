// Stand-in for androidx.room.RoomSQLiteQuery (Room is not served as a jar) under the name the decompiled code
// uses: a SQL string with its bound string arguments.
package sqlite;

public final class BoundQuery {
    public final String sql;
    private final String[] bound;

    private BoundQuery(int argumentCount, String sql) {
        this.sql = sql;
        this.bound = new String[argumentCount];
    }

    public static BoundQuery acquire(int argumentCount, String sql) {
        return new BoundQuery(argumentCount, sql);
    }

    /** Arguments are numbered from 1, as in SQLite. */
    public void bindString(int index, String value) {
        bound[index - 1] = value;
    }

    public String[] arguments() {
        return bound.clone();
    }

    public void release() {
        java.util.Arrays.fill(bound, null);
    }
}
