package app.rules;

import app.selection.SelectionLayout;
import app.selection.TextSelection;

/**
 * Turns the raw handle positions of a selection gesture into the selection shown: as they are,
 * snapped to words or paragraphs, or growing by words while shrinking by characters.
 */
public interface SelectionRule {
    TextSelection computeMatch(SelectionLayout layout);
}
