/*
 * Keeps every entry unless the run is empty and the entry is non-empty, shares an endpoint with
 * the run and does not cover all of [0, length].
 */
package com.daltalin.text

import unnamed.SpanHolder
import unnamed.SpanRange

class BoundaryMismatchFilter(private val run: SpanRange, private val length: Int) : (SpanHolder) -> Boolean {
    override fun invoke(it: SpanHolder): Boolean {
        return run.start != run.end ||
                it.start >= it.end ||
                run.start != it.start && run.end != it.end ||
                it.start == 0 && it.end == length
    }
}
