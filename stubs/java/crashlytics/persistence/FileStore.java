// Stand-in for com.google.firebase.crashlytics.internal.persistence.FileStore (Crashlytics, not served; crash
// reporting keeps everything on this device and sends nothing) under the name the decompiled code uses: the folders
// crash data is kept in under one root (one folder per session under sessionsDirectory; reports in the open,
// finalized and native folders) and its file helpers.
package crashlytics.persistence;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FileStore {
    public final File sessionsDirectory;
    public final File openSessionsDirectory;
    public final File finalizedSessionsDirectory;
    public final File nativeSessionsDirectory;

    public FileStore(File root) {
        sessionsDirectory = folder(root, "sessions");
        openSessionsDirectory = folder(root, "open-sessions");
        finalizedSessionsDirectory = folder(root, "finalized-sessions");
        nativeSessionsDirectory = folder(root, "native-sessions");
    }

    private static File folder(File root, String name) {
        File folder = new File(root, name);
        folder.mkdirs();
        return folder;
    }

    /** A list the caller may sort, empty when the listing failed (null). */
    public static <T> List<T> asList(T[] items) {
        return items == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(items));
    }

    /** The file of a session's event, its session folder made if missing. */
    public File getEventFile(String sessionId, String name) {
        File session = new File(sessionsDirectory, sessionId);
        session.mkdirs();
        return new File(session, name);
    }

    /** Deletes a file, or a folder with all it holds; false if anything stayed. */
    public static boolean deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
