package app.code.indent;

import app.text.EditableText;
import app.spans.SpanUtils;
import app.text.LineBreaksKt;
import tasks.Int;
import text.span.BaseSpan;
import text.span.EditorFunction;
import text.span.LayoutWatcher;
import text.span.SpanFlag;
import text.span.SpanLifecycle;

public final class CommentRule extends BaseSpan implements LayoutWatcher, SpanFlag, SpanLifecycle {

    public static final int PRIORITY = 7;
    public static final CommentRule INSTANCE = new CommentRule();

    /*
     * Looks at the line containing the given offset and reports whether it opens
     * or continues a block comment, together with its leading whitespace;
     * returns null otherwise.
     */
    public static CommentState scanComment(int offset, CharSequence sequence) {
        int lineStart = LineBreaksKt.lineStartOf(offset, sequence);
        int indentEnd;
        scan: {
            if (lineStart >= 0 && lineStart < sequence.length()) {
                int length = sequence.length();
                for (indentEnd = lineStart; indentEnd < length; indentEnd++) {
                    char charAt = sequence.charAt(indentEnd);
                    if (!kotlin.text.CharsKt.isWhitespace(charAt) || charAt == '\n' || charAt == '\u000b') {
                        break scan;
                    }
                }
                indentEnd = sequence.length();
            } else {
                indentEnd = lineStart;
            }
        }
        Character first = kotlin.text.StringsKt.getOrNull(sequence, indentEnd);
        CommentMode startMode = CommentMode.COMMENT_START;
        if (first == null || first.charValue() != '/') {
            if (first != null && first.charValue() == '*' && lineStart > 0) {
                CommentState previous = scanComment(lineStart - 1, sequence);
                CommentMode previousMode;
                if (previous != null) {
                    previousMode = previous.mode;
                } else {
                    previousMode = null;
                }
                CommentMode contentMode = CommentMode.COMMENT_CONTENT;
                if (previousMode == startMode || previousMode == contentMode) {
                    String indent = sequence.subSequence(lineStart, indentEnd).toString();
                    return new CommentState(contentMode, indent);
                }
            }
        } else {
            Character second = kotlin.text.StringsKt.getOrNull(sequence, indentEnd + 1);
            if (second != null && second.charValue() == '*') {
                String indent = sequence.subSequence(lineStart, indentEnd).toString();
                return new CommentState(startMode, indent);
            }
        }
        return null;
    }

    @Override // text.span.LayoutWatcher
    public final void onTextInserted(EditableText editableText, int start, int removedLength, int insertedLength) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editableText, "text");
        if (!SpanUtils.INSTANCE.isTracked(editableText)) {
            return;
        }
        if (insertedLength == 1 && editableText.buffer.charAt(start) == '\n') {
            CommentState commentState = scanComment(start, editableText);
            if (commentState == null) {
                return;
            }
            Int.schedule(editableText, start, insertedLength + start, 100, new EditorFunction(editableText, 2, commentState));
        }
    }

    @Override // text.span.LayoutWatcher
    public final void onTextRemoved(EditableText editableText, int start, int removedLength, int insertedLength) {
        LayoutWatcher.DefaultImpls.onTextRemoved(editableText);
    }

    @Override // text.span.LayoutWatcher
    public final void onTextCleared(EditableText editableText) {
        LayoutWatcher.DefaultImpls.onTextCleared(editableText);
    }

    @Override
    public final int getSpanType() {
        return PRIORITY;
    }
}
