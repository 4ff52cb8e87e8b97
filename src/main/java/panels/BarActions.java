package panels;

import app.filemanager.ExplorerState;

/**
 * Navigation slot of the explorer's top bar: while a mode (selection, search, paste) is active, a
 * back button that cancels it; otherwise the caller's navigation content.
 */
public final class BarActions implements f7.e_2 {
    public final ExplorerState state;
    public final int kind;
    public final functions.Action2 navigationContent;

    public BarActions(ExplorerState state, int kind, functions.Action2 navigationContent) {
        this.state = state;
        this.kind = kind;
        this.navigationContent = navigationContent;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        R.q_2 composer = (R.q_2) p0;
        if ((((Number) p1).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else if (this.state.getHasActiveMode()) {
            ExplorerState state = this.state;
            f7.a_2 onBack = () -> {
                state.cancelMode();
                return R6.j_2.a;
            };
            f7.e_2 icon = (iconComposer, changed) -> {
                P.H0_2.b(B2.f.y(), null, null, 0L, (R.q_2) iconComposer, 0, 12);
                return R6.j_2.a;
            };
            material.Buttons.iconButton(onBack, null, true, null, null, null, null, null, null,
                    lambda.ComposableLambdaKt.b(composer, -1207350318, icon), composer, 0, 4);
        } else if (this.navigationContent != null) {
            this.navigationContent.invoke(composer, 0);
        }
        return R6.j_2.a;
    }
}
