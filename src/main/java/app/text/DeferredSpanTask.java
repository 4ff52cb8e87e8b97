/*
 * Runs three kinds of deferred text edit behind one Function0, chosen by kind, with target and
 * argument cast to the types that kind needs. Kind 0 works through a list of texts recursively:
 * each call pops one text and runs a fresh kind 0 task inside that text's editNested, so the final
 * action runs inside every popped text's nesting. Insertion looks up the cursor and bidi runs, may
 * move the insert point to a run edge that matches the inserted text's direction, and then inserts
 * the text. A zero-width marker tracks where the inserted text ends, and the cursor is placed
 * there.
 */
package app.text;

import app.autocomplete.ReplaceRangeAction;
import kotlin.jvm.internal.Intrinsics;
import app.cursor.Cursor2;
import app.cursor.CurrentLineSpan;
import app.cursor.SelectionKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import text.span.DeferredAction;
import text.span.MarkSpan;
import text.span.TextDirectionSpan;

import java.util.LinkedList;

/**
 * Kind 0 runs the block nested inside the edits of every text on the stack, kind 1 spans the
 * current-line span over the cursor's range, any other kind inserts text at the cursor.
 */
public final class DeferredSpanTask implements Function0 {
    /**
     * Picks the branch in invoke: 0, 1, or any other value for insertion.
     */
    public final int kind;
    /**
     * Kind 0 needs a LinkedList of MutableSpannedText, kind 1 a CurrentLineSpan, and any other
     * kind an EditableText; a wrong type fails with ClassCastException.
     */
    public final Object target;
    /**
     * Kind 0 needs a block that is a DeferredAction, kind 1 the MutableSpannedText to span, and
     * any other kind the CharSequence to insert, which is later cast to String.
     */
    public final Object argument;

    public DeferredSpanTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                LinkedList linkedList = (LinkedList) target;
                Intrinsics.checkNotNullParameter(linkedList, "$stack");
                Function0 function0 = (Function0) argument;
                Intrinsics.checkNotNullParameter(function0, "$block");
                // A block that is not a DeferredAction fails here, even though the parameter type
                // is Function0.
                DeferredAction deferredAction = (DeferredAction) function0;
                if (!linkedList.isEmpty()) {
                    // pop takes the head and removes it, so the texts nest in list order and the
                    // list is emptied as a side effect. Each recursive task shares the same list
                    // and pops the next text, and the action's result comes back out through every
                    // editNested.
                    return ((MutableSpannedText) linkedList.pop()).editNested(new DeferredSpanTask(linkedList, 0, deferredAction));
                }
                // This is the base case of the recursion, and it is also taken when the list is
                // empty from the start: the action runs without any nesting.
                return deferredAction.invoke();
            }
            case 1: {
                CurrentLineSpan currentLineSpan = (CurrentLineSpan) target;
                Intrinsics.checkNotNullParameter(currentLineSpan, "this$0");
                MutableSpannedText mutableSpannedText = (MutableSpannedText) argument;
                Intrinsics.checkNotNullParameter(mutableSpannedText, "$text");
                Cursor2 cursor = currentLineSpan.cursor;
                TextIndex startPosition = cursor.getStartPosition();
                // If the cursor lacks either its start or its end position, no span is set and
                // Unit is still returned.
                if (startPosition != null) {
                    // Cursor positions are packed TextIndex ints; absolute drops the affinity to
                    // give a plain offset.
                    int absolute = TextIndex.absolute(startPosition.index);
                    TextIndex endPosition = cursor.getEndPosition();
                    if (endPosition != null) {
                        mutableSpannedText.setSpan(currentLineSpan, absolute, TextIndex.absolute(endPosition.index), 0);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                EditableText editableText = (EditableText) target;
                Intrinsics.checkNotNullParameter(editableText, "$this_insert");
                CharSequence charSequence = (CharSequence) argument;
                Intrinsics.checkNotNullParameter(charSequence, "$text");
                // The ReplaceRangeAction runs before the cursor is looked up, so everything read
                // below sees the text after that action.
                SelectionKt.runInEditor(editableText, new ReplaceRangeAction(editableText, 1));
                int length = editableText.length();
                // This takes the last Cursor2 span over the whole text. With no cursor nothing is
                // inserted and Unit is returned.
                Object obj = editableText.getLastSpanBefore(length, Cursor2.class);
                Cursor2 cursor = (Cursor2) obj;
                if (cursor != null) {
                    int index = cursor.getStartOffset();
                    BidiRuns runs = SelectionKt.paragraphRunsAt(editableText, TextIndex.absolute(index));
                    int runIndexAt = runs.runIndexAt(index);
                    int runStart = runs.getRunStart(runIndexAt);
                    int runEnd = runs.getRunEnd(runIndexAt);
                    boolean isRunRtl = runs.isRunRtl(runIndexAt);
                    int firstRun = 0;
                    // Only the inserted text up to nextLineEnd from 0 is used to decide its
                    // direction.
                    int nextLineEnd = LineBreaksKt.nextLineEnd(0, charSequence);
                    SpannableText spannableText = new SpannableText(charSequence.subSequence(0, nextLineEnd));
                    // If that first line has no TextDirectionSpan, it gets one from the paragraph:
                    // LEFT_TO_RIGHT when the paragraph is LTR, otherwise RIGHT_TO_LEFT.
                    if (spannableText.getLastSpanBefore(spannableText.length(), TextDirectionSpan.class) == null) {
                        spannableText.setSpanWholeText(new TextDirectionSpan(runs.isLtrParagraph() ? TextDirection.LEFT_TO_RIGHT : TextDirection.RIGHT_TO_LEFT), 0);
                    }
                    // The direction of run 0 of that line counts as the inserted text's direction.
                    boolean insertedRtl = new BidiRuns(spannableText, null).isRunRtl(0);
                    // At a run edge whose direction differs from the inserted text, move to the matching edge.
                    if (insertedRtl != isRunRtl) {
                        int offset = TextIndex.absolute(index);
                        // The index changes only when the offset is on or outside a run edge. For
                        // a run 3..8, offset 5 gives 4 > 5 false and 5 >= 8 false, so it is kept;
                        // offset 3 gives 4 > 3 and goes on to the edge handling.
                        if (runStart + 1 > offset || offset >= runEnd) {
                            int edge = TextIndex.absolute(index);
                            // At the run start, the run is tested against either the last run or
                            // run 0, chosen by run and paragraph direction. If it matches, the
                            // index moves to runEnd upstream, but only when the run's direction
                            // differs from the paragraph's. Otherwise it takes the visual edge of
                            // the next run for an RTL run, or the logical edge of the previous run
                            // for an LTR run.
                            if (edge == runStart) {
                                if (isRunRtl ? runIndexAt == (!runs.isRtlParagraph() ? runs.getLastRunIndex() : firstRun) : runIndexAt == (!runs.isLtrParagraph() ? runs.getLastRunIndex() : firstRun)) {
                                    if (isRunRtl != runs.isRtlParagraph()) {
                                        index = TextIndex.withAffinity(runEnd, Affinity.UPSTREAM);
                                    }
                                } else {
                                    int nextRunIndex = isRunRtl ? runs.getNextRunIndex(runIndexAt) : runs.getPrevRunIndex(runIndexAt);
                                    index = isRunRtl ? runs.visualRunEdge(nextRunIndex) : runs.logicalRunEdge(nextRunIndex);
                                }
                            } else if (edge == runEnd) {
                                if (isRunRtl ? runIndexAt == (!runs.isLtrParagraph() ? runs.getLastRunIndex() : firstRun) : runIndexAt == (!runs.isRtlParagraph() ? runs.getLastRunIndex() : firstRun)) {
                                    if (isRunRtl != runs.isRtlParagraph()) {
                                        index = TextIndex.withAffinity(runStart, Affinity.DOWNSTREAM);
                                    }
                                } else {
                                    int prevRunIndex = isRunRtl ? runs.getPrevRunIndex(runIndexAt) : runs.getNextRunIndex(runIndexAt);
                                    index = !isRunRtl ? runs.visualRunEdge(prevRunIndex) : runs.logicalRunEdge(prevRunIndex);
                                }
                            } else {
                                // An offset outside the run that is on neither edge is treated as
                                // impossible.
                                throw new AssertionError();
                            }
                        }
                    }
                    MarkSpan markSpan = new MarkSpan();
                    int insertAt = TextIndex.absolute(index);
                    // The MarkSpan is zero-width at the insert point with flags 66; its end is
                    // read back after insertText to find where the inserted text stops.
                    editableText.setSpan(markSpan, insertAt, TextIndex.absolute(index), 66);
                    // The cast requires the inserted sequence to be a String.
                    editableText.insertText(TextIndex.absolute(index), (String) charSequence);
                    int spanEnd = editableText.getSpanEnd(markSpan);
                    // The marker is removed once its end has been read, so it does not stay in the
                    // text.
                    editableText.removeSpan(markSpan);
                    // The cursor goes to the marker's end with upstream affinity.
                    SelectionKt.setCursor(editableText, TextIndex.withAffinity(spanEnd, Affinity.UPSTREAM));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
