package app.selection;

import app.layout.TextLayout;
import app.util.TextRange;

/** Where a selection handle snaps to: the word (DEFAULT_MODE) or the paragraph (ALTERNATE_MODE) around an offset. */
public interface ReadModeState {
    ReadModeState DEFAULT_MODE = TextLayout::wordBoundary;
    ReadModeState ALTERNATE_MODE = TextLayout::paragraphBoundary;

    TextRange boundaryAt(TextLayout layout, int offset);
}
