/*
 * Runs as a coroutine body that attaches a given AutoCompletionEngine over the whole text, or,
 * when the engine is null, removes the engine span found last before the end of the text. b makes
 * a fresh job bound to the given completion, and h calls b and then runs v with Unit.
 */
package app.editor.settings;

import app.autocomplete.AutoCompletionEngine;
import kotlin.ResultKt;
import app.text.EditableText;

public final class ReplaceSpanAction extends Y6.i implements f7.e_2 {

    public final AutoCompletionEngine engine;

    public final EditableText text;

    public ReplaceSpanAction(AutoCompletionEngine autoCompletionEngine, EditableText editableText, W6.d_2 continuation) {
        super(2, continuation);
        this.engine = autoCompletionEngine;
        this.text = editableText;
    }

    @Override
    public final W6.d_2 b(W6.d_2 completion, Object obj) {

        return new ReplaceSpanAction(this.engine, this.text, completion);
    }

    @Override
    public final Object h(Object obj, Object obj2) {

        return ((ReplaceSpanAction) b((W6.d_2) obj2, (x7.y_2) obj)).v(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object v(Object obj) {

        ResultKt.throwOnFailure(obj);

        if (this.engine != null) {
            // Attaches the engine over the whole text with flag value 0; this path does not look
            // for an engine already attached.
            this.text.setSpanWholeText(this.engine, 0);
        } else {
            // No engine given: detach the one currently attached, if any
            EditableText textCopy = this.text;
            // Only the last engine found before the text's end is removed; with none found,
            // nothing changes.
            AutoCompletionEngine autoCompletionEngine = (AutoCompletionEngine) textCopy.getLastSpanBefore(textCopy.length(), AutoCompletionEngine.class);

            if (autoCompletionEngine != null) {
                this.text.removeSpan(autoCompletionEngine);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
