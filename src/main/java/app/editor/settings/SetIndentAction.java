/*
 * Runs as a coroutine body that configures the text's CodeIndenter. It reuses the last one
 * attached before the end of the text, or creates and attaches a new one. It then checks the
 * indent string and sets indentString, keepPreviousIndent and the indent mode. Because the check
 * comes after the lookup, an invalid indent throws with a newly created indenter already attached
 * but left with its default settings.
 */
package app.editor.settings;

import app.code.indent.CodeIndenter;
import app.code.indent.IndentMode;
import kotlin.ResultKt;
import app.text.EditableText;

public final class SetIndentAction extends Y6.i implements f7.e_2 {

    public final EditableText text;

    public final String indent;

    public final boolean keepPreviousIndent;

    public final boolean deleteWholeIndent;

    public SetIndentAction(EditableText editableText, String indent, boolean keepPreviousIndent, boolean deleteWholeIndent, W6.d_2 continuation) {
        super(2, continuation);
        this.text = editableText;
        this.indent = indent;
        this.keepPreviousIndent = keepPreviousIndent;
        this.deleteWholeIndent = deleteWholeIndent;
    }

    @Override
    public final W6.d_2 b(W6.d_2 completion, Object obj) {

        return new SetIndentAction(this.text, this.indent, this.keepPreviousIndent, this.deleteWholeIndent, completion);
    }

    @Override
    public final Object h(Object obj, Object obj2) {

        return ((SetIndentAction) b((W6.d_2) obj2, (x7.y_2) obj)).v(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object v(Object obj) {

        ResultKt.throwOnFailure(obj);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.text, "text");
        // A text that already carries a CodeIndenter keeps that same object; only its three
        // settings are overwritten below.
        CodeIndenter codeIndenter = (CodeIndenter) this.text.getLastSpanBefore(this.text.length(), CodeIndenter.class);

        if (codeIndenter == null) {
            codeIndenter = new CodeIndenter(this.text);
            this.text.setSpanWholeText(codeIndenter, 0);
        }

        String str = this.indent;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "value");

        int i = 0;

        // Every character must be whitespace and neither '\n' nor vertical tab. "\t" and "    "
        // pass, "  x" fails at 'x' with the whitespace error, and " \n" fails with the line-break
        // error. '\r' passes because it is whitespace and not checked, and an empty string passes
        // because the loop never runs.
        for (int length = str.length(); i < length; length = length) {

            char charAt = str.charAt(i);

            if (!kotlin.text.CharsKt.isWhitespace(charAt)) {

                throw new IllegalArgumentException("the indent must be comprised of whitespaces");
            }

            if (charAt == '\n' || charAt == 0x0b) {

                throw new IllegalArgumentException("the indent can't contain line breaks");
            }

            i++;
        }

        // Set only after the whole string has passed the checks, so a rejected indent leaves the
        // indenter's previous values untouched.
        codeIndenter.indentString = str;
        codeIndenter.keepPreviousIndent = this.keepPreviousIndent;

        // deleteWholeIndent true selects DELETE_WHOLE_INDENT; false selects NORMAL.
        codeIndenter.indentMode = (this.deleteWholeIndent ? IndentMode.DELETE_WHOLE_INDENT : IndentMode.NORMAL);

        return kotlin.Unit.INSTANCE;
    }
}
