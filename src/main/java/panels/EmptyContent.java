/*
 * A composable menu body that calls the captured content lambda with the scope and a changed value
 * of 0. The state, config and kind fields are stored but not read here.
 */
package panels;

import app.filemanager.ExplorerState;
import app.filemanager.FileConfiguration;

/**
 * Menu of the explorer's info button: the caller's menu content.
 */
public final class EmptyContent implements f7.f {
    public final lambdas.ContentLambda content;
    public final ExplorerState state;
    public final FileConfiguration config;
    public final int kind;

    public EmptyContent(lambdas.ContentLambda content, ExplorerState state, FileConfiguration config, int kind) {
        this.content = content;
        this.state = state;
        this.config = config;
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object p1, Object p2) {
        R.q_2 composer = (R.q_2) p1;
        // When the masked changed bits read 16 and the composer allows skipping, the content is
        // skipped.
        if ((((Number) p2).intValue() & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            this.content.invoke(scope, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
