// Stand-in for androidx.sqlite.db.SupportSQLiteStatement (an Android-only AAR, not served as a jar) under the name the
// decompiled code uses.
package app.sqlite;

public interface SqlStatement {
    int executeUpdateDelete();
}
