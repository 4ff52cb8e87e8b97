/*
 * Declares the grid size and glyph width a text renderer reports, and the call that draws one
 * styled run of characters, with its cursor, onto a canvas.
 */
package com.daltalin.terminal;

import android.graphics.Canvas;

public interface TextRenderer {
    int getRowCount();

    int getColumnCount();

    float getCharWidth();

    void setCursorVisible(boolean visible);

    void drawText(Canvas canvas, float x, float y, int startX, int endX,
                  char[] text, int index, int count, boolean has256Colors,
                  int textStyle, int fgColor, int bgColor, int flags,
                  int cursorMode, int cursorPosition);
}
