package app.selection;

import app.ui.ComposeContentLambda;

import java.util.List;

/**
 * Item content of the explorer's icon grid: the tree item at the index is drawn in a box as wide as
 * its cell by the caller's row content in ICONS mode (ComposeContentLambda kind 2).
 */
public final class GridItemContent implements f7.g_2 {
    public final List items;
    public final Z.a_2 content;

    public GridItemContent(List items, Z.a_2 content) {
        this.items = items;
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
            a.a_2.a(null, null, false, Z.f.b(composer, -1707351454, new ComposeContentLambda(this.content, 2, item)), composer, 3072, 7);
        }
        return kotlin.Unit.INSTANCE;
    }
}
