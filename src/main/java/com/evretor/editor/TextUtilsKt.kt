/*
 * Scans source text by offsets: finding rows, regex matches before or after a position and
 * matching brackets, and splitting or searching while skipping bracketed regions. The
 * bracket-aware scans start at offset 0 and jump over each region from its opener to the closer
 * that findClosingEncloser returns. The remaining helpers strip comments or replace string and
 * char literals with fixed placeholders, either returning new text or editing an Editable in
 * place.
 */
@file:JvmName("TextUtilsKt")

package com.evretor.editor

import android.text.Editable
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Returns the offset of the first character on the given 1-based row (a parser's line number, as
 * both callers pass), or -1 when the text has fewer rows.
 */
internal fun findLineStart(row: Int, text: CharSequence): Int {
    if (row == 1) return 0

    // Row 2 begins right after the first newline, so count starts at 1 and each match moves to the
    // next row; for "a\nb\nc", row 2 returns 2.
    val matches = Pattern.compile("\n").matcher(text)
    var count = 1

    while (matches.find()) {
        count++
        if (count == row) return matches.start() + 1
    }

    return -1
}

/**
 * Counts newlines at or before pos, which gives the 0-based row of pos. For "a\nb\nc", pos 2 gives
 * 1, and so does pos 1, the newline itself.
 */
internal fun countLinesBefore(pos: Int, text: CharSequence): Int {
    val matches = Pattern.compile("\n").matcher(text)
    var count = 0

    while (matches.find() && matches.start() <= pos) count++

    return count
}

internal fun indexOfRegex(c: Regex, start: Int, text: CharSequence): Int {
    val matcher = c.toPattern().matcher(text)
    return if (matcher.find(start)) matcher.start() else -1
}

/**
 * Keeps the start of the last match that begins before index, or -1 if there is none. For "a,b,c"
 * with "," and index 4, it returns 3.
 */
internal fun findLastMatchBefore(index: Int, regex: String, text: CharSequence): Int {
    val matcher = Pattern.compile(regex).matcher(text)
    var matchIndex = -1

    while (matcher.find() && matcher.start() < index) matchIndex = matcher.start()

    return matchIndex
}

/**
 * Leaves the caller's matcher on the last match that starts before index, so start() and group()
 * read that match. The loop continues from the matcher's current state without resetting it. If no
 * match comes before index, reset() means the next find() begins at 0.
 */
internal fun seekLastMatchBefore(index: Int, matcher: Matcher) {
    var matchIndex = -1

    while (matcher.find() && matcher.start() < index) matchIndex = matcher.start()

    if (matchIndex != -1) matcher.find(matchIndex)
    else matcher.reset()
}

/**
 * Walks left, adding one for each close and subtracting one for each open, until depth is back to
 * 0. For "(a(b))" from 5, it returns 0 and passes over the inner pair. It returns -1 if the text
 * is unbalanced.
 */
internal fun findOpeningEncloser(enclosers: String, from: Int, text: CharSequence): Int {
    if (enclosers.length > 2 || enclosers.length < 2) {
        throw IllegalArgumentException("Pass two matching enclosers")
    }

    var depth = 0
    val open = enclosers[0]
    val close = enclosers[1]

    if (text[from] != close) {
        throw IllegalArgumentException("The char at the passed position should be $close")
    }

    for (i in from downTo 0) {
        when (text[i]) {
            open -> depth--
            close -> depth++
        }
        if (depth == 0) return i
    }

    return -1
}

/**
 * Mirrors findOpeningEncloser but scans right from an opener. For "(a(b))" from 0, it returns 5.
 */
internal fun findClosingEncloser(enclosers: CharSequence, from: Int, text: CharSequence): Int {
    if (enclosers.length > 2 || enclosers.length < 2) {
        throw IllegalArgumentException("Pass two matching enclosers")
    }

    var depth = 0
    val open = enclosers[0]
    val close = enclosers[1]

    if (text[from] != open) {
        throw IllegalArgumentException("The char at the passed position should be $open")
    }

    val endIndex = text.length

    for (i in from until endIndex) {
        when (text[i]) {
            open -> depth++
            close -> depth--
        }
        if (depth == 0) return i
    }

    return -1
}

// Splits around matches of the pattern, skipping matches inside the ignored enclosers. The index calls it on the text.
@JvmName("splitOutsideIgnoredOf")
internal fun CharSequence.splitOutsideIgnored(pattern: String, ignore: String) = splitOutsideIgnored(this, pattern, ignore)

// Splits around matches of the pattern, skipping matches inside the ignored enclosers.
internal fun splitOutsideIgnored(text: CharSequence, pattern: String, ignore: String): Array<String> {
    if (ignore.length != 2) {
        throw IllegalArgumentException("Pass two matching enclosers to ignore")
    }

    val ignoreStart = ignore[0]
    val matcher = Pattern.compile(pattern).matcher(text)
    var i = 0
    val result = ArrayList<String>()
    var prev = 0

    if (!matcher.find()) {
        result.add(text.toString())
        return result.toTypedArray()
    }

    // prev is where the current piece starts, and the matcher holds the next candidate separator.
    // Adjacent separators give empty pieces, so "a,,b" split on "," gives ["a", "", "b"].
    while (i < text.length) {
        when {
            text[i] == ignoreStart -> {
                val closing = findClosingEncloser(ignore, i, text)
                i = if (closing == -1) i + 1 else closing + 1
                continue
            }
            // If i has passed the candidate, the candidate lay inside a skipped region. The search
            // restarts at i and splits only when the new match starts exactly there. For
            // "f(a,b),c" with "," and "()", the comma at 3 is skipped and the split happens at 6,
            // giving ["f(a,b)", "c"].
            i > matcher.start() -> {
                if (!matcher.find(i)) {
                    result.add(text.subSequence(prev, text.length).toString())
                    break
                } else if (i == matcher.start()) {
                    result.add(text.subSequence(prev, i).toString())
                    prev = matcher.end()

                    if (!matcher.find(prev)) {
                        result.add(text.subSequence(prev, text.length).toString())
                        break
                    }

                    i = prev - 1
                }
            }
            i == matcher.start() -> {
                result.add(text.subSequence(prev, i).toString())
                prev = matcher.end()

                if (!matcher.find(prev)) {
                    result.add(text.subSequence(prev, text.length).toString())
                    break
                }

                // Sets i to one before the separator's end, so the i++ below lands on the first
                // char of the next piece.
                i = prev - 1
            }
        }

        i++
    }

    return result.toTypedArray()
}

/**
 * Adds one for each "(" and subtracts one for each ")" from pos onward, and returns the offset
 * where the count first gets back to 0. For "f(a(b))" from 1, it returns 6.
 */
internal fun findMatchingParen(pos: Int, text: CharSequence): Int {
    val matcher = Pattern.compile("\\(|\\)").matcher(text)
    var start = pos
    var count = 0

    while (matcher.find(start)) {
        if (matcher.group() == "(") count++
        else count--

        start = matcher.end()

        if (count == 0) return matcher.start()
    }

    return -1
}

private val multiLinePattern = Pattern.compile("/\\*.*?\\*/", Pattern.DOTALL)
private val singleLinePattern = Pattern.compile("//[^\\n]*")

/**
 * Block comments are removed first, so a // inside one goes with its block instead of cutting off
 * the rest of its line.
 */
internal fun stripComments(text: CharSequence): CharSequence {
    val multiLineStripped = multiLinePattern.matcher(text).replaceAll("")
    return singleLinePattern.matcher(multiLineStripped).replaceAll("")
}

/**
 * Rescans from 0 after each deletion because offsets shift. Every block comment is removed before
 * any line comment, and each match is at least two chars long, so the loop ends.
 */
internal fun removeComments(text: Editable) {
    while (true) {
        var matcher = multiLinePattern.matcher(text)

        if (matcher.find(0)) {
            text.delete(matcher.start(), matcher.end())
            continue
        }

        matcher = singleLinePattern.matcher(text)

        if (matcher.find(0)) {
            text.delete(matcher.start(), matcher.end())
            continue
        }

        break
    }
}

// Replaces string and char literals with empty placeholders, searching again after each placeholder written.
internal fun normalizeStringsInPlace(text: Editable) {
    // The quoted text must be non-empty, and a quote followed by ? does not start a char literal,
    // so '?' placeholders are not matched again. For s = "ab"; c = 'x'; the result is s = ""; c =
    // '?';.
    val pattern = Pattern.compile("\".+?\"|'(?!\\?).+?'")
    var start = 0

    while (true) {
        val matcher = pattern.matcher(text)

        if (!matcher.find(start)) return

        if (text[matcher.start()] == '"') {
            // Each edit shortens or keeps the text, and the search resumes after the placeholder
            // until no literal remains.
            text.replace(matcher.start(), matcher.end(), "\"\"")
            start = matcher.start() + 2
        } else {
            text.replace(matcher.start(), matcher.end(), "'?'")
            start = matcher.start() + 3
        }
    }
}

/**
 * Returns a new String instead of editing the text. For x = "hi" + 'c', the result is x = "" +
 * '?'.
 */
internal fun normalizeStrings(text: CharSequence): CharSequence =
    text.replace(Regex("\"[^\"].*?\""), "\"\"")
        .replace(Regex("'(?!\\?).+?'"), "'?'")

/**
 * "package a.b ;" gives "a.b". The first such clause anywhere in the text is used, and text with
 * none gives "default".
 */
internal fun getPackageName(text: CharSequence): String {
    val matcher = Pattern.compile("package +(.*?) *;").matcher(text)

    return if (matcher.find()) {
        matcher.group(1)
    } else {
        "default"
    }
}

/**
 * The reluctant group ends at the first word boundary, so "class Foo<T>" gives "Foo".
 */
internal fun getClassName(text: CharSequence): String? {
    val matcher = Pattern.compile("class +(.+?)\\b").matcher(text)

    return if (matcher.find()) {
        matcher.group(1)
    } else {
        null
    }
}

internal fun getParentPackage(fqname: String): String? =
    if (fqname.lastIndexOf('.') != -1) fqname.substring(0, fqname.lastIndexOf('.')) else null

/**
 * The value returned is the number of commas outside parentheses, so "a, f(b, c), d" gives 2. Each
 * later search resumes one past the last comma found.
 */
internal fun countArguments(text: CharSequence): Int {
    var index = indexOfCharIgnoring(',', text, "()")
    var count = 0

    while (index != -1) {
        count++
        index = indexOfIgnoringFrom(",", text, "()", index + 1)
    }

    return count
}

internal fun indexOfChar(char: Char, from: Int, text: CharSequence): Int {
    for (i in from until text.length) {
        if (text[i] == char) return i
    }

    return -1
}

internal fun indexOfCharIgnoring(char: Char, text: CharSequence, ignore: CharSequence): Int =
    indexOfIgnoring(char.toString(), text, ignore)

internal fun indexOfIgnoring(substring: String, text: CharSequence, ignore: CharSequence): Int =
    indexOfIgnoringFrom(substring, text, ignore, 0)

/**
 * Pattern.LITERAL matches substring as plain text. The scan starts at 0 whatever from is, so
 * brackets opened before from are still skipped, while matchIndex tracks the next match at or
 * after from. For "(a,b),c" with ",", the comma at 2 is skipped and 5 is returned.
 */
internal fun indexOfIgnoringFrom(substring: String, text: CharSequence, ignore: CharSequence, from: Int): Int {
    if (ignore.length != 2) {
        throw IllegalArgumentException("Pass two matching enclosers to ignore")
    }

    val ignoreStart = ignore[0]
    var i = 0
    val matcher = Pattern.compile(substring, Pattern.LITERAL).matcher(text)

    if (!matcher.find(from)) return -1

    var matchIndex = matcher.start()

    while (i < text.length) {
        when {
            text[i] == ignoreStart -> {
                val closing = findClosingEncloser(ignore, i, text)
                i = if (closing == -1) i + 1 else closing + 1
                continue
            }
            i == matchIndex -> return i
            i > matchIndex -> {
                if (!matcher.find(i)) return -1
                matchIndex = matcher.start()

                if (matchIndex == i) return matchIndex
            }
        }

        i++
    }

    return -1
}

internal fun lastIndexOfChar(char: Char, from: Int, text: CharSequence): Int {
    for (i in from downTo 0) {
        if (text[i] == char) return i
    }

    return -1
}

internal fun repeat(text: CharSequence, n: Int): CharSequence {
    val sb = StringBuilder()

    for (i in 0 until n) {
        sb.append(text)
    }

    return sb.toString()
}

internal fun CharSequence.removeSuffix(rhs: CharSequence): CharSequence =
    if (endsWith(rhs)) {
        subSequence(0, length - rhs.length)
    } else {
        this
    }
