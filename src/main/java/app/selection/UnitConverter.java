package app.selection;

import app.layout.TextLayout;

/**
 * What a selection gesture knows about one selectable: the raw offsets under the start and end
 * handles, the offset the moving handle had before, and the laid-out text.
 */
public final class UnitConverter {
    public static final int CROSSED = 1;
    public static final int NOT_CROSSED = 2;
    public static final int COLLAPSED = 3;

    public final long selectableId;
    public final int startOffset;
    public final int endOffset;
    public final int previousOffset;
    public final TextLayout layoutResult;

    public UnitConverter(long selectableId, int startOffset, int endOffset, int previousOffset, TextLayout layoutResult) {
        this.selectableId = selectableId;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.previousOffset = previousOffset;
        this.layoutResult = layoutResult;
    }

    /** CROSSED when the start handle stands after the end handle, COLLAPSED when both stand at one offset. */
    public int crossStatus() {
        if (startOffset < endOffset) return NOT_CROSSED;
        return startOffset > endOffset ? CROSSED : COLLAPSED;
    }

    public SelectionAnchor anchorFor(int offset) {
        return new SelectionAnchor(offset, selectableId);
    }
}
