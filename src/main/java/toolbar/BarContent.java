package toolbar;

import app.filemanager.ExplorerState;
import app.filemanager.FileConfiguration;

/**
 * Actions slot of the explorer's top bar: the caller's action buttons, then its overflow menu.
 */
public final class BarContent implements f7.f {
    public final ExplorerState state;
    public final lambdas.ContentLambda actionsContent;
    public final FileConfiguration config;
    public final lambdas.ContentLambda menuContent;
    public final int kind;

    public BarContent(ExplorerState state, lambdas.ContentLambda actionsContent, FileConfiguration config, lambdas.ContentLambda menuContent, int kind) {
        this.state = state;
        this.actionsContent = actionsContent;
        this.config = config;
        this.menuContent = menuContent;
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object p1, Object p2) {
        R.q_2 composer = (R.q_2) p1;
        if ((((Number) p2).intValue() & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            if (this.actionsContent != null) {
                this.actionsContent.invoke(scope, composer, 0);
            }
            // The menu content's receiver is the overflow menu's holder, so it is composed inside the
            // overflow menu (the MoreVert button), as the terminal's toolbar does; the explorer's own
            // items (search, sorting, ...) follow it there.
            if (this.menuContent != null) {
                app.widgets.FailureDialogKt.ImageVectorIcon(T4.h_2.D(), P7.l_2.O(composer, 2131886178), 0.0f, lambdas.ComposableLambdas.composableLambda(composer, -1561025886, new app.ui2.ScreenContent2(this.menuContent, this.state, this.config, 2)), composer, 3072, 4);
            }
        }
        return R6.j_2.a;
    }
}
