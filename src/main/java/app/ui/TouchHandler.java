package app.ui;

import frame.FrameState;

/**
 * Slot body that draws a pane of a split layout other than the first (PaneContentWrapper draws
 * that one): kind 0 the right pane of TwoHorizontalSlotsLayout, 1 the bottom pane of
 * TwoVerticalSlotsLayout, 2 the right and 3 the bottom pane of ThreeSlotsLayout.
 */
public final class TouchHandler implements f7.e_2 {
    public final FrameState state;
    public final SlotLayout layout;
    public final String label;
    public final int kind;

    public TouchHandler(FrameState state, SlotLayout layout, String label, int kind) {
        this.state = state;
        this.layout = layout;
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        R.q_2 composer = (R.q_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.P();
            return kotlin.Unit.INSTANCE;
        }
        // A layout of the wrong type for the kind throws ClassCastException.
        GroupState slot = switch (this.kind) {
            case 0 -> ((TwoHorizontalSlotsLayout) this.layout).rightSlot;
            case 1 -> ((TwoVerticalSlotsLayout) this.layout).bottomSlot;
            case 2 -> ((ThreeSlotsLayout) this.layout).rightSlot;
            default -> ((ThreeSlotsLayout) this.layout).bottomSlot;
        };
        app.editor.util.FailureDialogKt.EditorPane(this.state, slot, this.label, null, true, (compose.Composer) composer, 24576);
        return kotlin.Unit.INSTANCE;
    }
}
