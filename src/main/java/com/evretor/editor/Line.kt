/*
 * Maps a character offset in a text to a 1-based line number by stepping through its newline
 * matches.
 */
package com.evretor.editor

import java.util.regex.Pattern

object Line {

    private val NEWLINE_PATTERN = Pattern.compile("\\n")

    fun lineForOffset(offset: Int, str: CharSequence): Int {
        val matcher = NEWLINE_PATTERN.matcher(str)
        if (offset == 0) {
            return 1
        }
        var checkPos = 0
        var lineCount = 1
        // checkPos is the offset just after each newline. In "ab\ncd", offset 1 gives 1, offset 3
        // gives 2, and offset 4 (past the last newline) gives -1.
        while (matcher.find(checkPos)) {
            checkPos = matcher.start() + 1
            if (offset < checkPos) {
                return lineCount

            } else if (offset == checkPos) {
                return lineCount + 1
            }
            lineCount++
        }
        return -1
    }
}
