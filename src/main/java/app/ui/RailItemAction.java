package app.ui;

import frame.FrameState;

/**
 * Click on a group's rail item: the group's selected window is shown, which also gives the group
 * a slot of the layout; a group without a window is only marked as used last.
 */
public final class RailItemAction implements kotlin.jvm.functions.Function0 {
    public final FrameState state;
    public final OrderedItem group;

    /**
     * selected (whether the group is shown now) keys the remembered action only; showing a shown
     * group's window again just marks it used last.
     */
    public RailItemAction(boolean selected, FrameState state, OrderedItem group) {
        this.state = state;
        this.group = group;
    }

    @Override
    public final Object invoke() {
        GroupState groupState = FrameState.findGroup(this.state, this.group);
        WindowContent page = groupState != null ? groupState.getSelectedPage() : null;
        if (page != null) {
            page.show(true);
        } else {
            this.state.refresh(this.group);
        }
        return kotlin.Unit.INSTANCE;
    }
}
