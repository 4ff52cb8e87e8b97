// Stand-in for androidx.sqlite.db.SimpleSQLiteQuery (an Android-only AAR, not served as a jar) under the name the
// decompiled code uses: a SQL string without bound arguments.
package app.query;

public final class RawQuery {
    public final String sql;

    public RawQuery(String sql) {
        this.sql = sql;
    }
}
