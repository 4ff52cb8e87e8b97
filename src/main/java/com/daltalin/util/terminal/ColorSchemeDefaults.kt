package com.daltalin.util.terminal

/**
 * The cursor's text colour for a scheme: of the foreground and the background, the one farther
 * from the grey the cursor is drawn in, so the character under the cursor stays readable.
 */
internal fun defaultCursorForegroundColor(foregroundColor: Int, backgroundColor: Int): Int {
    val cursorBackground = 0xFF808080.toInt()
    return if (distance(foregroundColor, cursorBackground) >= distance(backgroundColor, cursorBackground)) {
        foregroundColor
    } else {
        backgroundColor
    }
}

private fun distance(a: Int, b: Int): Int {
    val red = ((a shr 16) and 0xFF) - ((b shr 16) and 0xFF)
    val green = ((a shr 8) and 0xFF) - ((b shr 8) and 0xFF)
    val blue = (a and 0xFF) - (b and 0xFF)
    return red * red + green * green + blue * blue
}
