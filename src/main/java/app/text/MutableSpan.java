/*
 * Keeps one span's range and flags in a SpanRegistry in three layers: committed start/end/flags
 * read through the getters, pending values written by set(), and old values saved on the span's
 * first change in a registry generation. set() stores pending values and keeps the span's place in
 * the registry's per-kind priority lists. apply() runs only while the registry is unlocked and
 * copies pending into committed, inserting, re-sorting or unregistering the span in the registry's
 * spans list. commit() clears pending values and re-places the span by its old priority. The span
 * stays keyed in spansBySequence by its BaseSpan's sequence until it is removed.
 */
package app.text;

import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import text.span.LayoutWatcher;
import text.span.BaseSpan;
import text.span.SpanChangeListener;
import text.span.SpanFlag;
import text.span.SpanProvider;
import app.spans.SpanUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

public final class MutableSpan extends InputEvent2 {
    /**
     * Kind flags are fixed at construction from the interfaces the BaseSpan implements. Each true
     * flag makes set(), commit() and apply() maintain the span in the matching registry list
     * (blockSpans, inlineSpans, treeSpans or pointSpans), and one span can be in several lists.
     */
    public final boolean isBlockSpan;
    public final boolean isInlineSpan;
    public final boolean isPointSpan;
    public final boolean isTreeSpan;
    /**
     * True until the first set() stores pending values; while it is true, moveInList stops at the
     * insertion point, because the span is not yet in the list to be found.
     */
    public boolean isNew;
    /**
     * Registry generation of the last snapshot into the old fields. While it equals
     * registry.generation, further set() or commit() calls keep that first snapshot and don't add
     * the span to changedSpans again.
     */
    public int lastGeneration;
    public final long creationTime;
    public final SpannedSequence document;
    /**
     * Committed values as they were at the first change in the current generation; moveInList
     * reads a span's oldFlags priority when that span has no pending start.
     */
    public int oldStart;
    public int oldEnd;
    public int oldFlags;
    /**
     * Values from set() waiting for apply(); -1/-1/0 means nothing is pending, which is also what
     * commit() resets them to.
     */
    public int pendingStart;
    public int pendingEnd;
    public int pendingFlags;
    /**
     * Committed values returned by the getters; start stays -1 until the first apply(), and a -1
     * applied later marks the span removed.
     */
    public int start;
    public int end;
    public int flags;
    /**
     * Set once apply() commits a start of -1; after that checkNotRemoved() makes set() and
     * commit() throw, and apply() throws too unless it finds nothing to do.
     */
    public boolean removed;
    public final BaseSpan span;
    public final SpanRegistry registry;
    public final SpanView view;

    /**
     * Registers the span under its sequence before the first set(), so the entry exists while
     * set() updates the priority lists; i, i2 and i3 are the initial start, end and flags, with
     * the same checks as set().
     */
    public MutableSpan(SpanRegistry spanRegistry, BaseSpan span, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(span, "span");
        this.registry = spanRegistry;
        this.document = spanRegistry.source;
        this.span = span;
        this.start = -1;
        this.end = -1;
        this.oldStart = -1;
        this.oldEnd = -1;
        this.pendingStart = -1;
        this.pendingEnd = -1;
        this.creationTime = System.nanoTime();
        System.nanoTime();
        this.isPointSpan = span instanceof SpanFlag;
        this.isBlockSpan = span instanceof SpanChangeListener;
        this.isInlineSpan = span instanceof SpanProvider;
        this.isTreeSpan = span instanceof LayoutWatcher;
        this.isNew = true;
        spanRegistry.checkLocked();
        try {
            spanRegistry.spansBySequence.put(getKey().getSequence(), this);
            set(i, i2, i3);
            this.view = new SpanView(this);
        } catch (Throwable th) {
            spanRegistry.spansBySequence.remove(getKey().getSequence());
            Iterable iterable = spanRegistry.spans;
            Intrinsics.checkNotNullParameter(iterable, "<this>");
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                MutableSpan mutableSpan = (MutableSpan) next;
                Intrinsics.checkNotNullParameter(mutableSpan, "it");
                if (Boolean.valueOf(mutableSpan == this).booleanValue()) {
                    it.remove();
                    SpanRegistry.onSpanRemoved(spanRegistry, this);
                    spanRegistry.spansChanged = true;
                    throw th;
                }
            }
            SpanRegistry.onSpanRemoved(spanRegistry, this);
            spanRegistry.spansChanged = true;
            throw th;
        }
    }

    @Override
    public final int getStart() {
        return this.start;
    }

    @Override
    public final int getEnd() {
        return this.end;
    }

    @Override
    public final int getFlags() {
        return this.flags;
    }

    @Override
    public final boolean isConsumed() {
        return this.removed;
    }

    @Override
    public final BaseSpan getKey() {
        return this.span;
    }

    @Override
    public final SpannedSequence getSource() {
        return this.document;
    }

    // Places this span in a list kept ordered by priority (the upper 16 bits of the flags).
    public final boolean moveInList(int i, ArrayList arrayList) {
        // Scans from tail to head. Spans whose priority (pending flags if they have a pending
        // start, else old flags) is below i are skipped, and the first one at or above i sets the
        // insertion point just after it, so the list runs from high to low priority and this span
        // goes after its equals. Example: [A p5, B p1, this] with i=3 finds this at 2 and inserts
        // it at 1, giving [A, this, B]. Returns false when the span is already in place.
        int i4 = CollectionsKt.getLastIndex(arrayList);
        int i2 = -1;
        int i3 = -1;
        for (; -1 < i4; i4--) {
            Object objPrevious = arrayList.get(i4);
            Intrinsics.checkNotNullExpressionValue(objPrevious, "get(...)");
            MutableSpan mutableSpan = (MutableSpan) objPrevious;
            if (mutableSpan == this) {
                i3 = i4;
            } else {
                if (i2 == -1) {
                    int pendingStart = mutableSpan.pendingStart;
                    if ((pendingStart != -1 ? mutableSpan.pendingFlags : mutableSpan.oldFlags) >>> 16 < i) {
                        continue;
                    }
                    i2 = i4 + 1;
                }
                // Once both the current index and the insertion point are known the scan can stop;
                // a new span has no current index, so it stops at the insertion point.
                if (i3 != -1 || this.isNew) {
                    break;
                }
            }
        }
        // No span had priority at or above i, so this span goes to the head.
        if (i2 == -1) {
            i2 = 0;
        }
        if (i3 == i2) {
            return false;
        }
        // Removing the old entry first shifts later indices down by one: [this, A p5, B p1] with
        // i=3 gives insertion point 2, which becomes 1 after the removal, producing [A, this, B].
        if (i3 != -1) {
            arrayList.remove(i3);
            if (i3 < i2) {
                i2--;
            }
        }
        arrayList.add(i2, this);
        return true;
    }

    public final void checkNotRemoved() {
        if (this.removed) {
            throw new IllegalStateException("The span data is invalid.".toString());
        }
    }

    /**
     * Drops the pending values. On the first change of a generation it saves the old values and
     * joins changedSpans. It re-places the span by its old priority when the pending priority
     * differs, clearing a list's cache if the span moved, and resets pending to -1/-1/0. A later
     * apply() therefore sees a pending start of -1 and takes its removal path.
     */
    public final void commit() {
        SpanRegistry spanRegistry = this.registry;
        spanRegistry.checkLocked();
        checkNotRemoved();
        // Nothing pending: returns without taking a snapshot or marking the registry out of date.
        if (this.pendingStart == -1 && this.pendingEnd == -1 && this.pendingFlags == 0) {
            return;
        }
        if (this.lastGeneration != spanRegistry.generation) {
            this.oldStart = this.start;
            this.oldEnd = this.end;
            this.oldFlags = this.flags;
            spanRegistry.changedSpans.add(this);
            this.lastGeneration = spanRegistry.generation;
        }
        int i = this.pendingFlags;
        int i2 = i >>> 16;
        int i3 = this.oldFlags;
        int i4 = i3 >>> 16;
        // Only a change in the upper 16 bits moves the span, and moveInList gets the old priority,
        // so the span goes back to where its old flags put it.
        if (i2 != i4) {
            if (this.isBlockSpan && moveInList(i4, spanRegistry.blockSpans)) {
                spanRegistry.blockSpansCache = null;
            }
            if (this.isInlineSpan && moveInList(i4, spanRegistry.inlineSpans)) {
                spanRegistry.inlineSpansCache = null;
            }
            if (this.isTreeSpan && moveInList(i4, spanRegistry.treeSpans)) {
                spanRegistry.treeSpansCache = null;
            }
        }
        spanRegistry.upToDate = false;
        this.pendingStart = -1;
        this.pendingEnd = -1;
        this.pendingFlags = 0;
    }

    /**
     * Copies pending values into start/end/flags and throws while registry.locked is true. It
     * returns early when the values already match and the removed state agrees with whether
     * pendingStart is -1. Otherwise the span is inserted into the sorted spans list on its first
     * apply, re-sorted when its priority changes, and unregistered when the applied start is -1.
     */
    public final void apply() {
        SpanRegistry spanRegistry = this.registry;
        if (!spanRegistry.locked) {
            int i = this.pendingStart;
            if (i == this.start && this.pendingEnd == this.end && this.pendingFlags == this.flags && (i == -1) == this.removed) {
                return;
            }
            checkNotRemoved();
            LinkedList linkedList = spanRegistry.spans;
            int i2 = this.start;
            // The span is already in spans, so only a priority change needs re-sorting: it is
            // removed, put back with insertSorted, and both callbacks are notified.
            if (i2 != -1) {
                if (this.flags >>> 16 != this.pendingFlags >>> 16) {
                    Intrinsics.checkNotNullParameter(linkedList, "<this>");
                    Iterator it = linkedList.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        MutableSpan mutableSpan = (MutableSpan) next;
                        Intrinsics.checkNotNullParameter(mutableSpan, "it");
                        if (Boolean.valueOf(mutableSpan == this).booleanValue()) {
                            it.remove();
                            break;
                        }
                    }
                    SpanRegistry.onSpanRemoved(spanRegistry, this);
                    SpanRegistry.insertSorted(this, linkedList);
                    SpanRegistry.onSpanInserted(spanRegistry, this);
                    spanRegistry.spansChanged = true;
                }
            } else {
                // First apply: start is still -1, so the span is not in spans yet and is inserted
                // here.
                SpanRegistry.insertSorted(this, linkedList);
                SpanRegistry.onSpanInserted(spanRegistry, this);
                spanRegistry.spansChanged = true;
            }
            this.start = this.pendingStart;
            this.end = this.pendingEnd;
            this.flags = this.pendingFlags;
            // An applied start of -1 unregisters the span from the sequence map, from spans and,
            // for point spans, from pointSpans; the block, inline and tree lists are not edited
            // here, only marked dirty.
            if (this.start == -1) {
                this.removed = true;
                long sequence = getKey().getSequence();
                spanRegistry.spansBySequence.remove(sequence);
                Intrinsics.checkNotNullParameter(linkedList, "<this>");
                Iterator it2 = linkedList.iterator();
                while (it2.hasNext()) {
                    Object next2 = it2.next();
                    MutableSpan mutableSpan2 = (MutableSpan) next2;
                    Intrinsics.checkNotNullParameter(mutableSpan2, "it");
                    if (Boolean.valueOf(mutableSpan2 == this).booleanValue()) {
                        it2.remove();
                        break;
                    }
                }
                SpanRegistry.onSpanRemoved(spanRegistry, this);
                spanRegistry.spansChanged = true;
                if (this.isPointSpan) {
                    Iterable iterable = spanRegistry.pointSpans;
                    Intrinsics.checkNotNullParameter(iterable, "<this>");
                    Iterator it3 = iterable.iterator();
                    while (it3.hasNext()) {
                        Object next3 = it3.next();
                        MutableSpan mutableSpan3 = (MutableSpan) next3;
                        Intrinsics.checkNotNullParameter(mutableSpan3, "it");
                        if (Boolean.valueOf(mutableSpan3 == this).booleanValue()) {
                            it3.remove();
                            break;
                        }
                    }
                }
                if (this.isBlockSpan) {
                    spanRegistry.blockSpansDirty = true;
                }
                if (this.isInlineSpan) {
                    spanRegistry.inlineSpansDirty = true;
                }
                if (this.isTreeSpan) {
                    spanRegistry.treeSpansDirty = true;
                }
            }
            System.nanoTime();
            return;
        }
        throw new IllegalStateException("the registry must be unlocked before this function can be called".toString());
    }

    /**
     * Records a new start, end and flags as pending; the getters show nothing until apply(). A
     * negative start or end throws, and a call that repeats the current pending values does
     * nothing.
     */
    public final void set(int i, int i2, int i3) {
        Object next;
        SpanRegistry spanRegistry = this.registry;
        spanRegistry.checkLocked();
        checkNotRemoved();
        if (i < 0) {
            throw new IllegalArgumentException("the start can't be negative".toString());
        }
        if (i2 < 0) {
            throw new IllegalArgumentException("the end can't be negative".toString());
        }
        if (this.pendingStart != i || this.pendingEnd != i2 || this.pendingFlags != i3) {
            // When a point span first gets pending values, the first other point span of the same
            // BaseSpan class that still has a pending start is committed, which clears its pending
            // values; this span then joins pointSpans.
            if (this.isPointSpan && this.pendingStart == -1) {
                Iterator it = spanRegistry.pointSpans.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    } else {
                        next = it.next();
                        MutableSpan mutableSpan = (MutableSpan) next;
                        if (mutableSpan != this && mutableSpan.pendingStart != -1 && mutableSpan.span.getClass().equals(this.span.getClass())) {
                            break;
                        }
                    }
                }
                MutableSpan mutableSpan2 = (MutableSpan) next;
                if (mutableSpan2 != null) {
                    mutableSpan2.commit();
                }
                spanRegistry.pointSpans.add(this);
            }
            int i4 = this.pendingStart;
            // With no pending start the current priority counts as -1, so the first set() always
            // differs from the new priority (0 or more after >>>16) and places the span in each of
            // its priority lists.
            int i5 = i4 != -1 ? this.pendingFlags >>> 16 : -1;
            int i6 = i3 >>> 16;
            if (i5 != i6) {
                if (this.isBlockSpan && moveInList(i6, spanRegistry.blockSpans)) {
                    spanRegistry.blockSpansCache = null;
                }
                if (this.isInlineSpan && moveInList(i6, spanRegistry.inlineSpans)) {
                    spanRegistry.inlineSpansCache = null;
                }
                if (this.isTreeSpan && moveInList(i6, spanRegistry.treeSpans)) {
                    spanRegistry.treeSpansCache = null;
                }
            }
            // First change in this generation: save the committed values, and also list a span
            // that was never applied (start -1) in addedSpans.
            if (this.lastGeneration != spanRegistry.generation) {
                this.oldStart = this.start;
                this.oldEnd = this.end;
                this.oldFlags = this.flags;
                if (this.start == -1) {
                    spanRegistry.addedSpans.add(this);
                }
                spanRegistry.changedSpans.add(this);
                this.lastGeneration = spanRegistry.generation;
            }
            spanRegistry.upToDate = false;
            this.pendingStart = i;
            this.pendingEnd = i2;
            this.pendingFlags = i3;
            this.isNew = false;
        }
    }

    /**
     * Shows the pending start, end and flags, not the committed ones. Flags of 0 print as NO
     * FLAGS; otherwise the low 4 bits name the type (1 to 9, 0 as NO_TYPE, any other value throws
     * IllegalStateException), SpanUtils.appendFlag handles bits 16 to 4096, and the upper 16 bits
     * print as PRIORITY. Example: flags 0x30003 print SPAN_EXCLUSIVE_EXCLUSIVE, then the named-bit
     * part, then PRIORITY: 3.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder("[");
        sb.append(this.span);
        sb.append(", ");
        sb.append(this.pendingStart);
        sb.append(", ");
        sb.append(this.pendingEnd);
        sb.append(", ");
        int i = this.pendingFlags;
        String str = i == 0 ? "NO FLAGS" : null;
        if (str == null) {
            IntRef intRef = new IntRef();
            intRef.element = i;
            StringBuilder sb2 = new StringBuilder();
            String str2 = "NO_TYPE";
            if ((intRef.element & 15) != 0) {
                int i2 = intRef.element & 15;
                if (i2 == 3) {
                    str2 = "SPAN_EXCLUSIVE_EXCLUSIVE";
                } else if (i2 == 4) {
                    str2 = "SPAN_EXCLUSIVE_INCLUSIVE";
                } else if (i2 == 7) {
                    str2 = "SPAN_DOCUMENT";
                } else if (i2 == 8) {
                    str2 = "SPAN_HEADER";
                } else if (i2 == 1) {
                    str2 = "SPAN_INCLUSIVE_EXCLUSIVE";
                } else if (i2 == 2) {
                    str2 = "SPAN_INCLUSIVE_INCLUSIVE";
                } else if (i2 == 5) {
                    str2 = "SPAN_PARAGRAPH";
                } else if (i2 == 6) {
                    str2 = "SPAN_SECTION";
                } else {
                    if (i2 != 9) {
                        throw new IllegalStateException("invalid type " + (intRef.element & 15));
                    }
                    str2 = "SPAN_FOOTER";
                }
            }
            sb2.append(str2);
            intRef.element = intRef.element & (-16);
            sb2.append(", ");
            SpanUtils.appendFlag(sb2, intRef, 16, "SPAN_MERGE");
            SpanUtils.appendFlag(sb2, intRef, 32, "SPAN_EXCLUSIVE");
            SpanUtils.appendFlag(sb2, intRef, 64, "SPAN_SILENT");
            SpanUtils.appendFlag(sb2, intRef, 128, "SPAN_STRICT");
            SpanUtils.appendFlag(sb2, intRef, 256, "SPAN_EMPTY");
            SpanUtils.appendFlag(sb2, intRef, 512, "SPAN_NONEMPTY");
            SpanUtils.appendFlag(sb2, intRef, 1024, "SPAN_NO_COPY");
            SpanUtils.appendFlag(sb2, intRef, 2048, "SPAN_EXCLUDE_START");
            SpanUtils.appendFlag(sb2, intRef, 4096, "SPAN_EXCLUDE_END");
            sb2.append("PRIORITY: " + (intRef.element >>> 16));
            // Any bit still set in the low 16 bits after the named flags raises an AssertionError
            // instead of being silently dropped.
            intRef.element = intRef.element & 65535;
            if (intRef.element == 0) {
                str = sb2.toString();
                Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
            } else {
                throw new AssertionError("The flags " + Integer.toUnsignedString(intRef.element, 2) + " wasn't completely converted to a String");
            }
        }
        sb.append(str);
        sb.append(']');
        return sb.toString();
    }
}
