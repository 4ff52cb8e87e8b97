package app.screens;

import app.selection.ReadModeState;
import app.selection.SelectionAnchor;
import app.selection.SelectionLayout;
import app.selection.TextSelection;
import app.selection.UnitConverter;
import app.util.TextRange;

/** Top-level functions of the screens and the text selection they use. */
public final class ScreensKt {
    private ScreensKt() {}

    /**
     * Both handles snapped outwards to the boundary around them, so the whole word or paragraph
     * under each handle is selected; a crossed selection snaps the other way.
     */
    public static TextSelection adjustToBoundary(SelectionLayout layout, ReadModeState boundary) {
        UnitConverter info = layout.layout;
        boolean crossed = info.crossStatus() == UnitConverter.CROSSED;
        TextRange startRange = boundary.boundaryAt(info.layoutResult, info.startOffset);
        TextRange endRange = boundary.boundaryAt(info.layoutResult, info.endOffset);
        return new TextSelection(
            info.anchorFor(crossed ? startRange.end : startRange.start),
            info.anchorFor(crossed ? endRange.start : endRange.end),
            crossed);
    }

    /**
     * The new anchor of the moving handle. Growing the selection snaps to whole words once the
     * old anchor stood on a word's edge; shrinking it follows the handle character by character.
     */
    public static SelectionAnchor updateAnchor(SelectionLayout layout, UnitConverter info, SelectionAnchor previous) {
        boolean startHandle = layout.isStartHandle;
        int current = startHandle ? info.startOffset : info.endOffset;
        if (info.selectableId != previous.selectableId) {
            return snapToWord(layout, info, current);
        }
        int before = info.previousOffset;
        if (current == before) {
            return previous;
        }
        boolean crossed = info.crossStatus() == UnitConverter.CROSSED;
        // A handle that had no earlier position counts as growing the selection.
        boolean growing = before == -1 || ((startHandle ^ crossed) ? current < before : current > before);
        if (!growing) {
            return info.anchorFor(current);
        }
        TextRange word = info.layoutResult.wordBoundary(previous.offset);
        if (previous.offset == word.start || previous.offset == word.end) {
            return snapToWord(layout, info, current);
        }
        return info.anchorFor(current);
    }

    /** The anchor moved to offset in the same selectable. */
    public static SelectionAnchor anchorAtOffset(SelectionAnchor anchor, UnitConverter info, int offset) {
        return new SelectionAnchor(offset, anchor.selectableId);
    }

    /** The start of the word under offset for a start handle, its end for an end handle (the other way when crossed). */
    private static SelectionAnchor snapToWord(SelectionLayout layout, UnitConverter info, int offset) {
        TextRange word = info.layoutResult.wordBoundary(offset);
        boolean crossed = info.crossStatus() == UnitConverter.CROSSED;
        return info.anchorFor(layout.isStartHandle ^ crossed ? word.start : word.end);
    }

    private static o0.f consoleIcon;

    /** The console's rail icon (Icons.Filled.PlayArrow), built on first use. */
    public static o0.f defaultIcon() {
        if (consoleIcon == null) {
            consoleIcon = new vector.VectorIcon("Filled.PlayArrow");
        }
        return consoleIcon;
    }
}
