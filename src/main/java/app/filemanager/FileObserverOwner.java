package app.filemanager;

import java.io.File;

import kotlin.jvm.functions.Function0;

/**
 * Receives the events of a {@link FileChangeObserver}. Each event has its own callback, empty
 * here; {@link #onChange} runs after every event that changes the watched content.
 */
public class FileObserverOwner {

    public final Function0 onChange;

    public FileObserverOwner(Function0 onChange) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onChange, "onChange");
        this.onChange = onChange;
    }

    public void onAccess(File file) {
    }

    public void onAttrib(File file) {
    }

    public void onCloseNoWrite(File file) {
    }

    public void onCloseWrite(File file) {
    }

    public void onCreate(File file) {
    }

    public void onDelete(File file) {
    }

    public void onDeleteSelf(File file) {
    }

    public void onModify(File file) {
    }

    public void onMovedFrom(File file) {
    }

    public void onMovedTo(File file) {
    }

    public void onMoveSelf(File file) {
    }

    public void onOpen(File file) {
    }
}
