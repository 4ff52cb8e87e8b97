/*
 * Wraps strings, regexes and matching lambdas as SyntaxRule objects.
 */
@file:JvmName("PatternKt")

package com.daltalin.text

import unnamed.FunctionRule
import unnamed.RegexRule
import unnamed.SyntaxMatch
import unnamed.SyntaxRule

fun CharSequence.asPattern(): SyntaxRule = this.toString().toRegex().asPattern()

fun Regex.asPattern() : SyntaxRule = RegexRule(this)

/**
 * Any Exception thrown by lambda is printed and becomes a null result instead of propagating.
 * crossinline is required because lambda is invoked from inside wrapper.
 */
inline fun asPattern(crossinline lambda: (text: CharSequence, startIndex: Int) -> SyntaxMatch?): SyntaxRule {
    val wrapper:  (CharSequence, Int) -> SyntaxMatch? = { seq, i ->
        try {
            lambda(seq, i)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
    return FunctionRule(wrapper)
}
