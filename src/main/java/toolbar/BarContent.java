package toolbar;

import app.filemanager.ExplorerState;
import app.filemanager.FileConfiguration;

/**
 * Actions slot of the explorer's top bar: the caller's action buttons, then its menu.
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
            if (this.menuContent != null) {
                this.menuContent.invoke(scope, composer, 0);
            }
        }
        return R6.j_2.a;
    }
}
