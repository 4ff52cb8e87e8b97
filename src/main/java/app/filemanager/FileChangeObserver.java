/*
 * Adapts Android's FileObserver, watching the one path given at construction, to a
 * FileObserverOwner. For each event mask it resolves the affected file and calls one owner
 * callback per set bit. Content-changing bits also fire the owner's onChange.
 */
package app.filemanager;

import android.os.FileObserver;

import java.io.File;

public final class FileChangeObserver extends FileObserver {

    public final FileObserverOwner listener;
    public final File watchedFile;

    public FileChangeObserver(FileObserverOwner listener, File watchedFile) {
        super(watchedFile.getPath());
        this.listener = listener;
        this.watchedFile = watchedFile;
    }

    @Override
    public final void onEvent(int event, String filename) {
        // A null filename means the event concerns the watched path itself. Otherwise the child is
        // joined with '/', so "a.txt" under /sdcard/Docs yields /sdcard/Docs/a.txt.
        final File file = filename != null ? new File(watchedFile.getPath() + '/' + filename) : watchedFile;
        // Each bit is tested on its own, so a mask with several bits set fires several callbacks,
        // in the fixed order below.
        if ((event & FileObserver.ACCESS) != 0) {
            listener.onAccess(file);
        }
        if ((event & FileObserver.ATTRIB) != 0) {
            listener.onAttrib(file);
        }
        if ((event & FileObserver.CLOSE_NOWRITE) != 0) {
            listener.onCloseNoWrite(file);
        }
        // Events that change the watched content also notify the owner's change callback.
        if ((event & FileObserver.CLOSE_WRITE) != 0) {
            listener.onCloseWrite(file);
            // onChange runs once per matching bit, so a single mask carrying both CREATE and
            // MODIFY calls it twice.
            listener.onChange.invoke();
        }
        if ((event & FileObserver.CREATE) != 0) {
            listener.onCreate(file);
            listener.onChange.invoke();
        }
        if ((event & FileObserver.DELETE) != 0) {
            listener.onDelete(file);
            listener.onChange.invoke();
        }
        // DELETE_SELF and MOVE_SELF pass watchedFile rather than the resolved child path.
        if ((event & FileObserver.DELETE_SELF) != 0) {
            listener.onDeleteSelf(watchedFile);
            listener.onChange.invoke();
        }
        if ((event & FileObserver.MODIFY) != 0) {
            listener.onModify(file);
            listener.onChange.invoke();
        }
        if ((event & FileObserver.MOVED_FROM) != 0) {
            listener.onMovedFrom(file);
            listener.onChange.invoke();
        }
        if ((event & FileObserver.MOVED_TO) != 0) {
            listener.onMovedTo(file);
            listener.onChange.invoke();
        }
        if ((event & FileObserver.MOVE_SELF) != 0) {
            listener.onMoveSelf(watchedFile);
            listener.onChange.invoke();
        }
        if ((event & FileObserver.OPEN) != 0) {
            listener.onOpen(file);
        }
    }

}
