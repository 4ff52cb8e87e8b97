/*
 * Style span that sets the character paint's font weight to bold and changes nothing else.
 */
package text.span;

import app.text.SpannedSequence;
import app.text.paint.CharacterPaint;
import app.text.paint.FontWeight;
import text.layout.EditorContext;

public final class BoldSpan extends StyleSpan implements StyleApplier {
    @Override
    public final void applyStyle(EditorContext editorContext, SpannedSequence spannedSequence, CharacterPaint characterPaint) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editorContext, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spannedSequence, "text");
        characterPaint.fontWeight = FontWeight.BOLD;
    }

    @Override
    public final int hashCode() {
        return 2076325;
    }

    /**
     * Every BoldSpan equals every other and all share the constant hash, so sets and maps hold at
     * most one; null fails the instanceof test.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof BoldSpan;
    }

    @Override
    public final String toString() {
        return "Bold";
    }
}
