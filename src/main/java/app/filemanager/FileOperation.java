/*
 * Describes one serializable file-transfer batch: a FileOperationType, source files, a
 * destination, and progress counters. enqueue writes the whole object to a randomly named file
 * under the app's files directory and hands a work request for FileOperationWorker, carrying that
 * file's path, to WorkManagerImpl. copyRecursive and moveRecursive walk source trees and pick
 * non-clashing names through uniqueTarget. They stream contents through one shared buffer and
 * increase bytesCopied and processedCount as they go.
 */
package app.filemanager;

import android.app.Activity;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.work.Data;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpec;

import app.files.FileOperationType;
import kotlin.io.FilesKt;
import app.text.SpanMatcher;
import support.Closeables;

import com.daltalin.util.android.FileOperationWorker;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import regex.CharAtKt;

public final class FileOperation implements Serializable {
    /**
     * Allocated once per operation and shared by every file streamed in copyRecursive and
     * moveRecursive. Being a plain field, it is also written out when the object is serialized.
     */
    public final byte[] buffer;
    public final FileOperationType tracker;
    public final File[] sources;
    public final File destination;
    /**
     * startTime and pendingIndex start at -1. bytesCopied and processedCount start at zero and are
     * increased by the copy and move methods.
     */
    public long startTime;
    public long bytesCopied;
    public int processedCount;
    public int pendingIndex;

    public FileOperation(FileOperationType tracker, File[] sources, File destination) {
        super();
        this.tracker = tracker;
        this.sources = sources;
        this.destination = destination;
        startTime = -1L;
        pendingIndex = -1;
        buffer = new byte[8192];
    }

    // Picks a name in target that does not exist yet: "name", "name (1).ext", "name (2).ext", ...
    public static File uniqueTarget(File source, File target) {
        int i = 0;
        while (true) {
            String baseTargetSequence;
            if (i == 0) {
                baseTargetSequence = source.getName();
            } else if (FilesKt.getExtension(source).length() > 0) {
                String baseName = source.getName();
                int dotIndex = CharAtKt.lastIndexOf(6, baseName, ".");
                if (dotIndex != -1) {
                    baseName = baseName.substring(0, dotIndex);
                }
                baseTargetSequence = new StringBuilder()
                        .append(baseName)
                        .append(" (").append(i)
                        .append(").").append(FilesKt.getExtension(
                                source))
                        .toString();
            } else {
                baseTargetSequence = new StringBuilder().append(source.getName())
                        .append(" (").append(i).append(')')
                        .toString();
            }
            File newTarget = new File(target, baseTargetSequence);
            // At i=0 the original name is tried, so a free name is kept unchanged. At i ==
            // Integer.MAX_VALUE the candidate is returned even if it exists, so i never overflows.
            if (!newTarget.exists() || i == Integer.MAX_VALUE) return newTarget;
            i++;
        }
    }

    /**
     * The file name is a random long and may be negative, such as operations/-42. The parent
     * directory is created first if it is absent.
     */
    public final void enqueue(Activity activity) throws IOException {
        final File operation = new File(activity.getFilesDir().getPath() + "/" +
                "operations" + "/" + Random.Default.nextLong());
        File parentFile = operation.getParentFile();
        if (parentFile != null) parentFile.mkdirs();
        // The stream is closed through Closeables.closeFinally on both paths. If writeObject
        // throws, the exception is passed along and rethrown; on success the close gets null.
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(
                new FileOutputStream(operation));
        try {
            objectOutputStream.writeObject(this);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                Closeables.closeFinally(objectOutputStream, e);
            }
        }
        Closeables.closeFinally(objectOutputStream, null);
        SpanMatcher builder = new SpanMatcher(FileOperationWorker.class);
        String path = operation.getPath();
        // The path is stored under this single key, so a reader of the input data needs this exact
        // string.
        Pair[] pairs = {new Pair("com.daltalin.vault.file.operation.key.path", path)};
        // Input data for the worker: the path of the serialized operation.
        androidx.lifecycle.a0 dataBuilder = new androidx.lifecycle.a0(24);
        Pair pair = pairs[0];
        dataBuilder.G((String) pair.getFirst(), pair.getSecond());
        Data data = dataBuilder.z();
        // The work spec inside the builder is edited directly: e receives the input data, and q
        // and r are set before build() is called.
        WorkSpec workSpec = (WorkSpec) builder.workSpec;
        workSpec.e = data;
        workSpec.q = true;
        workSpec.r = 1;
        WorkRequest request = builder.build();
        WorkManagerImpl.Y(activity).z(request);
        // On API 33 and above, the POST_NOTIFICATIONS permission string is passed to
        // ActivityCompat.h with 0, after the request has been handed over.
        if (Build.VERSION.SDK_INT >= 33)
            ActivityCompat.h(activity, new String[]{
                    "android.permission.POST_NOTIFICATIONS"}, 0);
    }

    /**
     * Copies source into targetDir under a name that uniqueTarget found free at check time. A file
     * is streamed in buffer-sized chunks. A directory is created and counted, then each child is
     * copied into it. Copying a folder that holds two files adds 3 to processedCount and both
     * files' sizes to bytesCopied.
     */
    public final void copyRecursive(File source, File targetDir) throws IOException {
        byte[] buffer = this.buffer;
        File targetFile = uniqueTarget(source, targetDir);
        File parentFile = targetFile.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        if (!source.isDirectory()) {
            FileInputStream fileInputStream = new FileInputStream(source);
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(
                        targetFile);
                try {
                    while (true) {
                        int read = fileInputStream.read(buffer);
                        if (read == -1) break;
                        fileOutputStream.write(buffer, 0, read);
                        // Bytes are counted as they are written, so bytesCopied keeps partial
                        // progress if a later read or write throws.
                        this.bytesCopied += (long) read;
                    }
                } catch (Throwable e) {
                    // Output is closed before input, each through Closeables.closeFinally with the
                    // failure passed along and rethrown. On success both are closed with null.
                    Closeables.closeFinally(fileOutputStream, e);
                    throw e;
                }
                Closeables.closeFinally(fileOutputStream, null);
            } catch (Throwable e) {
                Closeables.closeFinally(fileInputStream, e);
                throw e;
            }
            Closeables.closeFinally(fileInputStream, null);
        } else {
            File[] listFiles = source.listFiles();
            // File.listFiles returns null for an I/O error or a non-directory. The empty array
            // then leaves just an empty target folder.
            if (listFiles == null) listFiles = new File[0];
            targetFile.mkdirs();
            ++this.processedCount;
            for (File file : listFiles) {
                copyRecursive(file, targetFile);
            }
            return;
        }
        ++this.processedCount;
    }

    /**
     * Moves source into targetDir. It first tries a plain rename to the unique target. If the
     * rename fails, it copies file contents or recurses into children, then deletes source.
     */
    public final void moveRecursive(File source, File targetDir) throws IOException {
        byte[] buffer = this.buffer;
        // Without this early return, moving an item onto its own folder would make uniqueTarget
        // pick "name (1)" and relocate it there.
        if (Intrinsics.areEqual(source.getPath(), new File(targetDir,
                source.getName()).getPath())) return;
        File targetFile = uniqueTarget(source, targetDir);
        File parentFile = targetFile.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        // A successful rename counts as one item however many files a directory holds. The
        // fallback below counts each file and each directory separately.
        if (source.renameTo(targetFile)) {
            ++this.processedCount;
            return;
        }
        if (!source.isDirectory()) {
            FileInputStream fileInputStream = new FileInputStream(source);
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(
                        targetFile);
                try {
                    while (true) {
                        int read = fileInputStream.read(buffer);
                        if (read == -1) break;
                        fileOutputStream.write(buffer, 0, read);
                        this.bytesCopied += (long) read;
                    }
                } catch (Throwable e) {
                    Closeables.closeFinally(fileOutputStream, e);
                    throw e;
                }
                Closeables.closeFinally(fileOutputStream, null);
            } catch (Throwable e) {
                Closeables.closeFinally(fileInputStream, e);
                throw e;
            }
            Closeables.closeFinally(fileInputStream, null);
        } else {
            File[] listFiles = source.listFiles();
            if (listFiles == null) listFiles = new File[0];
            targetFile.mkdirs();
            for (File file : listFiles) {
                moveRecursive(file, targetFile);
            }
        }
        // File.delete removes a directory only if it is empty, so a directory goes only when every
        // child move above has left it empty.
        source.delete();
        ++this.processedCount;
    }
}
