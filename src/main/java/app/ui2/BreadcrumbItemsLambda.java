package app.ui2;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of the breadcrumb trail (a lazy row): one LicenseListItem per path node (its name, a
 * "/" separator after all but the last; a click passes the node on to onClick).
 */
public final class BreadcrumbItemsLambda implements f7.c_2 {
    public final ArrayList nodes;
    public final String path;
    public final f7.c_2 onClick;
    public final List breadcrumbs;
    public final int kind;

    public BreadcrumbItemsLambda(ArrayList nodes, String path, f7.c_2 onClick, List breadcrumbs, int kind) {
        this.nodes = nodes;
        this.path = path;
        this.onClick = onClick;
        this.breadcrumbs = breadcrumbs;
        this.kind = kind;
    }

    @Override
    public final Object l(Object scope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
        ((androidx.compose.foundation.lazy.LazyListScope) scope).items(this.nodes.size(), null, null,
                new Z.a_2(-1091073711, new LicenseListItem(this.nodes, this.path, this.onClick, this.breadcrumbs), true));
        return kotlin.Unit.INSTANCE;
    }
}
