/*
 * Bridges a two-argument callback to one of three dialog composables, picked by kind: 0 shows the
 * find-options dialog, 1 the replace dialog, and any other value the go-to-line dialog. The editor
 * view, the dismiss callback and the changed flags captured at construction are forwarded
 * unchanged, except that the flags get their lowest bit set first. Each branch returns
 * Unit.INSTANCE.
 */
package app.editor.settings;

import app.editor.util2.ButtonKt;
import R.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.editor.input.EditorView;
import kotlin.jvm.functions.Function0;
import f7.Function2;

public final class EditorDialog implements Function2 {
    public final int kind;
    public final Function0 onDismissRequest;
    public final int changedFlags;
    public final EditorView editorView;

    /**
     * Argument order differs from field order: the editor view, the callback, the flags, and then
     * the kind selector last.
     */
    public EditorDialog(EditorView editorView, Function0 function0, int changedFlags, int kind) {
        this.kind = kind;
        this.editorView = editorView;
        this.onDismissRequest = function0;
        this.changedFlags = changedFlags;
    }

    @Override // f7.Function2
    public final Object h(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer. The Integer is only
        // unboxed and then discarded, so a null there throws NullPointerException and any other
        // type throws ClassCastException before a dialog is reached.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                EditorView editorView = this.editorView;
                Intrinsics.checkNotNullParameter(editorView, "$editorView");
                Function0 function0 = this.onDismissRequest;
                Intrinsics.checkNotNullParameter(function0, "$onDismissRequest");
                // ORing in 1 sets the lowest bit whatever the caller passed. For example, flags 6
                // become 7 and 7 stays 7 before the value goes through R.r_2.W.
                int flags = R.r_2.W(this.changedFlags | 1);
                ButtonKt.FindOptionsDialog(editorView, (kotlin.jvm.functions.Function0) function0, (runtime.ComposeContext) composer, flags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                EditorView editorView2 = this.editorView;
                Intrinsics.checkNotNullParameter(editorView2, "$editorView");
                Function0 function02 = this.onDismissRequest;
                Intrinsics.checkNotNullParameter(function02, "$onDismissRequest");
                int flags2 = R.r_2.W(this.changedFlags | 1);
                ButtonKt.ReplaceDialog(editorView2, (kotlin.jvm.functions.Function0) function02, (runtime.ComposeContext) composer2, flags2);
                return Unit.INSTANCE;
            // Every kind other than 0 and 1, including negative values, lands here.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                EditorView editorView3 = this.editorView;
                Intrinsics.checkNotNullParameter(editorView3, "$editorView");
                Function0 function03 = this.onDismissRequest;
                Intrinsics.checkNotNullParameter(function03, "$onDismissRequest");
                int flags3 = R.r_2.W(this.changedFlags | 1);
                GoToLineDialogKt.GoToLineDialog(editorView3, (kotlin.jvm.functions.Function0) function03, composer3, flags3);
                return Unit.INSTANCE;
        }
    }
}
