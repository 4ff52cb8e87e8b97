/*
 * Returns an IntRange from the Spanned text, a start and end, an int direction, the current line
 * and a CursorDirection.
 */
package com.daltalin.text.span;

import com.daltalin.text.Spanned;

import kotlin.ranges.IntRange;

public interface CursorFilter {
    IntRange filter(Spanned text, int start, int end, int direction, int currentLine, CursorDirection cursorDirection);
}
