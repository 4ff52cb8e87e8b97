/*
 * Deferred lookup: when invoked, it reads the current span start of a MarkSpan in the indenter's
 * text and returns it as a TextIndex carrying the stored affinity. The offset is read at invoke
 * time rather than at construction, so the result reflects any edits made in between.
 */
package app.code.indent;

import app.text.Affinity;
import app.text.TextIndex;
import text.span.MarkSpan;

public final class MarkPositionProvider implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public final Affinity affinity;

    public final MarkSpan mark;

    public final CodeIndenter indenter;

    public MarkPositionProvider(CodeIndenter indenter, MarkSpan mark, Affinity affinity, int kind) {
        this.kind = kind;
        this.indenter = indenter;
        this.mark = mark;
        this.affinity = affinity;
    }

    // Kind 0 resolves the end mark, any other kind the start mark; both read the span start
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int endPosition = this.indenter.text.getSpanStart(this.mark);
                // The offset and the affinity are combined by TextIndex.withAffinity before being
                // wrapped in a new TextIndex.
                return new TextIndex(TextIndex.withAffinity(endPosition, this.affinity));
            default:
                int startPosition = this.indenter.text.getSpanStart(this.mark);
                return new TextIndex(TextIndex.withAffinity(startPosition, this.affinity));
        }
    }
}
