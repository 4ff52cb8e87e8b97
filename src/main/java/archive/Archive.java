/*
 * Wraps a file entry as an archive whose name, path, size and modification time are copied from
 * the delegate once, at construction, while the stream and parent are still read from the delegate
 * on every call. The constructor reduces the given archive entries to their distinct top-level
 * names and builds one node per name, passing itself to each. getSource returns that node list.
 * Equality and hashing use identity, and the archive always reports that it is not a directory.
 */
package archive;

import app.filemanager.FileEntry;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.compress.archivers.ArchiveEntry;

public final class Archive extends FileEntry {
    public final String name;
    public final String path;
    public final long size;
    public final long lastModified;

    public final FileEntry delegate;
    /**
     * Kept as given. Every element must be an ArchiveEntry, or the cast in the constructor fails.
     */
    public final List children;

    public Archive(FileEntry delegate, T6.c_2 children) {
        this.delegate = delegate;
        this.children = children;

        name = delegate.getName();
        path = delegate.getPath();
        size = delegate.getSize();
        lastModified = delegate.getLastModified();

        // Top-level names: the part of each entry name before its first '/'
        ArrayList topLevelNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(children, 10));

        for(Object item : children) {
            ArchiveEntry it = (ArchiveEntry)item;
            String entryName = it.getName();
            Intrinsics.checkNotNullExpressionValue(entryName, "getName(...)");
            String topLevel;
            // A name is kept whole when E returns -1 for "/". Otherwise it is cut at the index
            // that D returns.
            if (!(p7.j_2.E(entryName, "/", 0, false, 6) != -1)) {
                topLevel = it.getName();
            } else {
                String fullName = it.getName();
                Intrinsics.checkNotNullExpressionValue(fullName, "getName(...)");
                String searchName = it.getName();
                Intrinsics.checkNotNullExpressionValue(searchName, "getName(...)");
                topLevel = fullName.substring(0, p7.j_2.D(searchName, '/', 0, false, 6));
                Intrinsics.checkNotNullExpressionValue(topLevel, "substring(...)");
            }

            topLevelNames.add(topLevel);
        }

        // Duplicates collapse here, so several entries that share a top-level name produce a
        // single node. Kotlin's distinct keeps the order in which names are first seen.
        Iterable distinctNames = (Iterable)CollectionsKt.distinct((List)topLevelNames);
        ArrayList nodes = new ArrayList(CollectionsKt.collectionSizeOrDefault(distinctNames, 10));

        for(Object topName : distinctNames) {
            Intrinsics.checkNotNull(topName);
            // The archive is passed in under construction, so the node list is complete only once
            // the constructor finishes.
            nodes.add(ArchiveNodes.createArchiveNode((String)topName, this));
        }

        childNodes = nodes;
    }

    /**
     * Assigned once in the constructor. getSource hands out this same list, so every caller shares
     * it.
     */
    public final ArrayList childNodes;

    @Override
    public Object getSource() {
        return childNodes;
    }

    @Override
    public InputStream openStream() {
        return delegate.openStream();
    }

    @Override
    public long getLastModified() {
        return lastModified;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public FileEntry getParent() {
        return delegate.getParent();
    }

    @Override
    public boolean isDirectory() {
        // Reported as a file even though getSource exposes child nodes.
        return false;
    }


    @Override
    public String getPath() {
        return path;
    }

    /**
     * Identity-based, unlike ArchiveNode's value equality, so two wrappers of the same delegate
     * are distinct keys.
     */
    @Override
    public int hashCode() {
        return System.identityHashCode(this);
    }

    @Override
    public boolean equals(Object other) {
        return this == other;
    }

    @Override
    public String toString() {
        return "ArchiveFile";
    }
}
