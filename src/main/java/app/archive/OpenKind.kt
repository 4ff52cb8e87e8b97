package app.archive

import app.filemanager.FileEntry
import app.filemanager.FileNode

/** How the explorer opens an entry that is picked. */
enum class OpenKind {
    /** Nothing to open. */
    NONE,

    /** The entry itself is opened (a folder, or an entry already loaded). */
    SELF,

    /** A file on disk: loaded first, as an archive when its entries can be listed, else as a document. */
    LOAD,
}

fun openKindOf(entry: FileEntry): OpenKind = when {
    entry.isDirectory() -> OpenKind.SELF
    entry is FileNode -> OpenKind.LOAD
    else -> OpenKind.SELF
}
