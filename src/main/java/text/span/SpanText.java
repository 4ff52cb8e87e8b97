package text.span;

import kotlin.jvm.internal.Intrinsics;
import app.text.SpannedSequence;
import functions.Function1;

/**
 * Filter over the spans of a selected range; true keeps a span that covers the whole range
 * start..end of the text.
 */
public final class SpanText implements Function1 {
    public final SpannedSequence text;
    public final int start;
    public final int end;

    public SpanText(SpannedSequence spannedSequence, int i, int i2) {
        this.text = spannedSequence;
        this.start = i;
        this.end = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "it");
        SpannedSequence spannedSequence = this.text;
        // a span that starts inside the range or ends before its end is only partly selected
        return Boolean.valueOf(spannedSequence.getSpanStart(obj) <= this.start && spannedSequence.getSpanEnd(obj) >= this.end);
    }
}
