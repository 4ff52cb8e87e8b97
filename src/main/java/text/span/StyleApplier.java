/*
 * Span that adjusts a CharacterPaint for the text, given the editor context.
 */
package text.span;

import app.text.SpannedSequence;
import app.text.paint.CharacterPaint;
import text.layout.EditorContext;

public interface StyleApplier extends Span {
    void applyStyle(EditorContext editorContext, SpannedSequence spannedSequence, CharacterPaint characterPaint);
}
