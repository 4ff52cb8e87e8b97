/*
 * Style span that switches strikethrough on in the given character paint and leaves other fields
 * alone.
 */
package text.span;

import app.text.SpannedSequence;
import app.text.paint.CharacterPaint;
import text.layout.EditorContext;

public final class StrikethroughSpan extends StyleSpan implements StyleApplier {
    @Override
    public final void applyStyle(EditorContext editorContext, SpannedSequence spannedSequence, CharacterPaint characterPaint) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editorContext, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spannedSequence, "text");
        characterPaint.strikethrough = true;
    }

    @Override
    public final int hashCode() {
        return -173560141;
    }

    /**
     * Any two StrikethroughSpans are equal and share the constant hash, so a set keeps only one;
     * null fails instanceof.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof StrikethroughSpan;
    }

    @Override
    public final String toString() {
        return "Strikethrough";
    }
}
