package files

import app.filemanager.FileChangeObserver
import app.filemanager.FileObserverOwner
import java.io.File

/**
 * Watches the file of a node shown in the tree: [callback] runs after every event that changes
 * [file]. [started] is true while [observer] is watching.
 */
class FileWatcher(callback: () -> Unit, file: File) {
    val observer = FileChangeObserver(FileObserverOwner({ callback() }), file)
    var started = false
}
