/*
 * A cursor and its selection, kept as a span on one MutableSpannedText: the span's own start and
 * end, joined with two stored affinities, are the selection. Moves and selection changes go
 * through replaceSelection and applySelection, which either update the attached range in place or
 * set the span anew and let onAttach or onDetachAt finish the work through pendingData.
 * updateSelection turns the two offsets into display ranges and queues a CursorFocusTask that
 * replaces the CursorColorSpan runs. Text and span callbacks set or consume pendingRefresh so that
 * ranges are recomputed once an edit ends, and a change to a TextDirectionSpan next to the
 * selection recomputes them at once. Offsets are TextIndex ints, and TextIndex.absolute is applied
 * wherever only the plain offset may be compared.
 */
package app.cursor;

import app.spans.SpanUtils;
import app.text.Affinity;
import app.text.BidiRuns;
import app.text.EditableText;
import app.text.InputEvent2;
import app.text.LineBreaksKt;
import app.text.MutableSpannedText;
import app.text.MutableSpan;
import app.text.SpanView;
import app.text.TextIndex;
import app.util.UtilsKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.reflect.KProperty;
import text.layout.EditorContext;
import text.layout.LazyKeySpans;
import text.layout.RenderingEngine;
import text.span.BaseSpan;
import text.span.IndexTracker;
import text.span.LayoutWatcher;
import text.span.MarkSpan;
import text.span.SpanAddListener;
import text.span.SpanChangeListener;
import text.span.SpanLifecycle;
import text.span.TextDirectionSpan;
import text.span.TrackedIndex;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class Cursor2 extends BaseSpan
        implements LayoutWatcher, SpanChangeListener, SpanAddListener, SpanLifecycle {

    /**
     * One-entry property table; its first element is passed to cursorResolver.getValue each time
     * the editor context is looked up.
     */
    public static final KProperty[] $$delegatedProperties;

    // Span type reported by getSpanType()
    public final int flags = -65532;

    /**
     * Per-instance key, built from getSequence, under which updateSelection and onDetach register
     * their tasks with SpanUtils.put.
     */
    public final String description;

    /**
     * Set over the cursor's range by CursorSpanTask after an attach or move, and removed by
     * CursorDetachTask after a detach.
     */
    public final CurrentLineSpan listener;

    /**
     * The only text this cursor may be attached to; onAttach throws for any other.
     */
    public final MutableSpannedText text;

    /**
     * Yields the EditorContext for trackFocus, moveCursor and extendSelection, each of which
     * returns without effect while it yields null.
     */
    public final LazyKeySpans cursorResolver;

    /**
     * Set by updateSelection and again by the refresh it queues; reading it earlier throws an
     * uninitialized-property error.
     */
    public IntRange[] selection;

    /**
     * Joined with the span's end offset by getEndOffset; applySelection sets it from the requested
     * end, and it starts out downstream.
     */
    public Affinity endAffinity;

    /**
     * Joined with the span's start offset by getStartOffset, in the same way as endAffinity.
     */
    public Affinity startAffinity;

    /**
     * Non-null only while applySelection is inside its setSpan call, so onAttach and onDetachAt
     * can apply the full request once the span sits at its new range.
     */
    public CursorData pendingData;

    /**
     * Set by onTextRemoved when a removal reaches the selection's line; the next end-of-edit
     * callback or insertion recomputes the selection and clears it.
     */
    public boolean pendingRefresh;

    /**
     * The cursor span's range on text; null before the first attach and after onDetach, when the
     * offset getters throw and the position getters return null.
     */
    public InputEvent2 attachment;

    /**
     * Caret x kept across consecutive UP and DOWN moves so the caret holds its column; insertions,
     * detach and every other kind of move clear it.
     */
    public Float lastX;

    /**
     * The selection edge that moved last, the focus; null is read as START everywhere.
     */
    public Boundary lastMovedEdge;

    /**
     * Set from UtilsKt.currentTimeMillis on each detach callback and each in-place selection
     * update.
     */
    public long lastMoveTime;

    static {
        // Metadata for the context property that cursorResolver resolves.
        g7.p_2 contextProperty = new g7.p_2(Cursor2.class, "context", "getContext()Lcom/daltalin/text/rendering/Context;", 0);
        $$delegatedProperties = new KProperty[]{contextProperty};
    }

    /**
     * The cursor starts detached with both affinities downstream; selection stays unset until the
     * span is attached and updateSelection runs.
     */
    public Cursor2(MutableSpannedText text) {
        this.text = text;
        this.description = "Cursor[" + getSequence() + "]";
        Affinity affinity = Affinity.DOWNSTREAM;
        this.endAffinity = affinity;
        this.startAffinity = affinity;
        this.cursorResolver = new LazyKeySpans(new g7.w_2(0), text, 1);
        this.listener = new CurrentLineSpan(text, this);
    }

    /**
     * Bit 4 of mask drops lastX and bit 8 drops boundary, and show is always true; mask 12 from
     * moveCursor clears both, 8 keeps lastX, and 4 from extendSelection keeps only the edge.
     */
    public static void replaceSelectionDefaults(Cursor2 cursor2, TextIndex start, TextIndex end, Float lastX, Boundary boundary, Direction direction, int mask) {
        cursor2.replaceSelection(start, end, (mask & 4) != 0 ? null : lastX, (mask & 8) != 0 ? null : boundary, true);
    }

    public IntRange[] getSelection() {
        IntRange[] ranges = this.selection;
        if (ranges == null) {
            Intrinsics.throwUninitializedPropertyAccessException("selection");
            throw null;
        }
        return ranges;
    }

    /**
     * Packs the attached start with startAffinity into one TextIndex, or returns null while
     * detached; the int form below throws instead.
     */
    public TextIndex getStartPosition() {
        InputEvent2 event2 = this.attachment;
        TextIndex textIndex = null;
        if (event2 != null) {
            int start = event2.getStart();
            Affinity affinity = this.startAffinity;
            textIndex = new TextIndex(TextIndex.withAffinity(start, affinity));
        }
        return textIndex;
    }

    public int getStartOffset() {
        InputEvent2 event2 = this.attachment;
        if (event2 != null) {
            int start = event2.getStart();
            Affinity affinity = this.startAffinity;
            return TextIndex.withAffinity(start, affinity);
        }
        throw new IllegalStateException("The cursor is not attached to a text");
    }

    public TextIndex getEndPosition() {
        InputEvent2 event2 = this.attachment;
        TextIndex textIndex = null;
        if (event2 != null) {
            int end = event2.getEnd();
            Affinity affinity = this.endAffinity;
            textIndex = new TextIndex(TextIndex.withAffinity(end, affinity));
        }
        return textIndex;
    }

    public int getEndOffset() {
        InputEvent2 event2 = this.attachment;
        if (event2 != null) {
            int end = event2.getEnd();
            Affinity affinity = this.endAffinity;
            return TextIndex.withAffinity(end, affinity);
        }
        throw new IllegalStateException("The cursor is not attached to a text");
    }

    /**
     * Returns the offset of the edge that moved last, END giving the end offset and START or null
     * the start; throws while detached.
     */
    public int getFocusOffset() {
        Boundary boundary = this.lastMovedEdge;
        if (boundary != null) {
            if (boundary == Boundary.START) {
                return getStartOffset();
            }
            if (boundary == Boundary.END) {
                return getEndOffset();
            }
            throw new NoWhenBranchMatchedException();
        }
        return getStartOffset();
    }

    public boolean hasSelection() {
        // True only when there is at least one range and the first is non-empty, so a collapsed
        // caret counts as no selection.
        return (getSelection().length == 0) ^ true ? !getSelection()[0].isEmpty() : false;
    }

    // Marks every selection range with a span so the ranges survive edits made by the action
    public void forEachSelectionRange(f7.e_2 action) {
        IntRange[] ranges = getSelection();
        ArrayList<MarkSpan> markers = new ArrayList<>(ranges.length);
        MutableSpannedText text = this.text;
        // All markers are set before any action runs, so edits made by one action shift the
        // markers of the ranges still waiting.
        for (IntRange range : ranges) {
            int start = range.getFirst();
            int end = UtilsKt.getNextIndex(range);
            MarkSpan marker = new MarkSpan();
            text.setSpan(marker, start, end, 64);
            markers.add(marker);
        }
        for (MarkSpan marker : markers) {
            SpanView spanRange = text.getSpanRange(marker);
            // A marker that an earlier action's edit removed from the text is skipped, and its
            // range gets no call.
            if (spanRange == null) {
                continue;
            }
            MutableSpan bounds = spanRange.span;
            int start = bounds.start;
            int end = bounds.end;
            // The marker is removed before the action runs, so the action receives the range's
            // current bounds and sees no marker of its own.
            text.removeSpan(marker);
            action.h(start, end);
        }
    }

    /**
     * Schedules the renderer at the focus and points the engine's pending TrackedIndex at the
     * focus offset; does nothing without a context or a rendering engine.
     */
    public void trackFocus() {
        KProperty kProperty = $$delegatedProperties[0];
        EditorContext editorContext = (EditorContext) this.cursorResolver.getValue(this, kProperty);
        if (editorContext == null) {
            return;
        }
        RenderingEngine engine = editorContext.engine;
        if (engine == null) {
            return;
        }
        CursorFocusTask cursorFocusTask = new CursorFocusTask(this, 0);
        SpanUtils.put(this.text, "com.daltalin.text.cursor.key.focus", cursorFocusTask);
        int focusOffset = getFocusOffset();
        // Only one pending index is kept per engine: the previous one is unregistered before it is
        // replaced.
        TrackedIndex trackedIndex = engine.pendingSpan;
        if (trackedIndex != null) {
            trackedIndex.unregister();
        }
        MutableSpannedText engineText = engine.getMainText();
        // The last IndexTracker already on the engine's main text is reused, and a new one is made
        // only when there is none.
        IndexTracker indexTracker = (IndexTracker) engineText.getLastSpan(IndexTracker.class);
        if (indexTracker == null) {
            indexTracker = new IndexTracker(engineText);
        }
        TrackedIndex trackedIndex2 = new TrackedIndex(indexTracker, focusOffset);
        // The tracker holds the index weakly, so engine.pendingSpan is the reference that keeps it
        // reachable.
        indexTracker.indexes.add(new WeakReference<>(trackedIndex2));
        engine.pendingSpan = trackedIndex2;
    }

    /**
     * Called when this span is set on text; stores the span's range as the attachment and queues
     * setting the listener span over start to end.
     */
    @Override
    public void onAttach(MutableSpannedText text, int start, int end, int flag, boolean state) {
        if (this.text != text) {
            throw new IllegalStateException("this span can't be attached to multiple texts");
        } else {
            SpanView spanRange = text.getSpanRange(this);
            Intrinsics.checkNotNull(spanRange);
            this.attachment = spanRange;

            // When this attach comes from applySelection's setSpan, the stored request is applied
            // now; its offsets match the new range, so applySelection takes its in-place branch
            // rather than setting the span again.
            CursorData cursorData = this.pendingData;
            if (cursorData != null) {
                applySelection(cursorData.start, cursorData.end, cursorData.lastX, cursorData.lastMovedEdge, cursorData.show);
            }
            CursorSpanTask cursorSpanTask = new CursorSpanTask(text, this, start, end, 0);
            SpanUtils.put(text, this.listener, cursorSpanTask);
        }
    }

    /**
     * Called when the span leaves one range for another; like onAttach it applies any stored
     * request and queues the listener span for the new range, here as CursorSpanTask kind 1.
     */
    @Override
    public void onDetachAt(MutableSpannedText text, int start, int end, boolean state) {
        this.lastMoveTime = UtilsKt.currentTimeMillis();
        CursorData cursorData = this.pendingData;
        if (cursorData != null) {
            applySelection(cursorData.start, cursorData.end, cursorData.lastX, cursorData.lastMovedEdge, cursorData.show);
        }
        CursorSpanTask cursorSpanTask = new CursorSpanTask(text, this, start, end, 1);
        SpanUtils.put(text, this.listener, cursorSpanTask);
    }

    @Override
    public void onDetach(MutableSpannedText text) {
        // After this line the offset getters throw and the position getters return null until the
        // cursor is attached again.
        this.attachment = null;
        this.lastX = null;
        this.lastMoveTime = UtilsKt.currentTimeMillis();
        CursorDetachTask cursorDetachTask = new CursorDetachTask(text, this, 0);
        SpanUtils.put(text, this.description, cursorDetachTask);
        // The listener span is removed in a later main-looper turn rather than inside this
        // callback.
        CursorDetachTask removal = new CursorDetachTask(text, this, 1);
        new android.os.Handler(android.os.Looper.getMainLooper()).post(removal::invoke);
    }

    @Override
    public void onSpanAttached(MutableSpannedText text, boolean state) {
        SpanChangeListener.DefaultImpls.onSpanAttached(text);
    }

    @Override
    public void onSpanResized(MutableSpannedText text, BaseSpan span, int start, int end, int type, boolean ended) {
        // With ended set, a refresh left by onTextRemoved runs once; without it, a
        // TextDirectionSpan change triggers an immediate check against the selection.
        if (ended && this.pendingRefresh) {
            updateSelection();
            this.pendingRefresh = false;
        } else if (!ended && (span instanceof TextDirectionSpan)) {
            touchesSelection(start, end);
        }
    }

    @Override
    public void onSpanRemoved(MutableSpannedText text, BaseSpan span, int start, int end, int type, boolean ended) {
        if (ended && this.pendingRefresh) {
            updateSelection();
            this.pendingRefresh = false;
        } else if (!ended && (span instanceof TextDirectionSpan)) {
            touchesSelection(start, end);
        }
    }

    @Override
    public void onSpansMoved(MutableSpannedText text, BaseSpan span, int oldStart, int oldEnd, int oldType, int newStart, int newEnd, int newType, boolean ended) {
        if (ended && this.pendingRefresh) {
            updateSelection();
            this.pendingRefresh = false;
        } else if (!ended && (span instanceof TextDirectionSpan)) {
            // The new range is checked first and the old one only if the new range does not touch
            // the selection, so the selection is recomputed at most once.
            if (touchesSelection(newStart, newEnd)) {
                return;
            }
            touchesSelection(oldStart, oldEnd);
        }
    }

    @Override
    public void onTextCleared(EditableText editableText) {
        Intrinsics.checkNotNullParameter(editableText, "text");
    }

    @Override
    public void onTextInserted(EditableText editableText, int start, int end, int length) {
        // An insertion flushes any refresh a prior removal left pending, before the focus task is
        // queued.
        if (this.pendingRefresh) {
            updateSelection();
            this.pendingRefresh = false;
        }
        this.lastX = null;
        CursorFocusTask cursorFocusTask = new CursorFocusTask(this, 0);
        SpanUtils.put(this.text, "com.daltalin.text.cursor.key.focus", cursorFocusTask);
        // For tracked text a kind 2 task is also queued on the text buffer, which calls trackFocus
        // when run.
        if (SpanUtils.isTracked(editableText)) {
            CursorFocusTask cursorFocusTask2 = new CursorFocusTask(this, 2);
            editableText.buffer.enqueueOperation(cursorFocusTask2);
        }
    }

    @Override
    public void onTextRemoved(EditableText editableText, int start, int end, int length) {
        InputEvent2 event2 = this.attachment;
        if (event2 != null) {
            // A refresh is needed when the removal starts at or before the end of the line that
            // holds the selection end; with the end on a line ending at 15, a removal at 12 sets
            // the flag and one at 20 clears it.
            this.pendingRefresh = start <= LineBreaksKt.nextLineEnd(event2.getEnd(), editableText);
        } else {
            throw new IllegalStateException("The cursor is not attached to a text");
        }
    }

    @Override
    public int getSpanType() {
        return this.flags;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj;
    }

    /**
     * Equality is identity; the hash folds the 64-bit sequence the way Long.hashCode does.
     */
    @Override
    public int hashCode() {
        long sequence = getSequence();
        return (int) (sequence ^ sequence >>> 32);
    }

    @Override
    public String toString() {
        return "Cursor";
    }

    /**
     * Recomputes the selection and returns true when the half-open range start to end equals,
     * overlaps or touches the selection; otherwise returns false with no effect. Throws when
     * detached or when either range has its start after its end.
     */
    public boolean touchesSelection(int start, int end) {
        InputEvent2 event2 = this.attachment;
        if (event2 == null) {
            throw new IllegalStateException("The cursor is not attached to a text");
        }
        int start2 = event2.getStart();
        InputEvent2 event22 = this.attachment;
        if (event22 == null) {
            throw new IllegalStateException("The cursor is not attached to a text");
        }
        int end2 = event22.getEnd();
        if (start2 > end2) {
            throw new IllegalArgumentException("the start " + start2 + " is greater than the end " + end2);
        }
        if (start > end) {
            throw new IllegalArgumentException("The start2 " + start + " is greater than the end2 " + end);
        }
        if (start2 != start || end2 != end) {
            // For an empty selection the last offset is its start, so a caret at 5 counts as
            // inside any range covering 5.
            int lastOfSelection = Math.max(end2 - 1, start2);
            boolean selectionEdgeInRange = (start <= start2 && start2 < end) || (start <= lastOfSelection && lastOfSelection < end);
            if (selectionEdgeInRange) {
                // The range's start lies inside the selection, as with selection 5 to 10 and range
                // 7 to 12.
                if (start2 <= start && start < end2) {
                    updateSelection();
                    return true;
                }
                // The range's last offset lies inside the selection, as with selection 5 to 10 and
                // range 2 to 6.
                int lastOfRange = Math.max(end - 1, start);
                if (start2 <= lastOfRange && lastOfRange < end2) {
                    updateSelection();
                    return true;
                }
            }
            boolean rangeInsideSelection = start2 < start && end < end2;
            boolean selectionInsideRange = start < start2 && end2 < end;
            // Strict containment either way, or ranges that only touch, still count; selection 5
            // to 8 with range 8 to 12 touches and updates, while range 10 to 12 returns false.
            if (!rangeInsideSelection && !selectionInsideRange && end2 != start && end != start2) {
                return false;
            }
        }
        updateSelection();
        return true;
    }

    /**
     * Ends a text state change by running any refresh left pending by onTextRemoved.
     */
    @Override
    public void onTextStateChanged(MutableSpannedText text, boolean ended) {
        if (ended && this.pendingRefresh) {
            updateSelection();
            this.pendingRefresh = false;
        }
    }

    /**
     * Recomputes the selection ranges from the attached offsets and queues the task that rebuilds
     * the CursorColorSpans; throws when detached.
     */
    public final void updateSelection() {
        int startOffset = getStartOffset();
        int endOffset = getEndOffset();
        this.selection = SelectionKt.bidiSelectionRanges(startOffset, endOffset, this.text);
        CursorFocusTask cursorFocusTask = new CursorFocusTask(this, 1);
        SpanUtils.put(this.text, this.description, cursorFocusTask);
    }

    /**
     * Moves the caret one step and collapses any selection; LEFT, RIGHT, UP and DOWN are handled
     * by ordinal 0 to 3. Does nothing without an editor context.
     */
    public void moveCursor(Direction direction) {
        KProperty kProperty = $$delegatedProperties[0];
        EditorContext editorContext = (EditorContext) this.cursorResolver.getValue(this, kProperty);
        if (editorContext == null) {
            return;
        }
        int startOffset = getStartOffset();
        int endOffset = getEndOffset();
        boolean collapsed = TextIndex.equalsImpl0(startOffset, endOffset);
        MutableSpannedText text = this.text;
        // With a selection, LEFT and RIGHT only collapse it, choosing the edge by the direction of
        // the run under the focus edge; UP and DOWN move on from the focus edge.
        if (!collapsed) {
            Boundary boundary = this.lastMovedEdge;
            if (boundary == null) {
                boundary = Boundary.START;
            }
            int edgeOrdinal = boundary.ordinal();
            BidiRuns runs;
            int runIndex;
            if (edgeOrdinal != 0) {
                if (edgeOrdinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                runs = SelectionKt.paragraphRunsAt(text, TextIndex.absolute(endOffset));
                runIndex = runs.runIndexAt(endOffset);
            } else {
                runs = SelectionKt.paragraphRunsAt(text, TextIndex.absolute(startOffset));
                runIndex = runs.runIndexAt(startOffset);
            }
            // LEFT collapses to the end in a right-to-left run and to the start otherwise, and
            // RIGHT does the reverse.
            boolean isRunRtl = runs.isRunRtl(runIndex);
            int ordinal = direction.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2 && ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    int ordinal2 = boundary.ordinal();
                    if (ordinal2 != 0) {
                        if (ordinal2 != 1) {
                            throw new NoWhenBranchMatchedException();
                        }
                        startOffset = endOffset;
                    }
                } else if (!isRunRtl) {
                    startOffset = endOffset;
                }
            } else if (isRunRtl) {
                startOffset = endOffset;
            }
            // A horizontal collapse stops here; mask 12 clears both lastX and the edge, so the
            // caret does not move further.
            int ordinal3 = direction.ordinal();
            if (ordinal3 == 0 || ordinal3 == 1) {
                replaceSelectionDefaults(this, new TextIndex(startOffset), new TextIndex(startOffset), null, null, direction, 12);
                return;
            }
            if (ordinal3 != 2 && ordinal3 != 3) {
                throw new NoWhenBranchMatchedException();
            }
        }
        // A collapsed caret, or the focus of a vertical move, moves from startOffset: ordinal 0
        // (LEFT) uses findNextBoundary, 1 (RIGHT) findPreviousBoundary, and UP and DOWN move by
        // line at lastX.
        int ordinal4 = direction.ordinal();
        int target;
        if (ordinal4 != 0) {
            if (ordinal4 != 1) {
                if (ordinal4 != 2) {
                    if (ordinal4 != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    target = SelectionKt.moveCaretDown(editorContext, text, startOffset, this.lastX);
                } else {
                    target = SelectionKt.moveCaretUp(editorContext, text, startOffset, this.lastX);
                }
            } else {
                target = SelectionKt.findPreviousBoundary(editorContext, text, startOffset);
            }
        } else {
            target = SelectionKt.findNextBoundary(editorContext, text, startOffset);
        }
        Float newLastX;
        // Vertical moves keep the stored x, or measure it at the starting offset on the first one,
        // so a run of UP and DOWN presses stays in one column; other moves drop it.
        if (direction != Direction.UP && direction != Direction.DOWN) {
            newLastX = null;
        } else {
            Float currentX = this.lastX;
            newLastX = currentX != null ? currentX : SelectionKt.getCaretXOffset(editorContext.rendererAt(text, startOffset), text, startOffset);
        }
        // Mask 8 keeps newLastX and clears the edge, as the result is a collapsed caret.
        replaceSelectionDefaults(this, new TextIndex(target), new TextIndex(target), newLastX, null, direction, 8);
    }

    /**
     * Moves the focus edge one step and keeps the other edge as anchor, swapping the edges when
     * the focus crosses it; does nothing without an editor context.
     */
    public void extendSelection(Direction direction) {
        KProperty kProperty = $$delegatedProperties[0];
        EditorContext editorContext = (EditorContext) this.cursorResolver.getValue(this, kProperty);
        if (editorContext == null) {
            return;
        }
        int startOffset = getStartOffset();
        int endOffset = getEndOffset();
        // A selection with no recorded edge is extended from its start.
        Boundary boundary = this.lastMovedEdge;
        if (boundary == null) {
            boundary = Boundary.START;
        }
        int ordinal = boundary.ordinal();
        int focus;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            focus = endOffset;
        } else {
            focus = startOffset;
        }
        MutableSpannedText text = this.text;
        int ordinal2 = direction.ordinal();
        int target;
        if (ordinal2 != 0) {
            if (ordinal2 != 1) {
                if (ordinal2 != 2) {
                    if (ordinal2 != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    target = SelectionKt.moveCaretDown(editorContext, text, focus, this.lastX);
                } else {
                    target = SelectionKt.moveCaretUp(editorContext, text, focus, this.lastX);
                }
            } else {
                target = SelectionKt.findPreviousBoundary(editorContext, text, focus);
            }
        } else {
            target = SelectionKt.findNextBoundary(editorContext, text, focus);
        }
        // The edges are compared by plain offset, ignoring affinity, to keep the stored start at
        // or before the end.
        int ordinal3 = boundary.ordinal();
        if (ordinal3 != 0) {
            if (ordinal3 != 1) {
                throw new NoWhenBranchMatchedException();
            }
            // Selection 5 to 10 with END focus moved to 3 becomes 3 to 5 with START focus, the old
            // start staying as anchor.
            if (TextIndex.absolute(target) < TextIndex.absolute(startOffset)) {
                boundary = Boundary.START;
                int previousStart = startOffset;
                startOffset = target;
                target = previousStart;
            }
        } else if (TextIndex.absolute(target) <= TextIndex.absolute(endOffset)) {
            // A START focus that stays at or before the end just moves the start.
            startOffset = target;
            target = endOffset;
        } else {
            // A START focus moved past the end, as from 5 to 10 over to 12, gives 10 to 12 with
            // END focus.
            boundary = Boundary.END;
            startOffset = endOffset;
        }
        // Mask 4 clears lastX and keeps the new edge, so the next vertical move measures x afresh.
        replaceSelectionDefaults(this, new TextIndex(startOffset), new TextIndex(target), null, boundary, direction, 4);
    }

    /**
     * Sets the selection from raw TextIndex values, doing nothing when both equal the current
     * positions, affinity included.
     */
    public void setSelection(int start, int end, boolean show) {
        if (TextIndex.equalsImpl(start, getStartPosition()) && TextIndex.equalsImpl(end, getEndPosition())) {
            return;
        }
        // With current 5 to 10, a request 5 to 12 keeps an old edge at its start and marks END as
        // moved; 3 to 10 marks START; 20 to 30 passes null, which keeps the previous edge.
        Boundary boundary = !TextIndex.equalsImpl(start, getStartPosition()) && !TextIndex.equalsImpl(start, getEndPosition())
                ? (!TextIndex.equalsImpl(end, getEndPosition()) && !TextIndex.equalsImpl(end, getStartPosition()) ? null : Boundary.START)
                : Boundary.END;
        applySelection(start, end, null, boundary, show);
    }

    /**
     * Applies a selection: when the plain offsets equal the attached range it updates affinities,
     * lastX and edge in place; otherwise it moves the span and lets the attach callbacks apply the
     * same request.
     */
    public void applySelection(int start, int end, Float lastX, Boundary lastMovedEdge, boolean show) {
        TextIndex startPosition = getStartPosition();
        // Compared by plain offset, so a request that only changes affinity takes this in-place
        // branch; a detached cursor always goes to setSpan below.
        if (startPosition != null && TextIndex.absolute(start) == TextIndex.absolute(startPosition.index)) {
            TextIndex endPosition = getEndPosition();
            if (endPosition != null && TextIndex.absolute(end) == TextIndex.absolute(endPosition.index)) {
                this.lastX = null;
                this.lastMoveTime = UtilsKt.currentTimeMillis();
                this.startAffinity = TextIndex.affinityOf(start);
                this.endAffinity = TextIndex.affinityOf(end);
                this.lastX = lastX;
                // A null edge leaves the previously recorded edge in place.
                if (lastMovedEdge != null) {
                    this.lastMovedEdge = lastMovedEdge;
                }
                updateSelection();
                if (show) {
                    trackFocus();
                }
                return;
            }
        }
        // The request is stored before setSpan so the attach callbacks it triggers can apply it,
        // and cleared right after so later callbacks do not reapply it.
        this.pendingData = new CursorData(start, end, lastX, lastMovedEdge, show);
        int absolute = TextIndex.absolute(start);
        this.text.setSpan(this, absolute, TextIndex.absolute(end), 0);
        this.pendingData = null;
    }

    /**
     * Applies start to end, or with a null start removes the cursor span from its text, returning
     * early if it is detached; end must be non-null whenever start is.
     */
    public void replaceSelection(TextIndex start, TextIndex end, Float lastX, Boundary edge, boolean show) {
        int start2;
        int end2;
        TextIndex startPosition = getStartPosition();
        TextIndex endPosition = getEndPosition();
        if (start != null) {
            start2 = TextIndex.absolute(start.index);
            end2 = end.index;
        } else {
            // With a null start the current range is used only for the LayoutBounds check below.
            if (startPosition == null) {
                return;
            }
            start2 = TextIndex.absolute(startPosition.index);
            end2 = endPosition.index;
        }
        int absoluteEnd = TextIndex.absolute(end2);
        MutableSpannedText text = this.text;
        // Throws if any LayoutBounds span lies in the affected range, before anything is changed.
        o7.q_2 spans = text.getSpans(start2, absoluteEnd, LayoutBounds.class);
        Iterator iterator = spans.sequence.iterator();
        if (iterator.hasNext()) {
            Object span = iterator.next();
            // Kotlin's error(): the message is the span found.
            throw new IllegalStateException(String.valueOf(spans.transformer.invoke(span)));
        }
        if (start != null) {
            applySelection(start.index, end.index, lastX, edge, show);
        } else {
            text.removeSpan(this);
        }
    }
}
