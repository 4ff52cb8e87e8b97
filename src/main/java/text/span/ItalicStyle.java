/*
 * Italic text style: applyStyle sets the paint state's font slant to italic and ignores the
 * context and text.
 */
package text.span;

import app.text.SpannedSequence;
import app.text.paint.CharacterPaint;
import app.text.paint.FontSlant;
import text.layout.EditorContext;

public final class ItalicStyle extends StyleSpan implements StyleApplier {
    @Override public String toString() {return "Italic";}
    /**
     * Any two ItalicStyle instances are equal and share one fixed hash, so they count as the same
     * style.
     */
    @Override public boolean equals(Object other) {return  other instanceof ItalicStyle;}
    @Override public int hashCode() {return -2094913968;}

    @Override
    public final void applyStyle(EditorContext context, SpannedSequence text, CharacterPaint drawState) {

        drawState.fontSlant = FontSlant.ITALIC;

    }
}
