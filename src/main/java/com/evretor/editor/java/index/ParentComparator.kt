/*
 * Orders class names by how many '.' or '$' separators they contain, so "a.B" (one) sorts before
 * "a.B$C" (two); names with equal counts compare as equal.
 */
package com.evretor.editor.java.index

import java.io.Serializable
import java.util.Comparator
import java.util.regex.Pattern

class ParentComparator : Serializable, Comparator<String> {
    override fun compare(lhs: String, rhs: String): Int {
        var count1 = 0
        val m1 = pattern.matcher(lhs)
        while (m1.find()) {
            count1++
        }
        var count2 = 0
        val m2 = pattern.matcher(rhs)
        while (m2.find()) {
            count2++
        }
        return Integer.compare(count1, count2)
    }

    companion object {
        private val pattern = Pattern.compile("\\.|\\$")
    }
}
