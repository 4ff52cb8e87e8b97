/*
 * A style span whose only effect when applied is to switch on underline in the character paint;
 * the context and text are null-checked but not used otherwise. Every instance equals every other
 * and all share one fixed hash code, so any two are interchangeable as keys in maps and sets.
 */
package text.span;

import kotlin.jvm.internal.Intrinsics;
import app.text.SpannedSequence;
import app.text.paint.CharacterPaint;
import text.layout.EditorContext;

public final class UnderlineStyle extends StyleSpan implements StyleApplier {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof UnderlineStyle;
    }

    @Override
    public final void applyStyle(EditorContext editorContext, SpannedSequence spannedSequence, CharacterPaint characterPaint) {
        Intrinsics.checkNotNullParameter(editorContext, "context");
        Intrinsics.checkNotNullParameter(spannedSequence, "text");
        characterPaint.underline = true;
    }

    @Override
    public final int hashCode() {
        return 977004204;
    }

    @Override
    public final String toString() {
        return "Underline";
    }
}
