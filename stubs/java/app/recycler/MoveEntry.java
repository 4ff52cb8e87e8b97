// Stand-in for DefaultItemAnimator.MoveInfo (recyclerview is an AAR, not served) under the name the decompiled code uses:
// the row that moves.
package app.recycler;

import app.list.adapter.ItemViewHolder;

public final class MoveEntry {
    public final ItemViewHolder holder;

    public MoveEntry(ItemViewHolder holder) {
        this.holder = holder;
    }
}
