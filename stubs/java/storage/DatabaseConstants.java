// Stand-in for androidx.work.impl.WorkDatabasePathHelperKt's constants (TAG, DATABASE_EXTRA_FILES) under the name the
// decompiled code uses (androidx.work is not served as a jar).
package storage;

public class DatabaseConstants {
    public static final String TAG = "WM-WrkDbPathHelper";

    /** The files SQLite keeps beside a database. */
    public static final String[] FILE_SUFFIXES = {"-journal", "-shm", "-wal"};
}
