/*
 * Represents one entry inside an archive as a file entry with a fixed name, path, size, time and
 * directory flag. The parent, archive, entry and childList fields are mutable and are set after
 * construction. getParent and openStream throw if parent or archive is still null. Reading data
 * reopens the whole archive from its delegate and scans forward to the matching entry, so each
 * openStream call starts a new pass over the archive. Equality and hashing use only the five
 * constructor values.
 */
package archive;

import kotlin.jvm.internal.Intrinsics;
import app.editor.util2.ButtonKt;
import app.filemanager.FileEntry;
import app.util.HashUtil;
import S6.y_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.ArchiveInputStream;

public final class ArchiveNode extends FileEntry {
    public final String name;
    public final String path;

    public final long size;
    public final long lastModified;

    public final boolean isDirectory;
    /**
     * These four fields are assigned after construction, and none of them takes part in equals or
     * hashCode.
     */
    public FileEntry parent;

    public Archive archive;
    public ArchiveEntry entry;
    public List childList;

    public ArchiveNode(long size, long lastModified, String name, String path, boolean isDirectory) {
        this.name = name;
        this.path = path;

        this.size = size;
        this.lastModified = lastModified;
        this.isDirectory = isDirectory;
    }


    @Override
    public Object getSource() {
        // A directory whose childList was never assigned returns null here.
        return isDirectory ? childList : y_2.f;
    }

    @Override
    public InputStream openStream() {
        Archive arc = archive;
        if (arc == null) {
            Intrinsics.throwUninitializedPropertyAccessException("archive");
            // Unreachable, because throwUninitializedPropertyAccessException always throws.
            throw null;
        } else {
            ArchiveEntry entry = this.entry;
            // entry must have been set, or checkNotNull throws a NullPointerException.
            Intrinsics.checkNotNull(entry);

            // Reopen the archive and advance to the first entry with this name
            ArchiveInputStream result = null;
            // When this returns null, no scan happens and the check after the loop throws.
            ArchiveInputStream stream = ButtonKt.createArchiveStream(arc.delegate);
            if (stream != null) {
                while (true) {
                    ArchiveEntry ent;
                    try {
                        ent = stream.getNextEntry();
                    } catch (IOException e) {
                        // An IOException from getNextEntry propagates unchanged even though
                        // openStream declares none.
                        throw sneakyThrow(e);
                    }
                    if (ent == null) {
                        break;
                    }

                    // Names must match exactly, and the first match wins. If that entry's data
                    // cannot be read, the loop still stops and result stays null.
                    if (Intrinsics.areEqual(entry.getName(), ent.getName())) {
                        if (stream.canReadEntryData(ent)) {
                            // The stream is returned positioned at this entry, so reads from it
                            // yield only this entry's data.
                            result = stream;
                        }
                        break;
                    }
                }
            }

            // Running out of entries without a readable match makes this throw a
            // NullPointerException.
            Intrinsics.checkNotNull(result);
            return result;
        }
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type exists only so callers can write throw sneakyThrow(e).
        throw (T) t;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public long getLastModified() {
        return lastModified;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public FileEntry getParent() {
        FileEntry current = parent;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("parent");
            throw null;
        } else {
            return current;
        }
    }

    @Override
    public boolean isDirectory() {
        return isDirectory;
    }


    @Override
    public String getPath() {
        return path;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 chain over name, path, size, time and flag. Each long is
        // folded to an int by xoring its two 32-bit halves: a size of 0x1_0000_0005 gives 1 ^ 5 =
        // 4.
        int r = HashUtil.combine(name.hashCode() * 31, 31, path);

        long s = size;
        r = (r + (int) (s ^ (s >>> 32))) * 31;

        long l = lastModified;
        r = (r + (int) (l ^ (l >>> 32))) * 31;

        return r + (isDirectory ? 1231 : 1237);     // 1237 = Boolean.FALSE.hashCode(), 1231 = Boolean.TRUE.hashCode()
    }

    @Override
    public boolean equals(Object other) {
        // Compares the same five fields as hashCode, so nodes from different archives with equal
        // values are equal.
        if (this == other) return true;
        if (!(other instanceof ArchiveNode)) return false;

        ArchiveNode o = (ArchiveNode) other;
        if (!Intrinsics.areEqual(name, o.name)) return false;
        if (!Intrinsics.areEqual(path, o.path)) return false;
        if (size != o.size) return false;
        if (lastModified != o.lastModified) return false;
        return isDirectory == o.isDirectory;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ArchiveNode(name=");
        sb.append(name);
        sb.append(", path=");
        sb.append(path);
        sb.append(", size=");
        sb.append(size);
        sb.append(", lastModified=");
        sb.append(lastModified);
        sb.append(", isDirectory=");
        return HashUtil.appendAndClose(sb, isDirectory, ')');
    }
}
