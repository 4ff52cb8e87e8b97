/*
 * Wraps a java.text.Bidi analysis of one slice of a character sequence and answers caret questions
 * about its directional runs: which run an index falls in, how two indexes are ordered on screen,
 * and where the next or previous caret stop lies. Indexes passed in are packed ints, read through
 * TextIndex.absolute for the offset and TextIndex.affinityOf for the affinity, so one offset can
 * sit on either side of a run boundary. Run positions come from the Bidi, which counts from the
 * slice start, and the run start and end accessors shift them by start. Those accessors feed
 * runIndexAt, and runIndexAt in turn feeds the boundary and ordering queries. A slice with no
 * characters behaves as one run spanning start..end at the paragraph's base level.
 */
package app.text;

import java.text.Bidi;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;
import format.Messages;
import strings.HashUtil;

public final class BidiRuns {
    /**
     * Built once in the constructor from the start..end slice; its run offsets count from start,
     * so getRunStart and getRunEnd add start back.
     */
    public final Bidi bidi;
    /**
     * Limit of the analysed slice in text offsets; also the highest caret offset that the index
     * checks accept.
     */
    public int end;
    /**
     * Offset in text where the slice begins; bidi offset 0 maps here, so it has to match the start
     * the Bidi was built with.
     */
    public int start;
    /**
     * Compared by reference in equals and hashed by identity in hashCode, so two instances over
     * equal but distinct sequences are never equal.
     */
    public final CharSequence text;

    /**
     * Takes its arguments in a different order from the main constructor and passes a null
     * direction through to AttributedTextIterator.
     */
    public BidiRuns(int start, int end, CharSequence charSequence) {
        this(charSequence, start, end, null);
    }

    public final int getEnd() {
        return this.end;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        BidiRuns other;
        if (o instanceof BidiRuns) {
            other = (BidiRuns) o;
        } else {
            other = null;
        }
        if (other == null) {
            return false;
        }
        if (this.text == other.text && this.start == other.start && this.end == other.end && getRunCount() == other.getRunCount() && this.bidi.getBaseLevel() == other.bidi.getBaseLevel()) {
            int runCount = getRunCount();
            for (int i = 0; i < runCount; i++) {
                if (getRunStart(i) != other.getRunStart(i) || getRunEnd(i) != other.getRunEnd(i) || getRunLevel(i) != other.getRunLevel(i)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes only fields that equals checks before its run loop, using identity for the text
        // to match the reference comparison in equals, so equal objects hash alike.
        int result = System.identityHashCode(this.text);
        result = 31 * result + this.start;
        result = 31 * result + this.end;
        result = 31 * result + this.bidi.getBaseLevel();
        return 31 * result + getRunCount();
    }

    public final int getLastRunIndex() {
        // Never negative, because getRunCount is at least 1.
        return getRunCount() - 1;
    }

    /**
     * Steps to a neighbouring run by index: with base level 0 it goes to the lower index,
     * otherwise to the higher, and returns -1 past either end. For example, with 3 runs and base
     * level 0, run 0 gives -1 and run 2 gives 1. Throws for a run index outside 0..runCount-1.
     */
    public final int getNextRunIndex(int runIndex) {
        int neighbour;
        if (runIndex >= 0 && runIndex < getRunCount()) {
            if (isLtrParagraph()) {
                neighbour = runIndex - 1;
            } else {
                neighbour = runIndex + 1;
            }
            if (neighbour < 0 || neighbour >= getRunCount()) {
                return -1;
            }
            return neighbour;
        }
        throw new IllegalArgumentException(HashUtil.messageBuilder(runIndex, "Run ", " doesn't exist, runCount: ").append(getRunCount()).toString());
    }

    /**
     * Returns the caret stop one step from index, or null when index is on the current run's exit
     * edge and there is no neighbouring run that way. breaks lists offsets that are valid stopping
     * points. Throws IndexOutOfBoundsException when the offset lies outside start..end.
     */
    public final TextIndex getNextBoundary(int index, int[] breaks) {
        TextIndex textIndex;
        Intrinsics.checkNotNullParameter(breaks, "breaks");
        if (TextIndex.absolute(index) >= this.start && TextIndex.absolute(index) <= this.end) {
            int runIndexAt = runIndexAt(index);
            int runStart = getRunStart(runIndexAt);
            int runEnd = getRunEnd(runIndexAt);
            boolean isRunLtr = isRunLtr(runIndexAt);
            boolean rtl = !isRunLtr;
            // The exit edge is the run's start for an LTR run and its end for an RTL run; from
            // there the caret leaves the run instead of stepping inside it.
            if ((!isRunLtr || TextIndex.absolute(index) != runStart) && (!rtl || TextIndex.absolute(index) != runEnd)) {
                // Slice edges are excluded, so an index at start or end always moves rather than
                // just changing affinity.
                if (TextIndex.absolute(index) != this.start && TextIndex.absolute(index) != this.end && ArraysKt.contains(breaks, TextIndex.absolute(index))) {
                    // At a break, a DOWNSTREAM index in an LTR run (or an UPSTREAM one in an RTL
                    // run) is returned adjusted to the other affinity instead of moving.
                    if (isRunLtr && TextIndex.affinityOf(index) == Affinity.DOWNSTREAM) {
                        return new TextIndex(TextIndex.adjust$default(index, 0, Affinity.UPSTREAM, 1));
                    }
                    if (rtl && TextIndex.affinityOf(index) == Affinity.UPSTREAM) {
                        return new TextIndex(TextIndex.adjust$default(index, 0, Affinity.DOWNSTREAM, 1));
                    }
                }
                // Otherwise the caret moves one char: down in an LTR run, up in an RTL one.
                // offsetInRun tags the result DOWNSTREAM inside the run and UPSTREAM on its end,
                // and throws if the offset falls outside the run.
                int offsetInRun = offsetInRun(isRunLtr ? TextIndex.absolute(index) - 1 : TextIndex.absolute(index) + 1, runIndexAt);
                if (!ArraysKt.contains(breaks, TextIndex.absolute(offsetInRun))) {
                    return new TextIndex(offsetInRun);
                }
                // When the new offset is itself a break, the direction of travel sets its
                // affinity: moving down (old >= new) gives DOWNSTREAM, moving up gives UPSTREAM.
                // For example, stepping from 6 to 5 yields 5 DOWNSTREAM.
                return new TextIndex(TextIndex.withAffinity(TextIndex.absolute(offsetInRun), TextIndex.absolute(index) >= TextIndex.absolute(offsetInRun) ? Affinity.DOWNSTREAM : Affinity.UPSTREAM));
            }
            // Crossing into the neighbour run lands on its visual edge; a -1 from getNextRunIndex
            // means there is none, so the result is null.
            int nextRunIndex = getNextRunIndex(runIndexAt);
            if (nextRunIndex != -1) {
                textIndex = new TextIndex(visualRunEdge(nextRunIndex));
            } else {
                textIndex = null;
            }
            return textIndex;
        }
        throw new IndexOutOfBoundsException("Index " + TextIndex.toStringImpl(index) + " is out of bounds " + this.start + ".." + this.end);
    }

    /**
     * Mirror of getNextRunIndex keyed on base level 1: then it steps to the lower index, otherwise
     * to the higher, and returns -1 when that leaves 0..runCount-1.
     */
    public final int getPrevRunIndex(int runIndex) {
        int neighbour;
        if (runIndex >= 0 && runIndex < getRunCount()) {
            if (isRtlParagraph()) {
                neighbour = runIndex - 1;
            } else {
                neighbour = runIndex + 1;
            }
            if (neighbour < 0 || neighbour >= getRunCount()) {
                return -1;
            }
            return neighbour;
        }
        throw new IllegalArgumentException(HashUtil.messageBuilder(runIndex, "Run ", " doesn't exist, runCount: ").append(getRunCount()).toString());
    }

    /**
     * Counterpart of getNextBoundary with the run directions swapped: it moves up inside LTR runs
     * and down inside RTL runs, and enters the previous run at its logical edge.
     */
    public final TextIndex getPrevBoundary(int index, int[] breaks) {
        TextIndex textIndex;
        Intrinsics.checkNotNullParameter(breaks, "breaks");
        if (TextIndex.absolute(index) >= this.start && TextIndex.absolute(index) <= this.end) {
            int runIndexAt = runIndexAt(index);
            int runStart = getRunStart(runIndexAt);
            int runEnd = getRunEnd(runIndexAt);
            boolean isRunRtl = isRunRtl(runIndexAt);
            boolean ltr = !isRunRtl;
            // Here the exit edge is the start of an RTL run or the end of an LTR run.
            if ((!isRunRtl || TextIndex.absolute(index) != runStart) && (!ltr || TextIndex.absolute(index) != runEnd)) {
                if (TextIndex.absolute(index) != this.start && TextIndex.absolute(index) != this.end && ArraysKt.contains(breaks, TextIndex.absolute(index))) {
                    if (isRunRtl && TextIndex.affinityOf(index) == Affinity.DOWNSTREAM) {
                        return new TextIndex(TextIndex.adjust$default(index, 0, Affinity.UPSTREAM, 1));
                    }
                    if (ltr && TextIndex.affinityOf(index) == Affinity.UPSTREAM) {
                        return new TextIndex(TextIndex.adjust$default(index, 0, Affinity.DOWNSTREAM, 1));
                    }
                }
                int offsetInRun = offsetInRun(isRunRtl ? TextIndex.absolute(index) - 1 : TextIndex.absolute(index) + 1, runIndexAt);
                if (!ArraysKt.contains(breaks, TextIndex.absolute(offsetInRun))) {
                    return new TextIndex(offsetInRun);
                }
                return new TextIndex(TextIndex.withAffinity(TextIndex.absolute(offsetInRun), TextIndex.absolute(index) >= TextIndex.absolute(offsetInRun) ? Affinity.DOWNSTREAM : Affinity.UPSTREAM));
            }
            int prevRunIndex = getPrevRunIndex(runIndexAt);
            if (prevRunIndex != -1) {
                textIndex = new TextIndex(logicalRunEdge(prevRunIndex));
            } else {
                textIndex = null;
            }
            return textIndex;
        }
        throw new IndexOutOfBoundsException("The index " + TextIndex.toStringImpl(index) + " is out of bounds " + this.start + ".." + this.end);
    }

    /**
     * Clamps the Bidi count to at least 1, so the run loops and getLastRunIndex always have a run
     * 0 to work with, including for an empty slice.
     */
    public final int getRunCount() {
        int runCount = this.bidi.getRunCount();
        if (runCount < 1) {
            return 1;
        }
        return runCount;
    }

    /**
     * Bidi run limits are exclusive and count from the slice start, so adding start yields a text
     * offset; for example, start 10 and run limit 4 give 14. An empty slice reports end for its
     * single run.
     */
    public final int getRunEnd(int runIndex) {
        int runEnd;
        if (runIndex >= 0 && runIndex < getRunCount()) {
            if (this.bidi.getLength() == 0) {
                runEnd = this.end;
            } else {
                runEnd = this.start + this.bidi.getRunLimit(runIndex);
            }
            return runEnd;
        }
        throw new IllegalArgumentException(HashUtil.messageBuilder(runIndex, "Run ", " doesn't exist, runCount: ").append(getRunCount()).toString());
    }

    /**
     * An empty slice has no Bidi runs to query, so the paragraph's base level stands in for its
     * single run.
     */
    public final int getRunLevel(int runIndex) {
        if (runIndex < 0 || runIndex >= getRunCount()) {
            throw new IllegalArgumentException(HashUtil.messageBuilder(runIndex, "Run ", " doesn't exist, runCount: ").append(getRunCount()).toString());
        } else if (this.bidi.getLength() == 0) {
            return this.bidi.getBaseLevel();
        } else {
            return this.bidi.getRunLevel(runIndex);
        }
    }

    public final int getRunStart(int runIndex) {
        int runStart;
        if (runIndex >= 0 && runIndex < getRunCount()) {
            if (this.bidi.getLength() == 0) {
                runStart = this.start;
            } else {
                runStart = this.start + this.bidi.getRunStart(runIndex);
            }
            return runStart;
        }
        throw new IllegalArgumentException(HashUtil.messageBuilder(runIndex, "Run ", " doesn't exist, runCount: ").append(getRunCount()).toString());
    }

    public final int getStart() {
        return this.start;
    }

    public final boolean isLtrParagraph() {
        // Base level 0 counts as left-to-right; isRtlParagraph tests for exactly 1.
        if (this.bidi.getBaseLevel() == 0) {
            return true;
        }
        return false;
    }

    public final boolean isRtlParagraph() {
        if (this.bidi.getBaseLevel() == 1) {
            return true;
        }
        return false;
    }

    /**
     * True when first and second name the same on-screen caret spot: either the same offset
     * resolved to the same run, or offsets on the touching edges of two adjacent runs. Throws
     * IllegalArgumentException unless both offsets lie in start..end.
     */
    public final boolean isSameRunBoundary(int first, int second) {
        int low = this.start;
        int high = this.end;
        if (TextIndex.absolute(first) <= high && low <= TextIndex.absolute(first)) {
            int low2 = this.start;
            int high2 = this.end;
            if (TextIndex.absolute(second) <= high2 && low2 <= TextIndex.absolute(second)) {
                int runIndexAt = runIndexAt(first);
                int runIndexAt2 = runIndexAt(second);
                if (TextIndex.absolute(first) == TextIndex.absolute(second) && runIndexAt == runIndexAt2) {
                    return true;
                }
                // Only neighbouring runs can share an edge; runs any further apart give false.
                if (runIndexAt == runIndexAt2 + 1 || runIndexAt == runIndexAt2 - 1) {
                    int runStart = getRunStart(runIndexAt);
                    int runEnd = getRunEnd(runIndexAt);
                    if (TextIndex.absolute(first) == runStart || TextIndex.absolute(first) == runEnd) {
                        int runStart2 = getRunStart(runIndexAt2);
                        int runEnd2 = getRunEnd(runIndexAt2);
                        if (TextIndex.absolute(second) == runStart2 || TextIndex.absolute(second) == runEnd2) {
                            boolean isRunRtl = isRunRtl(runIndexAt);
                            boolean isRtlParagraph = isRtlParagraph();
                            // When the first run flows with the paragraph, its start meets the
                            // start of the run before it and its end meets the end of the run
                            // after it; against the paragraph the pairing is reversed. For
                            // example, in an LTR paragraph with LTR run 0..4 and RTL run 4..9,
                            // offset 4 UPSTREAM and offset 9 are the same spot.
                            if (isRunRtl == isRtlParagraph) {
                                if ((TextIndex.absolute(first) != runStart || runIndexAt - 1 != runIndexAt2 || TextIndex.absolute(second) != runStart2) && (TextIndex.absolute(first) != runEnd || runIndexAt + 1 != runIndexAt2 || TextIndex.absolute(second) != runEnd2)) {
                                    return false;
                                }
                                return true;
                            } else {
                                if ((TextIndex.absolute(first) != runStart || runIndexAt + 1 != runIndexAt2 || TextIndex.absolute(second) != runStart2) && (TextIndex.absolute(first) != runEnd || runIndexAt - 1 != runIndexAt2 || TextIndex.absolute(second) != runEnd2)) {
                                    return false;
                                }
                                return true;
                            }
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            throw new IllegalArgumentException(Messages.format(TextIndex.absolute(second), "Index ", " isn't inside the bidi"));
        }
        throw new IllegalArgumentException(Messages.format(TextIndex.absolute(first), "Index ", " isn't inside the bidi"));
    }

    /**
     * Orders two caret positions on screen: within one run by offset in that run's direction, and
     * across runs by run index in the paragraph's direction. Positions that isSameRunBoundary
     * treats as one spot never come before each other.
     */
    public final boolean isVisuallyBefore(int first, int second) {
        int low = this.start;
        int high = this.end;
        if (TextIndex.absolute(first) <= high && low <= TextIndex.absolute(first)) {
            int low2 = this.start;
            int high2 = this.end;
            if (TextIndex.absolute(second) <= high2 && low2 <= TextIndex.absolute(second)) {
                int runIndexAt = runIndexAt(first);
                int runIndexAt2 = runIndexAt(second);
                if (runIndexAt == runIndexAt2) {
                    boolean isRunLtr = isRunLtr(runIndexAt);
                    // For example, in an RTL run offset 7 is before offset 5.
                    return isRunLtr && TextIndex.absolute(first) < TextIndex.absolute(second) || !isRunLtr && TextIndex.absolute(first) > TextIndex.absolute(second);
                } else if (isSameRunBoundary(first, second)) {
                    return false;
                } else {
                    if (runIndexAt < 0 || runIndexAt >= getRunCount()) {
                        throw new IllegalArgumentException(HashUtil.messageBuilder(runIndexAt, "Run ", " doesn't exist, runCount: ").append(getRunCount()).toString());
                    }
                    if (runIndexAt2 < 0 || runIndexAt2 >= getRunCount()) {
                        throw new IllegalArgumentException(HashUtil.messageBuilder(runIndexAt2, "Run ", " doesn't exist, runCount: ").append(getRunCount()).toString());
                    }
                    // With base level 0 a lower run index comes first, with base level 1 a higher
                    // one; any other base level gives false.
                    return isLtrParagraph() && runIndexAt < runIndexAt2 || isRtlParagraph() && runIndexAt > runIndexAt2;
                }
            }
            throw new IllegalArgumentException(Messages.format(TextIndex.absolute(second), "Index ", " isn't inside the bidi"));
        }
        throw new IllegalArgumentException(Messages.format(TextIndex.absolute(first), "Index ", " isn't inside the bidi"));
    }

    /**
     * Mirror of isVisuallyBefore: runs are compared in reverse, and a position is never after
     * itself or after its shared-boundary twin.
     */
    public final boolean isVisuallyAfter(int first, int second) {
        int low = this.start;
        int high = this.end;
        if (TextIndex.absolute(first) <= high && low <= TextIndex.absolute(first)) {
            int low2 = this.start;
            int high2 = this.end;
            if (TextIndex.absolute(second) <= high2 && low2 <= TextIndex.absolute(second)) {
                int runIndexAt = runIndexAt(first);
                int runIndexAt2 = runIndexAt(second);
                if (runIndexAt == runIndexAt2) {
                    boolean isRunRtl = isRunRtl(runIndexAt);
                    return isRunRtl && TextIndex.absolute(first) < TextIndex.absolute(second) || !isRunRtl && TextIndex.absolute(first) > TextIndex.absolute(second);
                } else if (isSameRunBoundary(first, second)) {
                    return false;
                } else {
                    if (runIndexAt < 0 || runIndexAt >= getRunCount()) {
                        throw new IllegalArgumentException(HashUtil.messageBuilder(runIndexAt, "Run ", " doesn't exist, runCount: ").append(getRunCount()).toString());
                    }
                    if (runIndexAt2 < 0 || runIndexAt2 >= getRunCount()) {
                        throw new IllegalArgumentException(HashUtil.messageBuilder(runIndexAt2, "Run ", " doesn't exist, runCount: ").append(getRunCount()).toString());
                    }
                    return isRtlParagraph() && runIndexAt < runIndexAt2 || isLtrParagraph() && runIndexAt > runIndexAt2;
                }
            }
            throw new IllegalArgumentException(Messages.format(TextIndex.absolute(second), "Index ", " isn't inside the bidi"));
        }
        throw new IllegalArgumentException(Messages.format(TextIndex.absolute(first), "Index ", " isn't inside the bidi"));
    }

    public final boolean isRunLtr(int runIndex) {
        // Bidi levels are even for left-to-right and odd for right-to-left, so the low bit decides
        // the direction.
        return (getRunLevel(runIndex) & 1) == 0;
    }

    public final boolean isRunRtl(int runIndex) {
        return (getRunLevel(runIndex) & 1) != 0;
    }

    /**
     * Finds the run holding an index by a linear scan. An offset on a run's end with UPSTREAM
     * affinity belongs to the run that ends there; any other offset goes to the run whose
     * half-open range contains it. For example, with runs 0..4 and 4..9, offset 4 UPSTREAM gives
     * run 0, 4 DOWNSTREAM gives run 1, and 9 DOWNSTREAM matches nothing and falls back to the last
     * run, 1.
     */
    public final int runIndexAt(int index) {
        if (this.start <= TextIndex.absolute(index) && TextIndex.absolute(index) <= this.end) {
            int runCount = getRunCount();
            int i = 0;
            while (i < runCount) {
                int runStart = getRunStart(i);
                int runEnd = getRunEnd(i);
                if (TextIndex.absolute(index) == runEnd && TextIndex.affinityOf(index) == Affinity.UPSTREAM) {
                    return i;
                }
                if (runStart <= TextIndex.absolute(index) && TextIndex.absolute(index) < runEnd) {
                    return i;
                }
                i++;
            }
            return getLastRunIndex();
        }
        throw new IndexOutOfBoundsException("This bidi doesn't contain the specified index " + TextIndex.toStringImpl(index) + " !in " + this.start + ".." + this.end);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Bidi[" + this.start + ", " + this.end + ", " + isRtlParagraph() + ", ");
        int runCount = getRunCount();
        for (int i = 0; i < runCount; i++) {
            sb.append(getRunStart(i));
            sb.append(", ");
            sb.append(getRunEnd(i));
            sb.append(", ");
            sb.append(isRunRtl(i));
            sb.append(", ");
        }
        // Drops the trailing ", " left by the last run; the loop always runs at least once because
        // getRunCount is at least 1.
        sb.delete(sb.length() - 2, sb.length());
        sb.append("]");
        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    /**
     * Edge through which getNextBoundary enters a run: the start with DOWNSTREAM affinity for an
     * RTL run, or the end with UPSTREAM affinity for an LTR run.
     */
    public final int visualRunEdge(int runIndex) {
        if (runIndex >= 0 && runIndex < getRunCount()) {
            if (isRunRtl(runIndex)) {
                return TextIndex.withAffinity(getRunStart(runIndex), Affinity.DOWNSTREAM);
            }
            return TextIndex.withAffinity(getRunEnd(runIndex), Affinity.UPSTREAM);
        }
        throw new IllegalArgumentException(HashUtil.messageBuilder(runIndex, "Run ", " doesn't exist, runCount: ").append(getRunCount()).toString());
    }

    /**
     * Entry edge used by getPrevBoundary: the start with DOWNSTREAM affinity for an LTR run, or
     * the end with UPSTREAM affinity for an RTL run.
     */
    public final int logicalRunEdge(int runIndex) {
        if (runIndex >= 0 && runIndex < getRunCount()) {
            if (isRunLtr(runIndex)) {
                return TextIndex.withAffinity(getRunStart(runIndex), Affinity.DOWNSTREAM);
            }
            return TextIndex.withAffinity(getRunEnd(runIndex), Affinity.UPSTREAM);
        }
        throw new IllegalArgumentException(HashUtil.messageBuilder(runIndex, "Run ", " doesn't exist, runCount: ").append(getRunCount()).toString());
    }

    /**
     * Packs offset with the affinity that keeps it in runIndex: DOWNSTREAM when it lies before the
     * run end, UPSTREAM on the end itself, which runIndexAt maps back to the same run. For
     * example, with run 3..7, offset 5 gives DOWNSTREAM, 7 gives UPSTREAM, and 8 throws
     * IllegalStateException.
     */
    public final int offsetInRun(int offset, int runIndex) {
        Affinity affinity;
        int runStart = getRunStart(runIndex);
        int runEnd = getRunEnd(runIndex);
        if (runStart <= offset && offset <= runEnd) {
            if (runStart > offset || offset >= runEnd) {
                affinity = Affinity.UPSTREAM;
            } else {
                affinity = Affinity.DOWNSTREAM;
            }
            return TextIndex.withAffinity(offset, affinity);
        }
        throw new IllegalStateException(HashUtil.message("Run ", runIndex, " doesn't contain index ", offset).toString());
    }

    /**
     * The Bidi analyses only start..end of the sequence, read through AttributedTextIterator with
     * the optional direction.
     */
    public BidiRuns(CharSequence charSequence, int start, int end, TextDirection textDirection) {
        Intrinsics.checkNotNullParameter(charSequence, "text");
        this.text = charSequence;
        this.start = start;
        this.end = end;
        Bidi bidi = new Bidi(new AttributedTextIterator(charSequence, start, end, textDirection));
        this.bidi = bidi;
    }

    /**
     * Covers the whole sequence, from 0 to its length.
     */
    public BidiRuns(CharSequence charSequence, TextDirection textDirection) {
        this(charSequence, 0, charSequence.length(), textDirection);
    }
}
