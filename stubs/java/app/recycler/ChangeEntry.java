// Stand-in for DefaultItemAnimator.ChangeInfo (recyclerview is an AAR, not served) under the name the decompiled code uses:
// the row that is replaced.
package app.recycler;

import app.list.adapter.ItemViewHolder;

public final class ChangeEntry {
    public final ItemViewHolder oldHolder;

    public ChangeEntry(ItemViewHolder oldHolder) {
        this.oldHolder = oldHolder;
    }
}
