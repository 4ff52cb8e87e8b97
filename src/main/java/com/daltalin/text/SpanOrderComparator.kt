/*
 * Orders entries by their own compareTo and breaks ties by the span's hashCode, so entries with
 * equal ranges and equal hash codes still compare as 0.
 */
package com.daltalin.text

import unnamed.SpanHolder

object SpanOrderComparator : Comparator<SpanHolder> {
    override fun compare(a: SpanHolder, b: SpanHolder): Int {
        val rangeResult = a.compareTo(b)
        if (rangeResult != 0) {
            return rangeResult
        }

        // Ensure a stable order
        return a.span.hashCode().compareTo(b.span.hashCode())
    }
}
