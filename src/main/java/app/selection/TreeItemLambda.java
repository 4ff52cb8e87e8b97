/*
 * Maps a list index to block's result for the item at that index; for example invoke(2) returns
 * block.invoke(items.get(2)).
 */
package app.selection;

import app.collections.Lambda;

import app.functions.Function1;

import java.util.List;

public final class TreeItemLambda extends Lambda implements Function1 {
    public final int kind;
    public final Function1 block;
    public final List items;

    public TreeItemLambda(Function1 block, List items, int kind) {
        super(1);
        this.kind = kind;
        this.block = block;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        // The index must be within items, or List.get throws IndexOutOfBoundsException.
        int i = ((Number) index).intValue();
        // Every kind takes the same path; kind only selects a case label.
        switch (kind) {
            case 0:
            case 1:
                return block.invoke(items.get(i));
            default:
                return block.invoke(items.get(i));
        }
    }
}
