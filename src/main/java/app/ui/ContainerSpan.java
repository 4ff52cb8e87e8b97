package app.ui;

/**
 * The container of the focused window group, as held in FrameState.focused.
 */
public final class ContainerSpan {
    public final GroupState state;

    public ContainerSpan(GroupState state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
    }
}
