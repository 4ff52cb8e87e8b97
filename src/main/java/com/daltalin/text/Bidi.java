/*
 * Computes the bidirectional runs for a slice of a text once, in the constructor, by running
 * java.text.Bidi over a character iterator bounded by start and end. Each run boundary is reported
 * as an offset into the whole text by adding start to it. Every run accessor first checks the
 * index against getRunCount, which never reports fewer than one run. For empty text the accessors
 * answer from start, end and the base level instead. setRange can move the slice without
 * recomputing the runs, as long as its length stays the same.
 */
package com.daltalin.text;

import com.daltalin.utils.UtilsKt;

import unnamed.BidiCharIterator;
import kotlin.ranges.RangesKt;

/**
 * Wraps {@link java.text.Bidi} for a range of a text; run offsets are shifted by the start
 * of that range.
 */
public final class Bidi {
    public static final BidiCompanion Companion = new BidiCompanion();

    /**
     * These change only through setRange, which keeps end minus start fixed, and every reported
     * run offset is shifted by start.
     */
    public int start;
    public int end;
    public final BidiCharIterator charIterator;
    /**
     * Built once from charIterator, so its run offsets are relative to the slice and are not
     * recomputed when setRange moves it.
     */
    public final java.text.Bidi javaBidi;

    public Bidi(CharSequence text) {
        this(text, 0, text.length());
    }

    public Bidi(CharSequence text, int start, int end) {
        this.text = text;
        this.start = start;
        this.end = end;
        charIterator = new BidiCharIterator(text, start, end);
        javaBidi = new java.text.Bidi(charIterator);
    }

    public void checkRunIndex(int index) {
        if (index < 0 || index >= getRunCount()) {
            throw new IllegalArgumentException("The specified run " + index + " doesn't exist, runs: " + getRunCount());
        }
    }

    public int getBaseLevel() {
        return javaBidi.getBaseLevel();
    }

    public int getEnd() {
        return end;
    }

    public int getLength() {
        return javaBidi.getLength();
    }

    public int getLastRunIndex() {
        return getRunCount() - 1;
    }

    public int getLogicalFirstRunIndex() {
        return isLtr() ? 0 : getLastRunIndex();
    }

    public int getLogicalStartOffset() {
        // The logically first run is run 0 for a left-to-right base and the last run otherwise.
        // The offset taken is that run's start if the run is LTR and its end if it is RTL.
        int logicalFirstRun = getLogicalFirstRunIndex();
        return isRunLtr(logicalFirstRun) ? getRunStart(logicalFirstRun) : getRunEnd(logicalFirstRun);
    }

    public int getNextVisualRunIndex(int index) {
        checkRunIndex(index);
        // Visual order steps forward through run indices when the base level is 0 and backward
        // otherwise, and leaving the valid range gives -1. Example: with three runs and an RTL
        // base, index 0 gives -1 and index 2 gives 1.
        int result = getBaseLevel() == 0 ? index + 1 : index - 1;
        int runCount = getRunCount();
        return (0 <= result) && (result < runCount) ? result : -1;
    }

    public int getPreviousVisualRunIndex(int index) {
        checkRunIndex(index);
        int result = getBaseLevel() == 0 ? index - 1 : index + 1;
        int runCount = getRunCount();
        return (0 <= result) && (result < runCount) ? result : -1;
    }

    // An empty text still has a single run.
    public int getRunCount() {
        return RangesKt.coerceAtLeast(javaBidi.getRunCount(), 1);
    }

    public int getRunEnd(int index) {
        checkRunIndex(index);
        // getRunLimit is relative to the slice, so start is added: start 10 and a limit of 4 give
        // 14. For empty text, the single run ends at end.
        return isEmpty() ? end : start + javaBidi.getRunLimit(index);
    }

    public int getRunIndexAt(int position) {
        // Both bounds are inclusive here, unlike the half-open run test in the loop below.
        if (start > position || end < position) {
            throw new IndexOutOfBoundsException("This bidi doesn't contain the specified index " +
                    position + " !in " + start + ".." + end);
        }
        int runCount = getRunCount();
        for (int i = 0; i < runCount; i++) {
            int runStart = getRunStart(i);
            int runEnd = getRunEnd(i);
            if ((runStart <= position) && (runEnd > position)) return i;
        }
        // Position end lies in no half-open run, so it maps to the last run. For example, slice
        // 0..5 with one run 0..5 and position 5 returns 0. Any other unmatched position gives -1.
        return position == end ? getRunCount() - 1 : -1;
    }

    public int getRunLevel(int index) {
        checkRunIndex(index);
        return isEmpty() ? getBaseLevel() : javaBidi.getRunLevel(index);
    }

    public int getRunStart(int index) {
        checkRunIndex(index);
        return isEmpty() ? start : start + javaBidi.getRunStart(index);
    }

    public int getRunVisualEnd(int index) {
        checkRunIndex(index);
        return isRunLtr(index) ? getRunStart(index) : getRunEnd(index);
    }

    public int getRunVisualStart(int index) {
        checkRunIndex(index);
        return isRunRtl(index) ? getRunStart(index) : getRunEnd(index);
    }

    public int getStart() {
        return start;
    }

    public final CharSequence text;

    public CharSequence getText() {
        return text;
    }

    public int getVisualEndOffset() {
        int visualFirstRun = getVisualFirstRunIndex();
        return isRunRtl(visualFirstRun) ? getRunStart(visualFirstRun) : getRunEnd(visualFirstRun);
    }

    public int getVisualFirstRunIndex() {
        return isRtl() ? 0 : getLastRunIndex();
    }

    public boolean isEmpty() {
        return getLength() == 0;
    }

    public boolean isLtr() {
        return getBaseLevel() == 0;
    }

    public boolean isRunLtr(int index) {
        checkRunIndex(index);
        return UtilsKt.isLtrLevel(getRunLevel(index));
    }

    public boolean isRtl() {
        return getBaseLevel() == 1;
    }

    public boolean isRunRtl(int index) {
        checkRunIndex(index);
        return UtilsKt.isRtlLevel(getRunLevel(index));
    }

    public void setRange(int start, int end) {
        // Only a shift is allowed: 0..5 can become 10..15, but 10..16 throws, because the runs
        // held in javaBidi keep their original lengths.
        if (end - start != this.end - this.start) {
            throw new IllegalArgumentException("The length of the range can not be changed");
        }
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Bidi[" + start + ", " + end + ", " + isRtl() + ", ");
        int runCount = getRunCount();
        for (int i = 0; i < runCount; i++) {
            builder.append(getRunStart(i));
            builder.append(", ");
            builder.append(getRunEnd(i));
            builder.append(", ");
            builder.append(isRunRtl(i));
            builder.append(", ");
        }
        // getRunCount is at least one, so the loop always leaves a trailing comma and space to
        // strip, giving for example Bidi[0, 5, false, 0, 5, false].
        builder.delete(builder.length() - 2, builder.length());
        builder.append("]");
        return builder.toString();
    }

    @Override
    public boolean equals(Object other) {
        Bidi otherBidi = other instanceof Bidi ? (Bidi) other : null;
        // Text is compared by reference, so two Bidi objects over equal but distinct CharSequence
        // instances are unequal.
        if (otherBidi == null || text != otherBidi.text || start != otherBidi.start ||
                end != otherBidi.end || getRunCount() != otherBidi.getRunCount() ||
                getBaseLevel() != otherBidi.getBaseLevel()) return false;

        int runCount = getRunCount();
        for (int i = 0; i < runCount; i++) {
            if ((getRunStart(i) != otherBidi.getRunStart(i)) ||
                    (getRunEnd(i) != otherBidi.getRunEnd(i)) ||
                    (getRunLevel(i) != otherBidi.getRunLevel(i))) return false;
        }
        return true;
    }

    public static final class BidiCompanion {
        public BidiCompanion() {
        }
    }
}
