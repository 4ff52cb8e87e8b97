/*
 * Holds a terminal's four colors; the two-color constructor derives the cursor foreground from the
 * given foreground and background.
 */
package com.daltalin.util.terminal

data class ColorScheme(
    val foregroundColor: Int,
    val backgroundColor: Int,
    val cursorForegroundColor: Int,
    val cursorBackgroundColor: Int,
) {
    // The cursor background defaults to opaque gray.
    constructor(forecolor: Int, backcolor: Int) : this(
        forecolor, backcolor, defaultCursorForegroundColor(forecolor, backcolor), 0xFF808080.toInt()
    )
}
