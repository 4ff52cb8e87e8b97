package app.code.indent;

import app.text.EditableText;
import app.text.LineBreaksKt;

public final class IndentRangeFunction implements f7.e_2 {

    public final CodeIndenter codeIndenter;

    public final boolean lineBreakSeen;

    public IndentRangeFunction(CodeIndenter codeIndenter, boolean lineBreakSeen) {
        this.codeIndenter = codeIndenter;
        this.lineBreakSeen = lineBreakSeen;
    }

    /*
     * Walks back from the position over whitespace to find where the deletion
     * starts, then deletes up to the end of the whitespace following the position.
     */
    @Override
    public final Object h(Object first, Object second) {
        int position = (Integer) first;
        CodeIndenter codeIndenter = this.codeIndenter;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(codeIndenter, "this$0");
        IndentSpanRange[] ranges = codeIndenter.collectIndentSpans();
        int index = position - 1;
        int lineBreaks = this.lineBreakSeen ? 1 : 0;
        while (true) {
            int deleteStart = 0;
            EditableText editableText = codeIndenter.text;
            if (-1 < index) {
                char current = editableText.buffer.charAt(index);
                if (current != '\n' && current != '\u000b') {
                    if (kotlin.text.CharsKt.isWhitespace(current)) {
                        index--;
                        continue;
                    }
                    if (lineBreaks == 0) {
                        break;
                    }
                    deleteStart = index + 1;
                } else if (lineBreaks == 0) {
                    deleteStart = index + 1;
                    int indentEnd;
                    scanIndent: {
                        if (deleteStart >= 0 && deleteStart < editableText.buffer.length()) {
                            int length = editableText.buffer.length();
                            for (indentEnd = deleteStart; indentEnd < length; indentEnd++) {
                                char charAt = editableText.buffer.charAt(indentEnd);
                                if (!kotlin.text.CharsKt.isWhitespace(charAt) || charAt == '\n' || charAt == '\u000b') {
                                    break scanIndent;
                                }
                            }
                            indentEnd = editableText.buffer.length();
                        } else {
                            indentEnd = deleteStart;
                        }
                    }
                    String expectedIndent = codeIndenter.computeIndent(deleteStart, ranges);
                    if (!kotlin.text.StringsKt.startsWith(editableText.buffer.substring(deleteStart, indentEnd), expectedIndent, false)) {
                        lineBreaks++;
                        index--;
                        continue;
                    }
                } else {
                    if (lineBreaks != 1) {
                        throw new AssertionError();
                    }
                    deleteStart = index + 1;
                }
            }
            scanForward: {
                if (position >= 0 && position < editableText.buffer.length()) {
                    int length = editableText.buffer.length();
                    for (; position < length; position++) {
                        char charAt = editableText.buffer.charAt(position);
                        if (!kotlin.text.CharsKt.isWhitespace(charAt) || charAt == '\n' || charAt == '\u000b') {
                            break scanForward;
                        }
                    }
                    position = editableText.buffer.length();
                }
            }
            editableText.deleteRange(deleteStart, position);
            if (deleteStart == LineBreaksKt.lineStartOf(deleteStart, editableText)) {
                codeIndenter.isLineEmptyAt(deleteStart, codeIndenter.collectIndentSpans());
            }
            break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
