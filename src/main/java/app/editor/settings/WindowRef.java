package app.editor.settings;

import com.daltalin.editor.EditorWindow;

/**
 * Holds the editor window that a dialog body runs against.
 */
public final class WindowRef {

    public final EditorWindow window;

    public WindowRef(EditorWindow editorWindow) {

        this.window = editorWindow;
    }

    /**
     * Dismisses the dialog body: the window no longer holds a pending dialog.
     */
    public final void close() {
        this.window.setPendingDialog(null);
    }
}
