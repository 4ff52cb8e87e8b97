package panels;

import app.filemanager.ExplorerState;
import app.filemanager.FileConfiguration;
import app.filemanager.FileEntry;

/**
 * Title slot of the explorer's top bar: the caller's title content, or else the shown folder (its
 * full path when the configuration asks for it, otherwise its name).
 */
public final class BarTitle implements f7.e_2 {
    public final ExplorerState state;
    public final FileConfiguration config;
    public final lambdas.ContentLambda titleContent;
    public final int kind;

    public BarTitle(ExplorerState state, FileConfiguration config, lambdas.ContentLambda titleContent, int kind) {
        this.state = state;
        this.config = config;
        this.titleContent = titleContent;
        this.kind = kind;
    }

    @Override
    public final Object h(Object p0, Object p1) {
        R.q_2 composer = (R.q_2) p0;
        if ((((Number) p1).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else if (this.titleContent != null) {
            this.titleContent.invoke(composer, 0);
        } else {
            FileEntry shown = this.state.currentNode();
            String title = this.config.showFullPath ? shown.getPath() : shown.getName();
            P.f3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return R6.j_2.a;
    }
}
