/*
 * Pairs one packed text position, read through TextIndex as an absolute offset plus an affinity,
 * with the IndexTracker that owns it. The tracker rewrites position in place after edits, and
 * unregister takes this index out of the tracker's weak list.
 */
package text.span;

import app.text.SpannedSequence;
import app.text.TextIndex;
import java.lang.ref.WeakReference;
import java.util.Iterator;

/**
 * A position tracker that automatically shifts when text around it changes.
 */
public final  class TrackedIndex {
    public final IndexTracker owner;

    /**
     * Stores the position but does not add itself to owner.indexes.
     */
    public TrackedIndex(IndexTracker owner, int initial) {
        this.owner = owner;
        this.position = initial;
    }

    /** The tracked position. */
    public int position;

    public final int getPosition() {
        return position;
    }

    /** Returns the text the owning tracker is attached to. */
    public final SpannedSequence getOwnerText() {
        return this.owner.attachedText;
    }

    /** Manual removal — caller signals this index is no longer needed. */
    public final void unregister() {
        // Scans the owner's list, dropping cleared references along the way, and stops at the
        // first entry that is this index. Cleared entries after it are kept. If this index isn't
        // in the list, the whole list is scanned.
        Iterator<WeakReference<TrackedIndex>> item = owner.indexes.iterator();

        while(item.hasNext()) {
            final TrackedIndex value = item.next().get();
            if(value == null) item.remove();
            else if(value == this) {
                item.remove();
                break;
            }
        }

    }

    @Override
    public final boolean equals(Object obj) {
        TrackedIndex node = (obj instanceof TrackedIndex ? (TrackedIndex) obj : null);

        if(node == null) return false;
        // Equal when both owners' texts are the same object and the positions match by
        // TextIndex.equalsImpl0.
        if(getOwnerText() == node.getOwnerText() && TextIndex.equalsImpl0(position, node.getPosition())) return true;
        else return false;
    }

    @Override
    public final int hashCode() {
        int idx = TextIndex.absolute(position);
        // E.g. absolute offset 12 with an affinity of ordinal 1 hashes to 373.
        return idx * 31 + TextIndex.affinityOf(position).ordinal();
    }

    @Override
    public final String toString() {
        return "TrackedIndex[" + TextIndex.absolute(position) + ", " + TextIndex.affinityOf(position) + "]";
    }
}
