/*
 * Abstract list adapter base whose subclasses supply the item count, holder creation and binding.
 * Each adapter owns a DataObserver, and item ids are unstable by default, with getItemId returning
 * -1.
 */
package app.list.adapter;

import android.view.ViewGroup;

public abstract class ItemAdapter {

    public final DataObserver observer;
    public boolean hasStableIds = false;
    public final int stateRestorationPolicy;

    public ItemAdapter() {
        this.observer = new DataObserver();
        this.stateRestorationPolicy = 1;
    }

    public abstract int getItemCount();

    public abstract ViewHolder createViewHolder(ViewGroup parent);

    public abstract void bindViewHolder(ViewHolder holder, int position);

    public long getItemId(int position) {
        return -1L;
    }
}
