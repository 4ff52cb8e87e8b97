/*
 * Deferred cursor work chosen by kind: kind 0 asks the text renderer at the cursor's focus edge to
 * schedule itself, kind 1 rebuilds the CursorColorSpans that mark the selection, and any other
 * kind calls trackFocus. Cursor2 queues kind 0 under a fixed focus key from trackFocus and
 * onTextInserted, kind 1 under its description from updateSelection, and kind 2 on the text buffer
 * after insertions into tracked text.
 */
package app.cursor;

import app.text.MutableSpannedText;
import app.text.TextIndex;
import app.text.InputEvent2;
import kotlin.ranges.IntRange;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import text.layout.BlockRendererController;
import text.layout.Renderer;
import text.layout.TextRenderer;
import java.util.ArrayList;

public final class CursorFocusTask implements Function0 {

    public final int kind;
    public final Cursor2 cursor;

    public CursorFocusTask(Cursor2 cursor, int kind) {
        this.kind = kind;
        this.cursor = cursor;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        Cursor2 cursor = this.cursor;
        switch (this.kind) {
            case 0: {
                // A null edge counts as START, as in Cursor2.getFocusOffset; a detached cursor
                // gives a null position and nothing is scheduled.
                Boundary boundary = cursor.lastMovedEdge;
                TextIndex position;
                if (boundary == null || boundary == Boundary.START) {
                    position = cursor.getStartPosition();
                } else if (boundary == Boundary.END) {
                    position = cursor.getEndPosition();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                if (position != null) {
                    BlockRendererController controller = (BlockRendererController) cursor.text.getLastSpan(BlockRendererController.class);
                    Renderer renderer = controller != null ? controller.findRendererAt(position) : null;
                    // Only a TextRenderer is scheduled; without a controller, or with another
                    // renderer type, the task does nothing.
                    if (renderer instanceof TextRenderer) {
                        ((TextRenderer) renderer).scheduleIfNeeded();
                    }
                }
                break;
            }
            case 1: {
                MutableSpannedText mutableSpannedText = cursor.text;
                // Collects the selection span runs that belong to this cursor, then one batch edit
                // replaces them by a selection span over each range of the cursor as it is then
                // (updateSelection may have read the ranges before an edit moved the cursor).
                o7.g_2 owned = o7.k_2.k(mutableSpannedText.getSpanRuns(CursorColorSpan.class), new SelectionOwnerFilter(cursor, 1));
                // The lazy sequence is copied into a list before the batch edit removes the spans
                // it was read from.
                ArrayList<Object> list = new ArrayList<>();
                kotlin.sequences.SequencesKt.toCollection(owned, list);
                mutableSpannedText.batchEdit(new kotlin.jvm.functions.Function0() {
                    @Override
                    public Object invoke() {
                        for (Object run : list) {
                            // Each run's key is the span object itself, which removeSpan takes.
                            mutableSpannedText.removeSpan(((InputEvent2) run).getKey());
                        }
                        cursor.selection = SelectionKt.bidiSelectionRanges(cursor.getStartOffset(), cursor.getEndOffset(), mutableSpannedText);
                        // The cursor's selection field is overwritten here, so getSelection
                        // matches the spans set just after.
                        for (IntRange range : cursor.selection) {
                            // Empty ranges get no span, and getLast() + 1 gives the end past the
                            // last offset, so range 4..6 becomes setSpan over 4 to 7.
                            if (!range.isEmpty()) {
                                mutableSpannedText.setSpan(new CursorColorSpan(cursor), range.getFirst(), range.getLast() + 1, 0);
                            }
                        }
                        return unit;
                    }
                });
                break;
            }
            default:
                cursor.trackFocus();
                break;
        }
        return unit;
    }
}
