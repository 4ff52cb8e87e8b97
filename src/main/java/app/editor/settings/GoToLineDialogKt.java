package app.editor.settings;

import app.editor.input.EditorView;
import app.ui.ScreenLambda3;

/**
 * The editor's go-to-line dialog: an elevated card with the line number field, an apply button
 * (DeferredAction 11 moves the cursor) and a close button; the card body is ScreenLambda3's.
 */
public final class GoToLineDialogKt {
    private GoToLineDialogKt() {
    }

    public static final void GoToLineDialog(EditorView editorView, kotlin.jvm.functions.Function0 onDismissRequest, R.q_2 composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editorView, "editorView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        composer.W(-1331478625);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.i(editorView) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.i(onDismissRequest) ? 32 : 16;
        }
        if ((dirty & 19) == 18 && composer.B()) {
            composer.P();
        } else {
            // The typed line number starts empty and is kept while the dialog shows.
            composer.V(-1331471962);
            Object number = composer.K();
            if (number == R.l_2.a) {
                number = R.r_2.N("", R.T_2.E);
                composer.g0(number);
            }
            composer.t(false);
            P.s0_2.e(null, null, null, null, Z.f.b(composer, -1331466015, new ScreenLambda3(editorView.getContext(), editorView, onDismissRequest, number, 6)), composer, 24576, 15);
        }
        R.n0_2 recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new EditorDialog(editorView, onDismissRequest, changed, 2);
        }
    }
}
