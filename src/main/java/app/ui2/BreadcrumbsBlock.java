package app.ui2;

import java.util.List;

/**
 * Restart block of FileListUi.Breadcrumbs. The kind tells which exit of the composable registered
 * it (0 no trail, 1 empty trail, 2 drawn trail); each restart draws the trail again.
 */
public final class BreadcrumbsBlock implements f7.e_2 {
    public final e0.p_2 modifier;
    public final List breadcrumbs;
    public final String breadcrumbPath;
    public final f7.c_2 onClick;
    public final int changed;
    public final int kind;

    public BreadcrumbsBlock(e0.p_2 modifier, List breadcrumbs, String breadcrumbPath, f7.c_2 onClick, int changed,
            int kind) {
        this.modifier = modifier;
        this.breadcrumbs = breadcrumbs;
        this.breadcrumbPath = breadcrumbPath;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object h(Object composer, Object changedArg) {
        FileListUi.Breadcrumbs(this.modifier, this.breadcrumbs, this.breadcrumbPath, this.onClick, (R.q_2) composer,
                R.r_2.W(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
