/*
 * Defines syntax rules that recognise a string, character literal or comment beginning at a given
 * offset. Each rule returns a TextRange from that offset to just past the span's end, or null when
 * no such span starts there. findMatchingClose uses a set of these rules to jump over quoted text
 * and comments while it counts nested opener and closer pairs, and returns the index of the closer
 * that balances the opener, or -1. findClosingDelimiter, findClosingBrace and findClosingParen
 * wrap it for single characters, and the remaining helpers move an offset past a newline, spaces
 * and tabs, or a comment.
 */
package com.daltalin.lang

import com.daltalin.text.asPattern
import kotlin.math.min
import unnamed.RuleSet
import unnamed.SyntaxRule
import unnamed.TextRange
import unnamed.containsAt

/**
 * Scans to the next unescaped quote or newline and includes that character in the range. A
 * backslash skips the character after it, so in "a\"b" only the last quote closes the string.
 * Example: "x"y at offset 0 gives (0, 3). With no closing quote or newline, the range runs to the
 * end of the text.
 */
val DOUBLE_QUOTES: SyntaxRule = asPattern { text, offset -> when {
    text[offset] != '"' -> null
    else -> {
        var i = offset+1
        while(i < text.length) {
            when(text[i]) {
                '\n', '"' -> {
                    i++
                    break
                }
                '\\' -> i += 2
                else -> i++
            }
        }
        TextRange(offset, i)
    }
}}

val SINGLE_QUOTES: SyntaxRule = asPattern { text, offset ->
    var i = offset+1
    if(text[offset] != '\'') {null} else {
        // Only one character, or a backslash plus one character, may sit between the quotes: 'a'
        // gives (offset, offset+3) and '\n' gives (offset, offset+4). Any longer quoted text
        // returns null.
        i = if(i < text.length && text[i] == '\\') i + 2 else i + 1

        if(i >= text.length || text[i++] != '\'') {
            null
        } else {
            TextRange(offset, i)
        }
    }
}

/**
 * Scans exactly like DOUBLE_QUOTES, but with single quotes. Unlike SINGLE_QUOTES, it matches
 * quoted text of any length.
 */
val STRING_SINGLE_QUOTES = asPattern { text, offset -> when {
    text[offset] != '\'' -> null
    else -> {
        var i = offset+1
        while(i < text.length) {
            when(text[i]) {
                '\n', '\'' -> {
                    i++
                    break
                }
                '\\' -> i += 2
                else -> i++
            }
        }

        TextRange(offset, i)
    }
}}

val MULTI_LINE_COMMENTS: SyntaxRule = asPattern { text, offset -> when {
    text[offset] != '/' -> null
    offset + 1 >= text.length || text[offset + 1] != '*' -> null
    else -> {
        var i = offset + 2
        while (i < text.length) {
            // Reads text[i+1] only when it is within the text. A lone trailing '*' as the last
            // character of the text does not close the comment.
            if(text[i] == '*' && i + 1 < text.length && text[i+1] == '/') {
                i += 2
                break
            }
            i++
        }
        // An unterminated comment extends to the end of the text.
        TextRange(offset, i)
    }
}}

val SINGLE_LINE_COMMENTS = asPattern { text, offset -> when {
    !text.containsAt(offset, "//") -> null
    else -> {
        var i = offset+2
        while (i < text.length) {
            if(text[i] == '\n') {
                break
            }
            i++
        }
        // The range includes the terminating newline. min keeps the end inside the text when the
        // comment runs to the end without a newline.
        TextRange(offset, min(text.length,i+1))
    }
}}

val NESTABLE_MULTILINE_COMMENTS: SyntaxRule = asPattern { text, offset -> when {
    text[offset] != '/' -> null
    offset + 1 >= text.length || text[offset + 1] != '*' -> null
    else -> {
        var steps = 1
        var i = offset + 2
        while (i < text.length) {
            when {
                (text[i] == '*' && i + 1 < text.length && text[i+1] == '/') -> {
                    steps--
                    i += 2
                    if(steps != 0) continue
                    break
                }
                text[i] == '/' && i + 1 < text.length && text[i+1] == '*' -> {
                    steps++
                    i += 2
                }
                else -> {
                    i++
                }
            }
        }
        TextRange(offset, i)
    }
}}

fun findClosingBrace(offset: Int, text: CharSequence) =
    findClosingDelimiter('{','}',offset, text)

/**
 * Moves past at most one newline, and only if it sits exactly at offset.
 */
fun skipNewline(offset: Int, text: CharSequence) = when {
    (text[offset] == '\n') -> offset+1
    else -> offset
}

fun findClosingParen(offset: Int, text: CharSequence) = run {
    if(text[offset] != '(')
        throw IllegalArgumentException("${text[offset]} is not a '('")
    findClosingDelimiter('(',')', offset, text)
}

fun skipSpacesAndTabs(offset: Int, text: CharSequence): Int {
    for (index in offset until text.length) {
        when(text[index]) {
            '\t',' ' -> continue
            else -> return index
        }
    }
    return offset
}

fun findClosingDelimiter(
    opener: Char, closer: Char, offset: Int, text: CharSequence,
    ignore: Collection<SyntaxRule> = listOf(SINGLE_QUOTES, DOUBLE_QUOTES, SINGLE_LINE_COMMENTS, MULTI_LINE_COMMENTS)): Int {
    return findMatchingClose(opener.toString(), closer.toString(), offset, text, ignore)
}

fun findMatchingClose(
    opener: CharSequence, closer: CharSequence, offset: Int, text: CharSequence,
    ignore: Collection<SyntaxRule>): Int {

    // An offset at the very end of the text yields -1 instead of an exception.
    if(offset == text.length) return -1

    if(!text.containsAt(offset, opener))
        throw IllegalArgumentException("There is no '$opener' at offset $offset")

    // Ignored spans are jumped over whole, so delimiters inside strings or comments are not
    // counted. Example: findClosingParen at 0 on (a,')',b) matches the quoted span 3..6 with
    // SINGLE_QUOTES, then returns 8.
    val ignoreQueries = RuleSet(ignore)

    var steps = 1
    var i = offset + opener.length
    while(i < text.length) {
        if(ignoreQueries.anyAt(i, text)){
            i = ignoreQueries.firstMatchAt(text, i)!!.endOffset()
        } else if(text.containsAt(i, opener)) {
            steps++
            i += opener.length
        } else if(text.containsAt(i, closer)) {
            steps--
            if(steps == 0) return i
            i += closer.length
        } else i++
    }

    //No matching delimiter. yay for malformed code
    return -1
}

fun skipCommentAt(offset: Int, text: CharSequence, nestable: Boolean): Int {
    val rules = listOf(NESTABLE_MULTILINE_COMMENTS, SINGLE_LINE_COMMENTS)
    // The nestable block rule is tried before line comments. The result is the end of whichever
    // comment starts at offset, or offset unchanged if none does.
    return rules.find { it.isAt(offset, text) }?.matchAt(text, offset)?.endOffset() ?: offset
}
