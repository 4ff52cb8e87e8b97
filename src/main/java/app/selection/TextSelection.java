package app.selection;

/** A text selection from start to end; crossed when the start handle stands after the end handle. */
public final class TextSelection {
    public final SelectionAnchor start;
    public final SelectionAnchor end;
    public final boolean crossed;

    public TextSelection(SelectionAnchor start, SelectionAnchor end, boolean crossed) {
        this.start = start;
        this.end = end;
        this.crossed = crossed;
    }

    /**
     * A copy with some parts replaced. Bit 1 of keep keeps the old start, bit 2 the old end,
     * bit 4 the old crossed flag; the other parts come from the arguments.
     */
    public static TextSelection copyWith(TextSelection selection, SelectionAnchor start, SelectionAnchor end, boolean crossed, int keep) {
        return new TextSelection(
            (keep & 1) != 0 ? selection.start : start,
            (keep & 2) != 0 ? selection.end : end,
            (keep & 4) != 0 ? selection.crossed : crossed);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextSelection other)) return false;
        return start.equals(other.start) && end.equals(other.end) && crossed == other.crossed;
    }

    @Override
    public int hashCode() {
        return (start.hashCode() * 31 + end.hashCode()) * 31 + Boolean.hashCode(crossed);
    }

    @Override
    public String toString() {
        return "TextSelection(start=" + start + ", end=" + end + ", crossed=" + crossed + ')';
    }
}
