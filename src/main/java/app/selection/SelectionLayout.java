package app.selection;

/** A selection gesture in progress: the selectable under it, the selection before it moved, and which handle moves. */
public final class SelectionLayout {
    public final UnitConverter layout;
    public final TextSelection previousSelection;
    public final boolean isStartHandle;

    public SelectionLayout(UnitConverter layout, TextSelection previousSelection, boolean isStartHandle) {
        this.layout = layout;
        this.previousSelection = previousSelection;
        this.isStartHandle = isStartHandle;
    }
}
