/*
 * Keeps every entry when the run is empty; for a non-empty run it drops zero-width entries.
 */
package com.daltalin.text

import unnamed.SpanHolder
import unnamed.SpanRange

class NonEmptyRunFilter(private val run: SpanRange) : (SpanHolder) -> Boolean {
    override fun invoke(it: SpanHolder): Boolean {
        return run.start >= run.end || it.start != it.end
    }
}
