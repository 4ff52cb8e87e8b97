/*
 * Style span carrying a VSCodeTheme exposed through getTheme; applyStyle only checks its
 * arguments, and getSpanType returns a fixed code.
 */
package text.span;

import app.text.SpannedSequence;
import app.text.paint.CharacterPaint;
import app.theme2.VSCodeTheme;
import text.layout.EditorContext;

public final class ThemeSpan extends ThemedSpan implements StyleApplier {
    public final VSCodeTheme theme;

    public ThemeSpan(VSCodeTheme vSCodeTheme) {
        this.theme = vSCodeTheme;
    }

    @Override
    public final VSCodeTheme getTheme() {
        return this.theme;
    }

    @Override
    public final void applyStyle(EditorContext editorContext, SpannedSequence spannedSequence, CharacterPaint characterPaint) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(editorContext, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spannedSequence, "text");
        // Nothing is written to the character paint by this span.
    }

    @Override
    public final int getSpanType() {
        return 65543;
    }

    @Override
    public final int hashCode() {
        // Hash and equals both follow the theme, so two ThemeSpans with equal themes are equal and
        // hash alike, even when they are distinct objects.
        return this.theme.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeSpan)) {
            return false;
        }
        // areEqual is a null-safe equals, so two null themes also match.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.theme, ((ThemeSpan) obj).theme);
    }

    @Override
    public final String toString() {
        return "SecondThemeSpan(theme=" + this.theme + ")";
    }
}
