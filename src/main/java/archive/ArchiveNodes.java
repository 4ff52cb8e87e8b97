package archive;

import app.filemanager.FileEntry;
import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import org.apache.commons.compress.archivers.ArchiveEntry;
import org.apache.commons.compress.archivers.ArchiveInputStream;
import org.apache.commons.compress.archivers.ArchiveStreamFactory;

/**
 * Top-level functions of the archive browser: opening an entry as an archive stream and building
 * the node tree of an archive from its entry list.
 */
public final class ArchiveNodes {
    private ArchiveNodes() {
    }

    /**
     * Opens entry as an archive, first in the format named by its extension. If that fails for any
     * reason, it retries with format detection on a fresh stream. Returns null when both attempts
     * fail.
     */
    public static final ArchiveInputStream createArchiveStream(FileEntry entry) {
        ArchiveStreamFactory archiveStreamFactory = new ArchiveStreamFactory();
        try {
            String format = entry.getExtension();
            InputStream stream = entry.openStream();
            // Buffering gives the stream mark/reset support, which format detection in
            // commons-compress requires.
            if (!(stream instanceof BufferedInputStream)) {
                stream = new BufferedInputStream(stream, 8192);
            }
            return archiveStreamFactory.createArchiveInputStream(format, stream);
        } catch (Throwable unused) {
            try {
                // A new stream is opened because the first one may already have been partly read.
                InputStream fallbackStream = entry.openStream();
                if (!(fallbackStream instanceof BufferedInputStream)) {
                    fallbackStream = new BufferedInputStream(fallbackStream, 8192);
                }
                return archiveStreamFactory.createArchiveInputStream(fallbackStream);
            } catch (Throwable unused2) {
                return null;
            }
        }
    }

    /**
     * Builds the node for path inside archive, with its children. A path that has no entry of its
     * own (archives may omit directory entries) is a directory when entries lie below it. The node's
     * parent is the archive; the children's parent is the node.
     */
    public static final ArchiveNode createArchiveNode(String path, Archive archive) {
        g7.j_2.f("path", path);
        g7.j_2.f("archive", archive);
        String prefix = path.endsWith("/") ? path : path + "/";
        ArchiveEntry entry = null;
        // Direct children only: entries below the prefix, cut at the next '/' after it.
        ArchiveEntryFilter below = new ArchiveEntryFilter(prefix, 0);
        ArchiveEntryFilter cut = new ArchiveEntryFilter(prefix, 1);
        LinkedHashSet childPaths = new LinkedHashSet();
        for (Object item : archive.children) {
            ArchiveEntry it = (ArchiveEntry) item;
            String entryName = it.getName();
            if (entry == null && (entryName.equals(path) || entryName.equals(prefix))) {
                entry = it;
            }
            if ((Boolean) below.l(it)) {
                childPaths.add(cut.l(it));
            }
        }
        String trimmed = path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
        String name = trimmed.substring(trimmed.lastIndexOf('/') + 1);
        boolean isDirectory = entry != null ? entry.isDirectory() : !childPaths.isEmpty();
        long size = entry != null && !isDirectory ? entry.getSize() : -1L;
        Date date = entry != null ? entry.getLastModifiedDate() : null;
        long lastModified = date != null ? date.getTime() : archive.lastModified;
        ArchiveNode node = new ArchiveNode(size, lastModified, name, trimmed, isDirectory);
        node.archive = archive;
        node.entry = entry;
        node.parent = archive;
        ArrayList childList = new ArrayList(childPaths.size());
        for (Object childPath : childPaths) {
            ArchiveNode child = createArchiveNode((String) childPath, archive);
            child.parent = node;
            childList.add(child);
        }
        node.childList = childList;
        return node;
    }
}
