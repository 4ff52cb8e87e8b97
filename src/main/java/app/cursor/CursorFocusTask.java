package app.cursor;

import app.editor.EditorTask;
import app.text.MutableSpannedText;
import app.text.TextIndex;
import app.util.UtilsKt;
import C7.NoWhenBranchMatchedException;
import f7.Function0;
import R6.Unit;
import text.layout.BlockRendererController;
import text.layout.Renderer;
import text.layout.TextRenderer;
import java.util.ArrayList;

/**
 * Deferred focus work for a cursor: kind 0 schedules the renderer at the focus edge, kind 1
 * rebuilds editor spans, anything else calls trackFocus.
 */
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
                // A null last-moved edge is treated as START, matching getFocusOffset.
                Boundary boundary = cursor.lastMovedEdge;
                TextIndex position;
                if (boundary == null || boundary == Boundary.START) {
                    position = cursor.getStartPosition();
                } else if (boundary == Boundary.END) {
                    position = cursor.getEndPosition();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                // Position is null when the cursor is detached; then nothing is scheduled.
                if (position != null) {
                    BlockRendererController controller = (BlockRendererController) cursor.text.getLastSpan(BlockRendererController.class);
                    Renderer renderer = controller != null ? controller.findRendererAt(position) : null;
                    // Only text renderers are scheduled; any other renderer, or none at that
                    // index, is skipped.
                    if (renderer instanceof TextRenderer) {
                        ((TextRenderer) renderer).scheduleIfNeeded();
                    }
                }
                break;
            }
            case 1: {
                MutableSpannedText mutableSpannedText = cursor.text;
                // Collects the Editor span runs that belong to this cursor, then hands the list to
                // a single batch edit.
                o7.g_2 editors = o7.k_2.k(mutableSpannedText.getSpanRuns(Editor.class), new SelectionOwnerFilter(cursor, 1));
                int[] sharedInts = UtilsKt.SHARED_INTS;
                ArrayList<Object> list = new ArrayList<>();
                o7.k_2.o(editors, list);
                S6.v_2.J0(list);
                mutableSpannedText.batchEdit(new EditorTask(cursor, 21, list));
                break;
            }
            default:
                cursor.trackFocus();
                break;
        }
        return unit;
    }
}
