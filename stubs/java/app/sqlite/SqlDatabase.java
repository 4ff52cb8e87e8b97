// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (an Android-only AAR, not served as a jar) under the name the
// decompiled code uses, with its transaction calls; one name with l2.b_2, which it extends.
package app.sqlite;

public interface SqlDatabase extends l2.b_2 {
    boolean inTransaction();

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();
}
