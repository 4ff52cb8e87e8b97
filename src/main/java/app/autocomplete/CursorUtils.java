/*
 * Position tests on span ranges, used when handling delimiters. isBoundaryOf decides whether an
 * index falls within one span's range, given the span's inclusivity flags. isInsideDelimiters
 * combines the editor marker span with the SelectorNode span runs around an index.
 */
package app.autocomplete;

import java.util.Iterator;

import app.code.indent.SelectorNode;
import kotlin.jvm.internal.Intrinsics;
import app.text.InputEvent2;
import app.text.MutableSpan;
import app.text.SpanView;
import app.text.SpannedSequence;

import runtime.Messages;

import sequences.MappedSequence;

import spanutils.SpanUtils;

public final class CursorUtils {

    /**
     * For a non-empty span, i counts when start < i < end, or when it sits at an end whose
     * inclusive flag is set; with start 3, end 6 and no inclusive flags, 4 and 5 count but 3 and 6
     * do not. An empty span counts only at its start, and only when point-inclusive.
     */
    public static final boolean isBoundaryOf(InputEvent2 inputEvent2, int i) {
        Intrinsics.checkNotNullParameter(inputEvent2, "<this>");
        if (inputEvent2.getStart() < inputEvent2.getEnd()) {
            if ((i < inputEvent2.getEnd() && inputEvent2.getStart() + 1 <= i)
                    || (i == inputEvent2.getStart() && SpanUtils.isStartInclusive(inputEvent2))
                    || (i == inputEvent2.getEnd() && SpanUtils.isEndInclusive(inputEvent2))) {
                return true;
            }
        } else if (i == inputEvent2.getStart() && SpanUtils.isPointInclusive(inputEvent2)) {
            return true;
        }
        return false;
    }

    /**
     * True when the editor marker covers i; otherwise i must lie in [0, length) or this throws.
     * Among the SelectorNode runs from i-1 to i+2, clamped to the text, one must have i inside,
     * one must contain i by start <= i < end, and one must have i + 1 inside; these may be
     * different runs.
     */
    public static final boolean isInsideDelimiters(SpannedSequence spannedSequence, int i) {
        SpanView spanRange = spannedSequence.getSpanRange(Editor.EDITOR_MARKER);
        if (spanRange != null) {

            MutableSpan span = spanRange.span;
            if (span.start <= i && i < span.end) {
                return true;
            }
        }
        if (i < 0 || i >= spannedSequence.length()) {
            throw new IndexOutOfBoundsException(Messages.describe(i, "index ", " out of range"));
        }

        MappedSequence spanRunsInRange = spannedSequence.getSpanRunsInRange(Math.max(i - 1, 0), Math.min(i + 2, spannedSequence.length()), SelectorNode.class);

        Iterator it = spanRunsInRange.sequence.iterator();
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        while (it.hasNext()) {
            InputEvent2 parent = (InputEvent2) spanRunsInRange.transformer.invoke(it.next());
            z = z || isBoundaryOf(parent, i);
            if (!z2) {
                z2 = i < parent.getEnd() && parent.getStart() <= i;
            }
            z3 = z3 || isBoundaryOf(parent, i + 1);
        }
        if (!z || !z2 || !z3) {
            return false;
        }
        return true;
    }
}
