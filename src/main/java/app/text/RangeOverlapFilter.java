/*
 * A predicate on InputEvent2 objects, tested against a fixed TextRange, where kind picks the test.
 * Kind 0 keeps events that touch or overlap the range, and any other kind keeps non-empty events
 * unless the range itself is empty.
 */
package app.text;

import app.util.TextRange;
import kotlin.jvm.internal.Intrinsics;
import strings.HashUtil;
import functions.Function1;

public final class RangeOverlapFilter implements Function1 {
    /**
     * Selects the branch in invoke; only 0 differs from the default.
     */
    public final int kind;
    public final TextRange range;

    public RangeOverlapFilter(TextRange textRange, int kind) {
        this.kind = kind;
        this.range = textRange;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                InputEvent2 produce = (InputEvent2) obj;
                Intrinsics.checkNotNullParameter(produce, "it");
                int start = produce.getStart();
                int end = produce.getEnd();
                TextRange textRange = this.range;
                int start2 = textRange.start;
                // The event is checked for order before the range; either one inverted throws
                // IllegalArgumentException.
                if (start <= end) {
                    int end2 = textRange.end;
                    if (start2 > end2) {
                        throw new IllegalArgumentException(HashUtil.message("The start2 ", start2, " is greater than the end2 ", end2).toString());
                    }
                    // Example with range 5..10: event 7..7 is kept because 7 lies in 5..10, and
                    // 3..10 is kept because the ends match; 2..5 and 10..12 are dropped.
                    return ((start2 <= start && start < end2) || ((start <= start2 && start2 < end) || start == start2 || end == textRange.end)) ? Boolean.TRUE : Boolean.FALSE;
                }
                throw new IllegalArgumentException(HashUtil.message("the start ", start, " is greater than the end ", end).toString());
            default:
                InputEvent2 event = (InputEvent2) obj;
                Intrinsics.checkNotNullParameter(event, "it");
                TextRange textRange2 = this.range;
                // An empty or inverted range accepts every event; otherwise collapsed events,
                // whose start equals their end, are rejected.
                return Boolean.valueOf(textRange2.start >= textRange2.end || event.getStart() != event.getEnd());
        }
    }
}
