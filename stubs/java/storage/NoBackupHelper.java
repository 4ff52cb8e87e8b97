// Stand-in for androidx.work.impl.Api21Impl (getNoBackupFilesDir) under the name the decompiled code uses (androidx.work is
// not served as a jar); the work is done by android.content.Context.
package storage;

public final class NoBackupHelper {
    public static final NoBackupHelper INSTANCE = new NoBackupHelper();

    private NoBackupHelper() {
    }

    public java.io.File noBackupDirectory(android.content.Context context) {
        return context.getNoBackupFilesDir();
    }
}
