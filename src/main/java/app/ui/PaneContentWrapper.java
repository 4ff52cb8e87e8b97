/*
 * Renders an editor pane in the first slot of a multi-slot layout. The int passed in picks which
 * layout class the stored pane is cast to, and invoke hands that slot, with the stored frame
 * state, label and content lambda, to EditorPane. When the composer reports no changes, the group
 * is skipped.
 */
package app.ui;

import app.editor.util.FailureDialogKt;
import frame.FrameState;
import function.Lambda2;
import compose.Composer;
import kotlin.Unit;

public final class PaneContentWrapper implements Lambda2 {
    /**
     * 0 takes the left slot of a two-horizontal layout, 1 the top slot of a two-vertical layout,
     * and any other value the left slot of a three-slot layout; a pane of a different class fails
     * the cast.
     */
    public final int type;
    public final String label;
    public final FrameState state;
    public final functions.Function2 content;
    public final SlotLayout pane;

    /**
     * The slot lambda is stored as the content lambda handed to EditorPane.
     */
    public PaneContentWrapper(FrameState frameState, SlotLayout paneHost, String str, Z.a_2 actionKey, int type) {
        this.type = type;
        this.state = frameState;
        this.pane = paneHost;
        this.label = str;
        this.content = actionKey;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
        case 0:
            Composer composer = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                composer.skipGroup();
            } else {
                FailureDialogKt.EditorPane(this.state, ((TwoHorizontalSlotsLayout) this.pane).leftSlot, this.label, this.content, true, composer, 24576);
            }
            return Unit.INSTANCE;
        case 1:
            Composer composer2 = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer2.isSkipping()) {
                composer2.skipGroup();
            } else {
                FailureDialogKt.EditorPane(this.state, ((TwoVerticalSlotsLayout) this.pane).topSlot, this.label, this.content, true, composer2, 24576);
            }
            return Unit.INSTANCE;
        default:
            Composer composer3 = (Composer) obj;
            if ((((Number) obj2).intValue() & 3) == 2 && composer3.isSkipping()) {
                composer3.skipGroup();
            } else {
                FailureDialogKt.EditorPane(this.state, ((ThreeSlotsLayout) this.pane).leftSlot, this.label, this.content, true, composer3, 24576);
            }
            return Unit.INSTANCE;
        }
    }
}
