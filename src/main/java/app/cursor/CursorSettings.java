/*
 * Holds five optional colors used to draw cursors, selections, handles and the current-line
 * background. A null entry means that color is not set; CurrentLineSpan skips its fill when the
 * current-line color is null. equals compares all five fields and hashCode mixes the argb value of
 * each one.
 */
package app.cursor;

import java.util.Objects;

import app.text.paint.Color2;

public final class CursorSettings {

    public final Color2 cursorColor;
    public final Color2 selectionForegroundColor;
    public final Color2 selectionBackgroundColor;
    public final Color2 handleColor;
    public final Color2 currentLineBackground;

    /**
     * Every color is null, so nothing is colored by these settings.
     */
    public CursorSettings() {
        this(null, null, null, null, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CursorSettings)) {
            return false;
        }
        CursorSettings cursorSettings = (CursorSettings) obj;
        // Objects.equals treats two nulls as equal, so two default instances are equal.
        return Objects.equals(this.cursorColor, cursorSettings.cursorColor) && Objects.equals(this.selectionForegroundColor, cursorSettings.selectionForegroundColor) && Objects.equals(this.selectionBackgroundColor, cursorSettings.selectionBackgroundColor) && Objects.equals(this.handleColor, cursorSettings.handleColor) && Objects.equals(this.currentLineBackground, cursorSettings.currentLineBackground);
    }

    @Override
    public final int hashCode() {
        Color2 color2 = this.cursorColor;
        // The hash uses each color's argb value, with 0 for null, in a 31-multiplier chain that
        // may wrap in int arithmetic. Example: a cursorColor argb of 1 with all others null gives
        // 31^4 = 923521.
        int iHashCode = (color2 == null ? 0 : color2.argb) * 31;
        Color2 color22 = this.selectionForegroundColor;
        int iHashCode2 = (iHashCode + (color22 == null ? 0 : color22.argb)) * 31;
        Color2 color23 = this.selectionBackgroundColor;
        int iHashCode3 = (iHashCode2 + (color23 == null ? 0 : color23.argb)) * 31;
        Color2 color24 = this.handleColor;
        int iHashCode4 = (iHashCode3 + (color24 == null ? 0 : color24.argb)) * 31;
        Color2 color25 = this.currentLineBackground;
        return iHashCode4 + (color25 != null ? color25.argb : 0);
    }

    @Override
    public final String toString() {
        return "CursorSettings(cursorColor=" + this.cursorColor + ", selectionForegroundColor=" + this.selectionForegroundColor + ", selectionBackgroundColor=" + this.selectionBackgroundColor + ", handleColor=" + this.handleColor + ", currentLineBackground=" + this.currentLineBackground + ")";
    }

    /**
     * Arguments map in declaration order: cursor, selection foreground, selection background,
     * handle, then current line.
     */
    public CursorSettings(Color2 color2, Color2 color22, Color2 color23, Color2 color24, Color2 color25) {
        this.cursorColor = color2;
        this.selectionForegroundColor = color22;
        this.selectionBackgroundColor = color23;
        this.handleColor = color24;
        this.currentLineBackground = color25;
    }
}
