/*
 * Reads an archive held by a PathNode and exposes its entries and their data. The constructor
 * first asks the factory for a stream chosen by the name's extension. If that throws, it lets the
 * factory detect the format from the content, then records each entry header in the order the
 * stream returns them. openEntry repeats the same two-step open and walks a fresh stream to the
 * entry with the same name, because entry data can only be read while a stream is positioned on
 * it. The Companion lists the distinct first path segments as ArchiveNode children and tests
 * whether a node opens as an archive at all.
 */
package com.daltalin.filemanager.archive;

import com.daltalin.filemanager.FileManager;
import com.daltalin.filemanager.PathNode;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt__StringsKt;

import org.apache.commons.compress.archivers.ArchiveEntry;

import unnamed.ArchiveInputStream;
import unnamed.ArchiveStreamFactory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ArchiveFile {

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Each open of the archive reopens this node's input stream instead of keeping one stream
     * alive.
     */
    public final PathNode root;
    /**
     * Holds entry headers only, in stream order; no entry data is read or kept here.
     */
    public final ArrayList<ArchiveEntry> entries;

    public ArchiveFile(PathNode node) {
        try {
            Intrinsics.checkNotNullParameter(node, "node");
            this.root = node;
            this.entries = new ArrayList<>();
            ArchiveInputStream stream;
            ArchiveStreamFactory factory = new ArchiveStreamFactory();
            try {
                // Any exception here, including an unknown or mismatched extension, falls through
                // to content-based detection. That attempt uses a freshly opened input stream,
                // because the first stream may already be partly consumed.
                stream = factory.createArchiveInputStream(FileManager.Companion.getExtension(this.root.getName()), new BufferedInputStream(this.root.getInputStream()));
            } catch (Exception e) {
                try {
                    stream = factory.createArchiveInputStream(new BufferedInputStream(this.root.getInputStream()));
                } catch (Exception e2) {
                    stream = null;
                }
            }
            // Both attempts failed, so the caller gets IllegalArgumentException naming the node's
            // path. The Companion's isArchive can check a node beforehand.
            if (stream == null) {
                throw new IllegalArgumentException(this.root.getPath() + " is not an archive");
            }
            // Reads headers until getNextEntry returns null, then closes the stream. Entries with
            // duplicate names are kept as separate list items.
            while (true) {
                ArchiveEntry entry = stream.getNextEntry();
                if (entry == null) {
                    stream.close();
                    return;
                }
                this.entries.add(entry);
            }
        } catch (Throwable thrown) {
            // Checked exceptions from reading, such as IOException, leave the constructor
            // unwrapped and undeclared.
            throw rethrow(thrown);
        }
    }

    public final List<ArchiveEntry> getEntries() {
        return this.entries;
    }

    public final PathNode getRoot() {
        return this.root;
    }

    /**
     * Linear search by exact name that returns the first match or null. With duplicate names the
     * earliest entry wins.
     */
    public final ArchiveEntry findEntry(String str) {
        Intrinsics.checkNotNullParameter(str, "path");
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            ArchiveEntry entry = (ArchiveEntry) it.next();
            Intrinsics.checkNotNullExpressionValue((Object) entry, "entry");
            if (Intrinsics.areEqual((Object) entry.getName(), (Object) str)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Returns the whole archive stream positioned on the entry's data, matched by name rather than
     * identity, so an entry taken from getEntries works with this new stream. The caller owns the
     * returned stream and must close it. Null means the archive could not be opened or the stream
     * cannot read this entry's data.
     */
    public final InputStream openEntry(ArchiveEntry archiveEntry) {
        Intrinsics.checkNotNullParameter(archiveEntry, "entry");
        ArchiveInputStream stream;
        ArchiveStreamFactory factory = new ArchiveStreamFactory();
        try {
            stream = factory.createArchiveInputStream(FileManager.Companion.getExtension(this.root.getName()), new BufferedInputStream(this.root.getInputStream()));
        } catch (Exception e) {
            try {
                stream = factory.createArchiveInputStream(new BufferedInputStream(this.root.getInputStream()));
            } catch (Exception e2) {
                stream = null;
            }
        }
        if (stream == null) {
            return null;
        }
        String name = archiveEntry.getName();
        while (true) {
            ArchiveEntry entry = stream.getNextEntry();
            if (entry == null) {
                break;
            }
            if (Intrinsics.areEqual((Object) name, (Object) entry.getName())) {
                return stream.canReadEntryData(entry) ? stream : null;
            }
        }
        Intrinsics.throwNpe();
        throw null;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Opens the archive and cuts each entry name before its first '/': "src/a/B.java" and
         * "src/" both give "src", while "README" stays "README". The HashSet drops duplicates, so
         * the order of the result is unspecified.
         */
        public final List<PathNode> listTopLevelNodes(PathNode node) {
            Intrinsics.checkNotNullParameter(node, "node");
            ArchiveFile archiveFile = new ArchiveFile(node);
            ArrayList arrayList = new ArrayList();
            HashSet hashSet = new HashSet();
            for (ArchiveEntry entry : archiveFile.getEntries()) {
                String name = entry.getName();
                Intrinsics.checkNotNullExpressionValue((Object) name, "name");
                if (StringsKt__StringsKt.indexOf$default((CharSequence) name, "/", 0, false, 6, (Object) null) != -1) {
                    name = name.substring(0, StringsKt__StringsKt.indexOf$default((CharSequence) name, '/', 0, false, 6, (Object) null));
                    Intrinsics.checkNotNullExpressionValue((Object) name, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                }
                hashSet.add(name);
            }
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                Object properties = ArchiveNode.properties;
                Intrinsics.checkNotNullExpressionValue((Object) str, "name");
                // All nodes built here share the one ArchiveFile, so the archive headers are read
                // once for every top-level node.
                arrayList.add(new ArchiveNode(str, archiveFile, (DefaultConstructorMarker) null));
            }
            return arrayList;
        }

        /**
         * Tries the same two ways as the constructor, extension first and then content detection,
         * each on its own input stream closed by try-with-resources. It returns true as soon as
         * one opens and never reads any entries.
         */
        public final boolean isArchive(PathNode node) {
            Intrinsics.checkNotNullParameter(node, "node");
            ArchiveStreamFactory factory = new ArchiveStreamFactory();
            String extension = FileManager.Companion.getNodeExtension(node);
            try (InputStream in = node.getInputStream()) {
                factory.createArchiveInputStream(extension, new BufferedInputStream(in)).close();
                return true;
            } catch (Exception e) {
                try (InputStream in2 = node.getInputStream()) {
                    factory.createArchiveInputStream(new BufferedInputStream(in2)).close();
                    return true;
                } catch (Exception e2) {
                    return false;
                }
            }
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
