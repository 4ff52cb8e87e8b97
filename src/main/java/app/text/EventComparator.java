/*
 * Orders InputEvent2 values in one of two modes chosen at construction. Mode 0, the shared
 * EVENT_ORDER instance, applies a multi-key event order. Any other mode compares only whether each
 * event is collapsed. getRank turns an event's kind, its collapsed state and one flag bit into a
 * small rank, which mode 0 uses as a late tie-breaker.
 */
package app.text;

import app.archive.ArchiveSearch;
import kotlin.jvm.internal.Intrinsics;
import app.spans.SpanUtils;
import java.util.Comparator;

public final class EventComparator implements Comparator {
    public static final EventComparator EVENT_ORDER = new EventComparator(0);
    public final int mode;

    public EventComparator(int i) {
        this.mode = i;
    }

    /**
     * Kind is flags & 15. The marked variant applies only to kinds 5 and 6 with bit 128 set.
     * Collapsed events rank 7→0, 1/8→1, 2→2, 6→3 or 4, 5→5 or 6, 4/9→7. Other events rank 7→0,
     * 2→1, 6→2 or 3, 5→4 or 5, 1/8→6, 4/9→7, 3→8. Any other kind throws, including a collapsed
     * kind 3.
     */
    public static int getRank(InputEvent2 inputEvent2) {
        Intrinsics.checkNotNullParameter(inputEvent2, "<this>");
        int flags = inputEvent2.getFlags();
        int i = flags & 15;
        int i5 = 0;
        boolean z = ((flags & 128) == 0 || (i != 5 && i != 6)) ? false : true;
        if (inputEvent2.isCollapsed()) {
            if (inputEvent2.getKind() != 7) {
                if (inputEvent2.getKind() != 1 && inputEvent2.getKind() != 8) {
                    if (inputEvent2.getKind() != 2) {
                        if (inputEvent2.getKind() == 6 && !z) {
                            return 3;
                        }
                        if (inputEvent2.getKind() == 6 && z) {
                            return 4;
                        }
                        if (inputEvent2.getKind() == 5 && !z) {
                            return 5;
                        }
                        if (inputEvent2.getKind() == 5 && z) {
                            return 6;
                        }
                        if (inputEvent2.getKind() == 4 || inputEvent2.getKind() == 9) {
                            return 7;
                        }
                        throw new IllegalArgumentException("unknown type " + inputEvent2.getKind());
                    }
                    return 2;
                }
                return 1;
            }
            return i5;
        }
        if (inputEvent2.getKind() == 7) {
            return i5;
        }
        if (inputEvent2.getKind() == 2) {
            return 1;
        }
        if (inputEvent2.getKind() == 6 && !z) {
            return 2;
        }
        if (inputEvent2.getKind() == 6 && z) {
            return 3;
        }
        if (inputEvent2.getKind() == 5 && !z) {
            return 4;
        }
        if (inputEvent2.getKind() == 5 && z) {
            return 5;
        }
        if (inputEvent2.getKind() == 1 || inputEvent2.getKind() == 8) {
            return 6;
        }
        if (inputEvent2.getKind() == 4 || inputEvent2.getKind() == 9) {
            return 7;
        }
        if (inputEvent2.getKind() == 3) {
            return 8;
        }
        throw new IllegalArgumentException("unknown type " + inputEvent2.getKind());
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                InputEvent2 inputEvent2 = (InputEvent2) obj;
                InputEvent2 inputEvent22 = (InputEvent2) obj2;
                Intrinsics.checkNotNullParameter(inputEvent2, "o1");
                Intrinsics.checkNotNullParameter(inputEvent22, "o2");
                // Kind-7 events come first. For a kind-7 o1 against another kind this is 1, which
                // the final negation turns into -1.
                int iCompareBooleans = Boolean.compare(inputEvent2.getKind() == 7, inputEvent22.getKind() == 7);
                if (iCompareBooleans == 0) {
                    // Starts sort ascending and are returned without the final negation.
                    int iCompareStarts = Intrinsics.compare(inputEvent2.getStart(), inputEvent22.getStart());
                    if (iCompareStarts != 0) {
                        return iCompareStarts;
                    }
                    // Remaining ties put collapsed events first, then events that
                    // SpanUtils.isStartFlagged reports, then larger ends, because each of these
                    // results is negated on return. For example, two ranges starting at 3 and
                    // ending at 8 and 5 put the one ending at 8 first.
                    if ((iCompareBooleans = Boolean.compare(inputEvent2.isCollapsed(), inputEvent22.isCollapsed())) == 0 && (iCompareBooleans = Boolean.compare(SpanUtils.isStartFlagged(inputEvent2), SpanUtils.isStartFlagged(inputEvent22))) == 0 && (iCompareBooleans = Intrinsics.compare(inputEvent2.getEnd(), inputEvent22.getEnd())) == 0) {
                        // Ranks sort ascending and are returned without negation.
                        int iCompareRanks = Intrinsics.compare(getRank(inputEvent2), getRank(inputEvent22));
                        if (iCompareRanks != 0) {
                            return iCompareRanks;
                        }
                        // As a last resort, the value in flag bits 16 and up sorts descending
                        // after negation.
                        iCompareBooleans = Intrinsics.compare(inputEvent2.getFlags() >>> 16, inputEvent22.getFlags() >>> 16);
                    }
                }
                return -iCompareBooleans;
            default:
                InputEvent2 inputEvent23 = (InputEvent2) obj;
                InputEvent2 inputEvent24 = (InputEvent2) obj2;
                // ArchiveSearch.compareBooleans receives each event's start-equals-end test.
                return ArchiveSearch.compareBooleans(inputEvent23.getStart() == inputEvent23.getEnd(), inputEvent24.getStart() == inputEvent24.getEnd());
        }
    }
}
