// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase (an Android-only AAR, not served as a jar)
// under the short name the decompiled code uses. No member of it is called yet.
package l2;

public interface b_2 {
}
