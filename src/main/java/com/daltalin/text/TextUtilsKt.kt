package com.daltalin.text

import java.util.regex.Pattern
import unnamed.SyntaxRule

val newlinePattern = Pattern.compile("\n")

fun CharSequence.findLineEnd(index: Int): Int {
    return findDelimiterForward(index, '\n', '\u000B')
}

/**
 * Returns the index just past the nearest break before index, or 0; a break at index itself is not
 * seen, so the start of a line maps to itself.
 */
fun CharSequence.findLineStart(index: Int): Int {
    return findDelimiterBackward(index, '\n', '\u000B')
}

fun CharSequence.findSectionEnd(index: Int): Int {
    return findDelimiterForward(index, '\u000B')
}

fun CharSequence.findSectionStart(index: Int): Int {
    return findDelimiterBackward(index, '\u000B')
}

fun CharSequence.findSoftLineEnd(index: Int): Int {
    return findDelimiterForward(index, '\n', '\u2028', '\u000B')
}

/**
 * Validates a range to a text
 *
 * @throws IllegalArgumentException if the range is reversed (i.e., start > end), or if it is out of
 * bounds (i.e., start or end < 0, or start or end > text.length).
 */
fun validateRange(text: CharSequence, start: Int, end: Int) {
    require(start >= 0) { "start $start is negative" }
    require(end <= text.length) { "end $end exceeds the length ${text.length}" }
    require(start <= end) { "start $start exceeds the end $end" }
}

fun isMutableText(text: CharSequence): Boolean {
    return text is Spannable
            || text is StringBuilder
            || text is StringBuffer
}

/**
 * Result is one past the matching delimiter, e.g. "ab\ncd" from 0 gives 3; index may equal length,
 * which returns length.
 */
fun CharSequence.findDelimiterForward(index: Int, vararg delimiters: Char): Int {
    if (index !in 0..length) throw IndexOutOfBoundsException("index $index out of bounds of 0..${length}")
    for (i in index until length) {
        if (delimiters.contains(get(i))) return i+1
    }
    return length
}

fun CharSequence.findDelimiterBackward(index: Int, vararg delimiters: Char): Int {
    if (index !in 0..length) throw IndexOutOfBoundsException("index $index out of bounds of 0..${length}")
    // Guard needed because index-1 would be -1 and the loop would read before the text.
    if (index == 0) return 0
    for (i in index-1 downTo 0) {
        if (delimiters.contains(get(i))) return i+1
    }
    return 0
}

fun CharSequence.contains(pattern: SyntaxRule): Boolean {
    return pattern.match(this).success
}

fun CharSequence.startsWith(pattern: SyntaxRule): Boolean {
    return pattern.match(this).run { success && start() == 0 }
}

/**
 * Whether [index] lies between the position that [delimiter] finds from the end of the text
 * and the end of the text.
 */
fun CharSequence.isWithinBounds(index: Int, delimiter: (Int) -> Int): Boolean {
    val start = delimiter(length)
    return index in (start..length)
}

fun CharSequence.inLastLine(index: Int): Boolean {
    return isWithinBounds(index, this::findLineStart)
}

fun CharSequence.isLineBreak(index: Int): Boolean {
    return when (getOrNull(index)) {
        '\n', '\u000B' -> true
        else -> false
    }
}

/**
 * Returns the end of the given zero-based line (the end of the text counts as a line break),
 * or -1 if there is no such line.
 */
fun CharSequence.getLineEnd(line: Int): Int {
    // A length is never negative, so this never returns here.
    if (length < 0) return -1
    var m = -1
    // Runs one step past the last char so the end of the text counts as the final line's break.
    for (i in 0..length) {
        if (i == length || this[i] == '\n' || this[i] == '\u000B') {
            m++

            if (m == line) {
                // Includes the break in the line; the coerce keeps the virtual break at length
                // from giving length+1.
                return (i + 1).coerceAtMost(length)
            }
        }

        // Breaks before the loop ends so this[i] is never read at i == length.
        if (i == length) break
    }

    return -1
}

/**
 * Despite the parameter name, index is a line number: returns the start of that line, or -1 past
 * the last line.
 */
fun CharSequence.getLineStart(index: Int): Int {
    if (index == 0) return 0

    var m = 0

    for (i in 0 until length) {
        if (this[i] == '\n' || this[i] == '\u000B') {
            m++

            if (m == index) {
                return i + 1
            }
        }

    }

    return -1
}

fun CharSequence.lineCount(): Int {
    // Starts at 1 since text with no breaks, including empty text, is one line; a trailing break
    // adds an empty line.
    var count = 1

    for (i in 0 until length) {
        if (this[i] == '\n' || this[i] == '\u000B') {
            count++
        }
    }

    return count
}

/**
 * Counts breaks strictly before index, so a break at index still belongs to the line it ends.
 */
fun CharSequence.getLineOf(index: Int): Int {
    var m = 0

    for (i in 0 until index) {
        if (this[i] == '\n' || this[i] == '\u000B') {
            m++
        }
    }

    return m
}
