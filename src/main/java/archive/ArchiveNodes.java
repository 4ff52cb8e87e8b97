package archive;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import org.apache.commons.compress.archivers.ArchiveEntry;

/**
 * Top-level function of the archive browser: building the node tree of an archive from its entry
 * list.
 */
public final class ArchiveNodes {
    private ArchiveNodes() {
    }

    /**
     * Builds the node for path inside archive, with its children. A path that has no entry of its
     * own (archives may omit directory entries) is a directory when entries lie below it. The node's
     * parent is the archive; the children's parent is the node.
     */
    public static final ArchiveNode createArchiveNode(String path, Archive archive) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(path, "path");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(archive, "archive");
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
        // The node's path is the archive's path and the entry's, as the explorer matches a folder's
        // bookmark and its parents by path prefix and ExtractFileCoroutine copies it under that path.
        ArchiveNode node = new ArchiveNode(size, lastModified, name, archive.path + "/" + trimmed, isDirectory);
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
