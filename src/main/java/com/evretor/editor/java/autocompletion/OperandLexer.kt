/*
 * Finds the chained expression that ends at the cursor and splits it into dot-separated operands
 * for autocompletion. extractOperand walks backward from the cursor, hopping over call arguments
 * and index brackets until it reaches a delimiter outside them, then collapses whitespace and
 * drops leading keywords. parseOperands splits that string on dots, keeping each argument list
 * whole and making each index its own operand, and returns the operands from left to right.
 */
package com.evretor.editor.java.autocompletion

import com.evretor.editor.findClosingEncloser
import com.evretor.editor.findLastMatchBefore
import com.evretor.editor.findMatchingParen
import java.util.Stack

object OperandLexer {

    /**
     * Returns a Stack used as a list; a.b(c.d).e[0] becomes a.b(c.d).e.[0] and yields a, b(c.d), e
     * and [0].
     */
    fun parseOperands(cursorOffset: Int, text: String): List<String> {
        var cursor = extractOperand(cursorOffset, text)
            .replace("[", ".[")
        val operands = Stack<String>()
        val operand = StringBuilder()
        var i = 0
        // A constructor call up to its first closing paren becomes one operand, so new Foo(x).bar
        // yields new Foo(x) and bar.
        if ("new\\s.*\\).*".toRegex().matches(cursor)) {
            val tail = cursor.indexOf(')') + 1
            operands.push(cursor.substring(0, tail))
            cursor = cursor.substring(tail).removePrefix(".")
        }
        while (i < cursor.length) {
            when (cursor[i]) {
                '.' -> {
                    operands.push(operand.toString())
                    operand.clear()
                }
                '(' -> {
                    val matchingClosingParen = findMatchingParen(i, cursor)

                    // An unclosed call, such as bar(x while typing, keeps the rest of the text in
                    // the current operand and ends the loop.
                    if (matchingClosingParen == -1) {
                        operand.append(cursor.substring(i))
                        i = cursor.length
                    } else {
                        val args = matchingClosingParen + 1
                        operand.append(cursor.substring(i, args))
                        // Stops on the closing paren so the i++ below moves past it, and dots
                        // inside the arguments never split.
                        i = matchingClosingParen
                    }
                }
                else -> operand.append(cursor[i])
            }
            i++
        }
        // Pushes the trailing operand even when empty, so text ending in a dot gives a final empty
        // string.
        operands.push(operand.toString())
        return operands
    }

    private fun extractOperand(lastIndexParam: Int, source: String): String {
        var backtrackIndex = lastIndexParam - 1
        while (true) {
            // Step back over a call's parentheses (when a '.' follows) or an index's brackets
            val searchIndex = if (source[backtrackIndex] == ')' && source.indexOf('.', backtrackIndex) != -1 && "\\s*".toRegex().matches(
                    source.substring(backtrackIndex + 1, source.indexOf('.', backtrackIndex))
                )
            ) {
                findClosingEncloser("()", backtrackIndex, source) - 1
            } else if (source[backtrackIndex] == ']') {
                findClosingEncloser("[]", backtrackIndex, source) - 1
            } else {
                backtrackIndex
            }

            // Looks for the nearest character that cannot belong to a chain, meaning anything
            // other than word characters, dots and whitespace.
            val matchIndex = findLastMatchBefore(searchIndex + 1, "[^\\w\\.\\s]", source)

            // Stops once the search lands back on the current position; otherwise it resumes from
            // the character it found.
            if (matchIndex == backtrackIndex) {
                var operand = "\\s+".toRegex().replace(
                    source.substring(matchIndex + 1, lastIndexParam + 1),
                    " "
                ).trim { it <= ' ' }

                // Strip leading keywords unless the operand is a constructor call or a this/super access
                if (!operand.startsWith("new ") && !operand.startsWith("this.") && !operand.startsWith(
                        "super."
                    )
                ) {
                    // For example, return foo.bar becomes foo.bar.
                    operand = operand.replaceFirst(
                        "^((?:abstract|assert|boolean|break|byte|case|catch|char|class|const|continue|default|do|double|else|enum|extends|final|finally|float|for|goto|if|implements|import|instanceof|int|interface|long|native|new|package|private|protected|public|return|short|static|strictfp|super|switch|synchronized|this|throw|throws|transient|try|void|volatile|while|true|false|null)\\b ?)+".toRegex(),
                        ""
                    )
                }
                println("Unparsed $operand")
                return operand
            }
            backtrackIndex = matchIndex
        }
    }

}
