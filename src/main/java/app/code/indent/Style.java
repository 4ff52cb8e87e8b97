/*
 * Immutable text style made of four flags and optional foreground and background colors, where
 * null means the style leaves that color alone. StyledSpanBase copies the attributes a style sets
 * onto a CharacterPaint. SelectorUtil.createSpan merges two equally specific styles by OR-ing
 * their flags and letting the newer color win when it is present. That same method treats a style
 * with no flag and no color as no style at all.
 */
package app.code.indent;

import app.text.paint.Color2;

public final class Style {

    public final boolean bold;

    public final boolean italic;

    public final boolean underline;

    public final Color2 foregroundColor;

    public final Color2 backgroundColor;

    public final boolean strikethrough;

    /**
     * The constructor takes strikethrough as its fourth argument, before the colors, which differs
     * from the field order, so positional callers must follow the constructor's order.
     */
    public Style(boolean bold, boolean italic, boolean underline, boolean strikethrough, Color2 foregroundColor, Color2 backgroundColor) {
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.strikethrough = strikethrough;
        this.foregroundColor = foregroundColor;
        this.backgroundColor = backgroundColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Style)) {
            return false;
        }
        Style style = (Style) obj;
        if (this.bold == style.bold && this.italic == style.italic && this.underline == style.underline && this.strikethrough == style.strikethrough && kotlin.jvm.internal.Intrinsics.areEqual(this.foregroundColor, style.foregroundColor)) {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.backgroundColor, style.backgroundColor);
        }
        return false;
    }

    public final int hashCode() {
        // Booleans hash as 1231 or 1237, like Boolean.hashCode. Colors hash by their argb value,
        // or 0 when null. Each step is multiplied by 31.
        int flags = (((((((this.bold ? 1231 : 1237) * 31) + (this.italic ? 1231 : 1237)) * 31) + (this.underline ? 1231 : 1237)) * 31) + (this.strikethrough ? 1231 : 1237)) * 31;
        Color2 foreground = this.foregroundColor;
        int withForeground = (flags + (foreground == null ? 0 : foreground.argb)) * 31;
        Color2 background = this.backgroundColor;
        return withForeground + (background != null ? background.argb : 0);
    }

    public final String toString() {
        return "Style(bold=" + this.bold + ", italic=" + this.italic + ", underline=" + this.underline + ", strikethrough=" + this.strikethrough + ", foregroundColor=" + this.foregroundColor + ", backgroundColor=" + this.backgroundColor + ")";
    }
}
