package app.dispatch;

/**
 * Window switch of a group pane (kind 8): makes the chosen window the group's shown page.
 */
public final class GroupSelectCallback implements functions.Function1 {
    public final int kind;
    public final app.ui.GroupState group;

    public GroupSelectCallback(int kind, app.ui.GroupState group) {
        this.kind = kind;
        this.group = group;
    }

    @Override
    public final Object invoke(Object window) {
        this.group.setSelectedPage((app.ui.WindowContent) window);
        return kotlin.Unit.INSTANCE;
    }
}
