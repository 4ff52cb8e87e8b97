/*
 * Scope span that paints its Style onto a CharacterPaint through StyleApplier. Only the attributes
 * the style sets are written: bold and italic change the font weight and slant, underline turns
 * underlining on, and non-null colors replace the paint's ARGB values. Anything left unset keeps
 * the value already on the paint.
 */
package app.code.indent;

import app.text.SpannedSequence;
import app.text.paint.CharacterPaint;
import app.text.paint.Color2;
import app.text.paint.FontSlant;
import app.text.paint.FontWeight;
import text.layout.EditorContext;
import text.span.StyleApplier;

public abstract class StyledSpanBase extends SpanBase implements StyleApplier {

    public final Style style;

    public StyledSpanBase(Scope2 scope, Style style) {
        super(scope);
        this.style = style;
    }

    @Override // text.span.StyleApplier
    public final void applyStyle(EditorContext editorContext, SpannedSequence spannedSequence, CharacterPaint characterPaint) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spannedSequence, "text");
        Style style = this.style;
        // A false flag never resets the paint, so a non-bold style cannot undo bold that was set
        // earlier on the same paint.
        if (style.bold) {
            characterPaint.fontWeight = FontWeight.BOLD;
        }
        if (style.italic) {
            characterPaint.fontSlant = FontSlant.ITALIC;
        }
        if (style.underline) {
            characterPaint.underline = true;
        }
        Color2 foreground = style.foregroundColor;
        if (foreground != null) {
            characterPaint.color = foreground.argb;
        }
        Color2 background = style.backgroundColor;
        if (background != null) {
            characterPaint.backgroundColor = background.argb;
        }
    }
}
