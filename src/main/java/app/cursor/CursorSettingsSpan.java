/*
 * Stores five optional cursor colors as a marker span. Alongside them it keeps a CursorSettings
 * built from the same values, so readers get all five in one object. Two spans are equal when all
 * five colors are equal, with null matching only null. The settings field is not compared, but it
 * is derived from those same colors.
 */
package app.cursor;

import kotlin.jvm.internal.Intrinsics;
import app.text.paint.Color2;
import text.span.BaseSpan;
import text.span.MarkerSpan;
import text.span.SpanLifecycle;

public final class CursorSettingsSpan extends BaseSpan implements MarkerSpan, SpanLifecycle {

    public final Color2 cursorColor;
    public final Color2 selectionForegroundColor;
    public final Color2 selectionBackgroundColor;
    public final Color2 handleColor;
    public final Color2 currentLineBackground;
    public final CursorSettings settings;

    public CursorSettingsSpan(Color2 cursorColor, Color2 selectionForegroundColor,
        Color2 selectionBackgroundColor, Color2 handleColor, Color2 currentLineBackground) {
        this.cursorColor = cursorColor;
        this.selectionForegroundColor = selectionForegroundColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
        this.handleColor = handleColor;
        this.currentLineBackground = currentLineBackground;
        this.settings = new CursorSettings(cursorColor, selectionForegroundColor, selectionBackgroundColor, handleColor, currentLineBackground);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CursorSettingsSpan)) {
            return false;
        }
        CursorSettingsSpan other2 = (CursorSettingsSpan) other;
        // areEqual is null-safe, so unset colors compare without throwing.
        return Intrinsics.areEqual(this.cursorColor, other2.cursorColor) && Intrinsics.areEqual(this.selectionForegroundColor, other2.selectionForegroundColor) && Intrinsics.areEqual(this.selectionBackgroundColor, other2.selectionBackgroundColor) && Intrinsics.areEqual(this.handleColor, other2.handleColor) && Intrinsics.areEqual(this.currentLineBackground, other2.currentLineBackground);
    }

    @Override
    public final int hashCode() {
        Color2 color = this.cursorColor;
        // Combines the argb values with multiplier 31, counts null as 0, and wraps on int
        // overflow. Example: with only cursorColor set to x the result is x * 31^4. With only
        // currentLineBackground set it is that color's argb unchanged. With all five null it is 0.
        int iHashCode = (color == null ? 0 : color.argb) * 31;
        Color2 color2 = this.selectionForegroundColor;
        int iHashCode2 = (iHashCode + (color2 == null ? 0 : color2.argb)) * 31;
        Color2 color3 = this.selectionBackgroundColor;
        int iHashCode3 = (iHashCode2 + (color3 == null ? 0 : color3.argb)) * 31;
        Color2 color4 = this.handleColor;
        int iHashCode4 = (iHashCode3 + (color4 == null ? 0 : color4.argb)) * 31;
        Color2 color5 = this.currentLineBackground;
        return iHashCode4 + (color5 != null ? color5.argb : 0);
    }

    @Override
    public final int getSpanType() {
        return 39;
    }

    @Override
    public final String toString() {
        return "CursorSettingsSpan(cursorColor=" + this.cursorColor + ", selectionForegroundColor=" + this.selectionForegroundColor + ", selectionBackgroundColor=" + this.selectionBackgroundColor + ", handleColor=" + this.handleColor + ", currentLineBackground=" + this.currentLineBackground + ")";
    }

}
