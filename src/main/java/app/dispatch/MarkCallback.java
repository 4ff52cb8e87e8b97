/*
 * Two single-argument callbacks over one mutable text, selected by kind. Kind 0 takes a Mark,
 * removes the text span stored under the mark's key and always returns TRUE. Any other kind takes
 * an inclusive int progression and returns the CursorSpan spans it covers.
 */
package app.dispatch;

import kotlin.jvm.internal.Intrinsics;
import app.cursor.CursorSpan;
import app.text.MutableSpannedText;
import app.text.SpannedSequence;
import app.util.UtilsKt;
import functions.Function1;

public final class MarkCallback implements Function1 {

    public MarkCallback(MutableSpannedText text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Mark mark = (Mark) obj;
                MutableSpannedText text = this.text;
                Intrinsics.checkNotNullParameter(text, "$text");
                Intrinsics.checkNotNullParameter(mark, "it");
                // The span is removed by the mark's key, not by the Mark object itself.
                text.removeSpan(mark.span.getKey());
                return Boolean.TRUE;
            default:
                kotlin.ranges.IntProgression range = (kotlin.ranges.IntProgression) obj;
                SpannedSequence spannedSequence = this.text;
                Intrinsics.checkNotNullParameter(spannedSequence, "$text");
                Intrinsics.checkNotNullParameter(range, "it");
                // The progression's last index is inclusive, so one is added to form getSpans's
                // end. For example, 3..7 queries from 3 to 8. A last of Integer.MAX_VALUE would
                // wrap to a negative end.
                int iNextIndex = range.getLast() + 1;
                return spannedSequence.getSpans(range.getFirst(), iNextIndex, CursorSpan.class);
        }
    }

    public final int kind;
    public final MutableSpannedText text;
}
