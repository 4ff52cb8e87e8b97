package syntax.theme;

import kotlin.jvm.internal.Intrinsics;
import highlight.BoldFont;
import highlight.ItalicFont;
import highlight.NormalFont;
import highlight.TextStyleSpec;

/**
 * How one kind of token is drawn: bold, italic, a foreground, a background and an effect colour
 * (ARGB as long, 0 = not set), and an optional effect/border colour object. Arguments whose bit is
 * set in the defaults mask were left out by the caller and take their default (false, 0, null),
 * which is also what callers pass for them.
 */
public class TextStyle implements TextStyleSpec {

    public final boolean bold;

    public final boolean italic;

    public final long foreground;

    public final long background;

    public final long effectColor;

    /** The colour wrapper the theme passes (Color2 or ColorValue); null when not set. */
    public final Object borderColor;

    public TextStyle(boolean bold, boolean italic, long foreground, long background, long effectColor, Object borderColor, int defaults) {
        this.bold = (defaults & 1) == 0 && bold;
        this.italic = (defaults & 2) == 0 && italic;
        this.foreground = (defaults & 4) == 0 ? foreground : 0L;
        this.background = (defaults & 8) == 0 ? background : 0L;
        this.effectColor = (defaults & 16) == 0 ? effectColor : 0L;
        this.borderColor = (defaults & 32) == 0 ? borderColor : null;
    }

    /**
     * The theme builder (app.holder2.TaggedPair.addStyle) reads a style through TextStyleSpec: bold wins
     * over italic, a colour that is not set (0) reads as Long.MAX_VALUE and a set one as its ARGB value;
     * this style has no underline or strikethrough.
     */
    @Override
    public Object getFontStyle() {
        return bold ? BoldFont.INSTANCE : italic ? ItalicFont.INSTANCE : NormalFont.INSTANCE;
    }

    @Override
    public long getForeground() {
        return foreground == 0L ? Long.MAX_VALUE : foreground;
    }

    @Override
    public long getBackground() {
        return background == 0L ? Long.MAX_VALUE : background;
    }

    @Override
    public boolean getUnderline() {
        return false;
    }

    @Override
    public boolean getStrikethrough() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TextStyle)) return false;
        TextStyle style = (TextStyle) other;
        return bold == style.bold && italic == style.italic && foreground == style.foreground
            && background == style.background && effectColor == style.effectColor
            && Intrinsics.areEqual(borderColor, style.borderColor);
    }

    @Override
    public int hashCode() {
        int result = Boolean.hashCode(bold);
        result = result * 31 + Boolean.hashCode(italic);
        result = result * 31 + Long.hashCode(foreground);
        result = result * 31 + Long.hashCode(background);
        result = result * 31 + Long.hashCode(effectColor);
        result = result * 31 + (borderColor == null ? 0 : borderColor.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TextStyle(bold=" + bold + ", italic=" + italic + ", foreground=" + foreground + ", background=" + background
            + ", effectColor=" + effectColor + ", borderColor=" + borderColor + ')';
    }
}
