/*
 * Abstract view of a span event over a SpannedSequence. Subclasses supply start, end, flags, key,
 * source and consumed state. From these this class derives the kind from the low four flag bits,
 * equality over source, key, range and flags, and a positional ordering for Comparable.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;
import app.spans.SpanUtils;
import text.span.BaseSpan;

public abstract class InputEvent2 implements Comparable {
    public final int compareByPosition(InputEvent2 inputEvent2) {
        Intrinsics.checkNotNullParameter(inputEvent2, "other");
        // Higher values in flag bits 16 and up sort first. Ties then sort by start ascending and
        // end descending, then put start-flagged and end-flagged events first. For example, [2,9)
        // comes before [2,4).
        int iCompare = Intrinsics.compare(getFlags() >>> 16, inputEvent2.getFlags() >>> 16);
        if (iCompare != 0) {
            return -iCompare;
        }
        int iCompare2 = Intrinsics.compare(getStart(), inputEvent2.getStart());
        if (iCompare2 != 0) {
            return iCompare2;
        }
        int iCompare3 = Intrinsics.compare(getEnd(), inputEvent2.getEnd());
        if (iCompare3 != 0) {
            return -iCompare3;
        }
        int iCompare4 = Boolean.compare(SpanUtils.isStartFlagged(this), SpanUtils.isStartFlagged(inputEvent2));
        if (iCompare4 != 0) {
            return -iCompare4;
        }
        int iCompare5 = Boolean.compare(SpanUtils.isEndFlagged(this), SpanUtils.isEndFlagged(inputEvent2));
        if (iCompare5 != 0) {
            return -iCompare5;
        }
        return 0;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        return compareByPosition((InputEvent2) obj);
    }

    public abstract int getEnd();

    public abstract int getFlags();

    public final int getKind() {
        return getFlags() & 15;
    }

    public abstract BaseSpan getKey();

    public abstract SpannedSequence getSource();

    public abstract int getStart();

    /**
     * Folds the key's 64-bit sequence into an int in the way Long.hashCode does. Equal events
     * share the same key object, so they hash alike.
     */
    public final int hashCode() {
        long sequence = getKey().getSequence();
        return (int) ((sequence >>> 32) ^ sequence);
    }

    public final boolean isCollapsed() {
        return getStart() == getEnd();
    }

    public abstract boolean isConsumed();

    public final boolean equals(Object obj) {
        InputEvent2 inputEvent2 = obj instanceof InputEvent2 ? (InputEvent2) obj : null;
        if (inputEvent2 == null) {
            return false;
        }
        // Source and key are compared by reference. isConsumed plays no part in equality.
        return getSource() == inputEvent2.getSource() && getKey() == inputEvent2.getKey() && getStart() == inputEvent2.getStart() && getEnd() == inputEvent2.getEnd() && getFlags() == inputEvent2.getFlags();
    }
}
