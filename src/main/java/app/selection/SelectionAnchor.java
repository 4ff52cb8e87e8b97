/*
 * Immutable value for a selection end; equality and hashing use both fields, so two anchors match
 * only when offset and selectable id both agree.
 */
package app.selection;

/** One end of a text selection: an offset in the selectable with the given id. */
public final class SelectionAnchor {
    public final int offset;
    public final long selectableId;

    public SelectionAnchor(int offset, long selectableId) {
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SelectionAnchor other)) return false;
        return offset == other.offset && selectableId == other.selectableId;
    }

    @Override
    public int hashCode() {
        // Offset 2 in selectable 5 hashes to 2 * 31 + 5 = 67, since Long.hashCode of a small id is
        // the id itself.
        return offset * 31 + Long.hashCode(selectableId);
    }

    @Override
    public String toString() {
        return "SelectionAnchor(offset=" + offset + ", selectableId=" + selectableId + ')';
    }
}
