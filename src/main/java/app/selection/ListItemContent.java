package app.selection;

import android.content.Context;
import java.util.List;

/**
 * Item content of the file tree's lazy list: the tree item at the index is drawn by the caller's
 * row content in LIST mode, with its node, children, depth and expanded flag, as wide as the box
 * around the list.
 */
public final class ListItemContent implements f7.g_2 {
    public final List items;
    public final B.u_2 boxScope;
    public final Context context;
    public final TreeFrame frame;
    public final Z.a_2 content;

    public ListItemContent(List items, B.u_2 boxScope, Context context, TreeFrame frame, Z.a_2 content) {
        this.items = items;
        this.boxScope = boxScope;
        this.context = context;
        this.frame = frame;
        this.content = content;
    }

    @Override
    public final Object r(Object scope, Object indexObject, Object composerObject, Object changedObject) {
        R.q_2 composer = (R.q_2) composerObject;
        int index = ((Number) indexObject).intValue();
        int changed = ((Number) changedObject).intValue();
        if ((changed & 0x70) == 0) {
            changed |= composer.e(index) ? 32 : 16;
        }
        if ((changed & 0x91) == 0x90 && composer.B()) {
            composer.P();
        } else {
            TreeItem item = (TreeItem) this.items.get(index);
            T0.e_2 width = new T0.e_2(this.boxScope.b());
            ((kotlin.jvm.functions.Function8) this.content).invoke(ListMode.LIST, item.node, item.children, item.level, item.expanded, width, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
