/*
 * A no-argument callback that runs one search step in the editor. Kind 0 searches forward with
 * ButtonKt.findNext, and any other kind searches backward with ButtonKt.findPrevious. Both calls
 * pass the pattern holder and the current case-sensitive and regex values.
 */
package app.editor.settings;

import app.editor.util2.ButtonKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.editor.input.EditorView;
import app.ui2.StateHolder;

public final class FindAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final EditorView editorView;
    public final StateHolder pattern;
    public final R.X_2 caseSensitiveDelegate;
    public final R.X_2 regexDelegate;

    /**
     * The two R.X_2 arguments are taken as case-sensitive first and regex second; swapping them at
     * a call site silently swaps the options.
     */
    public FindAction(EditorView editorView, StateHolder stateHolder, R.X_2 composeNode, R.X_2 composeNode2, int kind) {
        this.kind = kind;
        this.editorView = editorView;
        this.pattern = stateHolder;
        this.caseSensitiveDelegate = composeNode;
        this.regexDelegate = composeNode2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                EditorView editorView = this.editorView;
                Intrinsics.checkNotNullParameter(editorView, "$editorView");
                StateHolder stateHolder = this.pattern;
                Intrinsics.checkNotNullParameter(stateHolder, "$pattern");
                R.X_2 composeNode = this.caseSensitiveDelegate;
                Intrinsics.checkNotNullParameter(composeNode, "$caseSensitive$delegate");
                R.X_2 composeNode2 = this.regexDelegate;
                Intrinsics.checkNotNullParameter(composeNode2, "$regex$delegate");
                // Both option values are read on each invocation, not at construction, so toggles
                // made after this object was built still apply. A non-Boolean value fails the cast
                // with ClassCastException.
                ButtonKt.findNext(editorView, stateHolder, (Boolean) composeNode.getValue(), (Boolean) composeNode2.getValue());
                return Unit.INSTANCE;
            default:
                EditorView editorView2 = this.editorView;
                Intrinsics.checkNotNullParameter(editorView2, "$editorView");
                StateHolder stateHolder2 = this.pattern;
                Intrinsics.checkNotNullParameter(stateHolder2, "$pattern");
                R.X_2 composeNode3 = this.caseSensitiveDelegate;
                Intrinsics.checkNotNullParameter(composeNode3, "$caseSensitive$delegate");
                R.X_2 composeNode4 = this.regexDelegate;
                Intrinsics.checkNotNullParameter(composeNode4, "$regex$delegate");
                ButtonKt.findPrevious(editorView2, stateHolder2, (Boolean) composeNode3.getValue(), (Boolean) composeNode4.getValue());
                return Unit.INSTANCE;
        }
    }
}
