package app.editor.settings;

import app.text.EditableText;

import checks.Checks;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.spans.SpanUtils;

/**
 * Deferred action that inserts one fixed character into the given text when invoked.
 */
public final class InsertCharAction implements Function0 {
    public final EditableText text;
    public final char ch;

    public InsertCharAction(EditableText __text, char __ch) {
        this.text = __text;
        this.ch = __ch;
    }

    @Override
    public final Object invoke() {
        EditableText __text = this.text;
        Checks.requireParam("$text", __text);
        // The edit is made as a user action (runUserAction), so the delimiters close, rather than directly on the text.
        SpanUtils.runUserAction(__text, new InsertCharLambda(ch));
        return Unit.INSTANCE;
    }
}
