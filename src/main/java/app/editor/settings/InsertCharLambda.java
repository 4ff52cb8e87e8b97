/*
 * Replaces content in the EditableText it is invoked with, through SelectionKt.replaceContent,
 * with a one-character string.
 */
package app.editor.settings;

import app.text.EditableText;

import checks.Checks;

import functions.Lambda1;

import kotlin.Unit;

import app.cursor.SelectionKt;

public final class InsertCharLambda implements Lambda1 {
    public final char ch;

    public InsertCharLambda(char ch) {
        this.ch = ch;
    }

    @Override
    public final Object invoke(Object obj) {
        EditableText userRun = (EditableText) obj;
        Checks.requireParam("$this$userRun", userRun);
        // String.valueOf turns the char into a string of length one; e.g. 'x' becomes "x".
        SelectionKt.replaceContent(userRun, String.valueOf(ch));
        return Unit.INSTANCE;
    }
}
