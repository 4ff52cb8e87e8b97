/*
 * Holds every argument of one CoroutineUtils.ComposeEditorContent call so the call can be
 * repeated. invoke casts its first argument to the composer and ignores the second. It sets bit 1
 * on the stored changed value and passes the result of R.r_2.W on it, then forwards all other
 * fields unchanged, with onAction cast to functions.Function1.
 */
package app.editor.settings;

import java.util.List;

import app.autocomplete.AutoCompletionEngine;
import app.text.EditableText;
import app.support.CoroutineUtils;

import com.daltalin.core.FileOpener;

/**
 * Recompose callback that reruns CoroutineUtils.ComposeEditorContent with the same captured arguments.
 */
public final class IndentRulesLambda implements f7.Function2 {
    public final boolean autoIndent;
    public final String baseIndent;
    public final FileOpener context;
    public final List indentRules;
    public final AutoCompletionEngine settings;
    public final List spans;
    public final EditableText text;
    public final boolean wrapLines;
    public final int changed;
    public final int defaults;
    public final f7.Function1 onAction;
    public final boolean readOnly;

    /**
     * Parameter order differs from field order, and the two Lists and the three booleans share
     * types. Swapping same-typed arguments here compiles but silently feeds wrong values into
     * every later ComposeEditorContent call.
     */
    public IndentRulesLambda(FileOpener fileOpener, EditableText editableText, List list, f7.Function1 function1, boolean readOnly, List list2, String str, boolean wrapLines, boolean autoIndent, AutoCompletionEngine autoCompletionEngine, int changed, int defaults) {
        this.context = fileOpener;
        this.text = editableText;
        this.spans = list;
        this.onAction = function1;
        this.readOnly = readOnly;
        this.indentRules = list2;
        this.baseIndent = str;
        this.wrapLines = wrapLines;
        this.autoIndent = autoIndent;
        this.settings = autoCompletionEngine;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        R.q_2 composer = (R.q_2) obj;
        int updatedChanged = R.r_2.W(this.changed | 1);
        CoroutineUtils.ComposeEditorContent(this.context, this.text, this.spans, (functions.Function1) this.onAction, this.readOnly, this.indentRules, this.baseIndent, this.wrapLines, this.autoIndent, this.settings, (runtime.Composer) composer, updatedChanged, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
