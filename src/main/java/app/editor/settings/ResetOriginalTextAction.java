package app.editor.settings;

import app.editor.input.EditorView;
import app.editor.util2.ButtonKt;
import app.ui2.StateHolder;

/**
 * Click action shared by Find (kind 0) and Replace (any other kind). It reads the case and regex
 * states at click time.
 */
public final class ResetOriginalTextAction implements f7.a_2 {
    public final int kind;
    public final R.X_2 $caseSensitive$delegate;
    public final EditorView $editorView;
    public final R.X_2 $originalText$delegate;
    public final StateHolder $pattern;
    public final R.X_2 $regex$delegate;
    /** The replacement text's state (kind 1); without it replace only searches. */
    public final R.X_2 $replacement$delegate;

    public ResetOriginalTextAction(EditorView editorView, StateHolder pattern, R.X_2 caseSensitive, R.X_2 regex, R.X_2 originalText, int kind) {
        this(editorView, pattern, caseSensitive, regex, originalText, null, kind);
    }

    public ResetOriginalTextAction(EditorView editorView, StateHolder pattern, R.X_2 caseSensitive, R.X_2 regex, R.X_2 originalText, R.X_2 replacement, int kind) {
        this.$replacement$delegate = replacement;
        this.kind = kind;
        this.$editorView = editorView;
        this.$pattern = pattern;
        this.$caseSensitive$delegate = caseSensitive;
        this.$regex$delegate = regex;
        this.$originalText$delegate = originalText;
    }

    @Override
    public final Object d() {
        // Any kind other than 0 falls through to replace, so an unexpected value replaces rather
        // than failing.
        switch (this.kind) {
            case 0:
                {
                    if (ButtonKt.findNext(this.$editorView, this.$pattern, (Boolean) this.$caseSensitive$delegate.getValue(), (Boolean) this.$regex$delegate.getValue())) {
                        // The saved original text is cleared only when the operation reports
                        // success; on failure it stays as it was.
                        this.$originalText$delegate.setValue(null);
                    }
                    return R6.j_2.a;
                }
            default:
                {
                    boolean caseSensitive = (Boolean) this.$caseSensitive$delegate.getValue();
                    boolean regex = (Boolean) this.$regex$delegate.getValue();
                    boolean found = this.$replacement$delegate == null
                            ? ButtonKt.findNext(this.$editorView, this.$pattern, caseSensitive, regex)
                            : ButtonKt.replace(this.$editorView, this.$pattern, (String) this.$replacement$delegate.getValue(), caseSensitive, regex);
                    if (found) {
                        this.$originalText$delegate.setValue(null);
                    }
                    return R6.j_2.a;
                }
        }
    }
}
