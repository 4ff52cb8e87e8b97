package actions;

import com.daltalin.editor.EditorWindow;

/**
 * The back action of an editor window: with auto-save off, a window with unsaved changes asks first
 * (the dialog flag is set and the dialog closes or keeps the window); any other window closes at once
 * (with auto-save on, its removal saves the text). The editor builds it with kind 23.
 */
public final class ConfirmAction implements kotlin.jvm.functions.Function0 {
    public final EditorWindow window;
    public final int kind;
    public final R.X_2 showConfirm;

    public ConfirmAction(EditorWindow window, int kind, R.X_2 showConfirm) {
        this.window = window;
        this.kind = kind;
        this.showConfirm = showConfirm;
    }

    @Override
    public final Object invoke() {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(window, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(showConfirm, "$showConfirm$delegate");
        if (window.isModified() && !appext.Extensions.getPreferences(window.context).getBoolean("com.daltalin.editor.pref.auto_save", true)) {
            showConfirm.setValue(Boolean.TRUE);
        } else {
            window.close();
        }
        return kotlin.Unit.INSTANCE;
    }
}
