package app.ui;

/**
 * Callbacks of a group pane that act on the frame; kind 0 changes the fullscreen mode (a
 * fullscreen mode shows this group full screen, NeutralAction ends it), kind 1 is the pane's
 * disposable effect: when the pane leaves, the group's last drawn bounds are dropped.
 */
public final class GroupCallback implements functions.Function1 {
    public final frame.FrameState frameState;
    public final GroupState group;
    public final int kind;

    public GroupCallback(frame.FrameState frameState, GroupState group, int kind) {
        this.frameState = frameState;
        this.group = group;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        if (this.kind == 0) {
            this.frameState.fullscreen.setValue(arg instanceof Editable mode ? new FullscreenState(this.group, mode) : null);
            return R6.j_2.a;
        }
        frame.FrameState frameState = this.frameState;
        GroupState group = this.group;
        return (app.runtime.EffectResult) () -> frameState.regions.remove(group);
    }
}
