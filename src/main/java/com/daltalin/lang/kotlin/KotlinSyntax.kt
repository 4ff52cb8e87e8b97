/*
 * Provides Kotlin syntax highlighting through a single shared instance. When the companion object
 * initializes, the instance gets a fixed list of keyword regexes. Two hand-written patterns accept
 * "set" and "get" only when they open an accessor with a parameter list and a closed, braced body.
 * Companion members initialize in textual order, so instance exists before the init block adds
 * rules to it.
 */
package com.daltalin.lang.kotlin

import com.daltalin.lang.SyntaxDefinition
import com.daltalin.lang.SyntaxMatch
import com.daltalin.lang.findClosingBrace
import com.daltalin.lang.startsWithAt
import com.daltalin.text.asPattern

class KotlinSyntax : SyntaxDefinition(true) {
    /**
     * getter and setter give callers outside the class access to the companion's private accessor
     * patterns.
     */
    val setter get() = setterPattern
    val getter get() = getterPattern

    companion object {
        @JvmStatic
        val instance = KotlinSyntax()

        // Matches the accessor keyword "set" followed by its parameter list
        private val setterPattern = asPattern { text, pos ->
            if (!text.startsWithAt(pos, "set")) return@asPattern null
            // start is the offset just past "set" and is also the match end, so the parameter list
            // and body are checked but left out of the match.
            val start = pos + 3
            var p = start
            // Only whitespace may sit between the keyword and "(", so text such as "settings" or
            // "setValue(" returns null here.
            while (p < text.length) {
                when(val c = text[p]) {
                    '(' -> break;
                    else -> if(!c.isWhitespace()) return@asPattern null
                }
                p++
            }
            // This loop stops just past the first ")" and does not count nesting. For "set(value)
            // { field = value }" at pos 0, start is 3, this loop leaves p at 10, and the next loop
            // stops on the "{" at 11.
            while (p < text.length) {
                when(text[p]) {
                    ')' -> {p++; break}
                    else -> p++
                }
            }
            while (p < text.length) {
                when(val c = text[p]) {
                    '{' -> break;
                    else -> if(!c.isWhitespace()) return@asPattern null
                }
                p++
            }
            // The match is kept only when findClosingBrace finds the "}" closing the "{"; an
            // unclosed body, or no "{" at all, yields null.
            if(findClosingBrace(p, text) != -1) {
                return@asPattern SyntaxMatch(pos, start)
            }
            return@asPattern null
        }

        // Matches the accessor keyword "get" followed by its parameter list
        private val getterPattern = asPattern { text, pos ->
            if (!text.startsWithAt(pos, "get")) return@asPattern null
            // This runs the same scan as the setter pattern, with "get" as the keyword.
            val start = pos + 3
            var p = start
            while (p < text.length) {
                when(val c = text[p]) {
                    '(' -> break;
                    else -> if(!c.isWhitespace()) return@asPattern null
                }
                p++
            }
            while (p < text.length) {
                when(text[p]) {
                    ')' -> {p++; break}
                    else -> p++
                }
            }
            while (p < text.length) {
                when(val c = text[p]) {
                    '{' -> break;
                    else -> if(!c.isWhitespace()) return@asPattern null
                }
                p++
            }
            if(findClosingBrace(p, text) != -1) {
                return@asPattern SyntaxMatch(pos, start)
            }
            return@asPattern null
        }

        /**
         * Each rule is a literal keyword regex except the init rule. Its lookahead requires
         * optional whitespace and then "{" after "init", so a call such as init(appContext) is not
         * marked.
         */
        init {
            instance.addRule("package".toRegex())
            instance.addRule("as".toRegex())
            instance.addRule("typealias".toRegex())
            instance.addRule("class".toRegex())
            instance.addRule("this".toRegex())
            instance.addRule("super".toRegex())
            instance.addRule("val".toRegex())
            instance.addRule("var".toRegex())
            instance.addRule("fun".toRegex())
            instance.addRule("for".toRegex())
            instance.addRule("null".toRegex())
            instance.addRule("true".toRegex())
            instance.addRule("false".toRegex())
            instance.addRule("is".toRegex())
            instance.addRule("in".toRegex())
            instance.addRule("throw".toRegex())
            instance.addRule("return".toRegex())
            instance.addRule("break".toRegex())
            instance.addRule("continue".toRegex())
            instance.addRule("object".toRegex())
            instance.addRule("if".toRegex())
            instance.addRule("try".toRegex())
            instance.addRule("else".toRegex())
            instance.addRule("while".toRegex())
            instance.addRule("do".toRegex())
            instance.addRule("when".toRegex())
            instance.addRule("interface".toRegex())
            instance.addRule("typeof".toRegex())
            instance.addRule("import".toRegex())
            instance.addRule("init(?=\\s*\\{)".toRegex())
            instance.addRule("public".toRegex())
            instance.addRule("protected".toRegex())
            instance.addRule("private".toRegex())
            instance.addRule("internal".toRegex())

            instance.addRule("abstract".toRegex())
            instance.addRule("set".toRegex())
            instance.addRule("get".toRegex())
        }
    }
}
