package app.editor.settings;

import app.editor.input.EditorView;
import app.editor.util2.ButtonKt;
import app.ui2.StateHolder;

/**
 * Click action shared by Find (kind 0, the next match) and Previous (any other kind, the match
 * before). It reads the case and regex states at click time; replacing is DialogActions2's.
 */
public final class ResetOriginalTextAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final R.X_2 $caseSensitive$delegate;
    public final EditorView $editorView;
    public final R.X_2 $originalText$delegate;
    public final StateHolder $pattern;
    public final R.X_2 $regex$delegate;

    public ResetOriginalTextAction(EditorView editorView, StateHolder pattern, R.X_2 caseSensitive, R.X_2 regex, R.X_2 originalText, int kind) {
        this.kind = kind;
        this.$editorView = editorView;
        this.$pattern = pattern;
        this.$caseSensitive$delegate = caseSensitive;
        this.$regex$delegate = regex;
        this.$originalText$delegate = originalText;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 falls through to the backward search, so an unexpected value
        // searches rather than failing.
        switch (this.kind) {
            case 0:
                {
                    if (ButtonKt.findNext(this.$editorView, this.$pattern, (Boolean) this.$caseSensitive$delegate.getValue(), (Boolean) this.$regex$delegate.getValue())) {
                        // The saved original text is cleared only when the operation reports
                        // success; on failure it stays as it was.
                        this.$originalText$delegate.setValue(null);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    if (ButtonKt.findPrevious(this.$editorView, this.$pattern, (Boolean) this.$caseSensitive$delegate.getValue(), (Boolean) this.$regex$delegate.getValue())) {
                        this.$originalText$delegate.setValue(null);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
