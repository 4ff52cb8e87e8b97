/*
 * Keeps entries that overlap the run, plus those starting where the run starts or ending where it
 * ends, so empty runs and empty entries on a shared boundary still match.
 */
package com.daltalin.text

import unnamed.SpanHolder
import unnamed.SpanRange

class SpanOverlapFilter(private val run: SpanRange) : (SpanHolder) -> Boolean {
    override fun invoke(it: SpanHolder): Boolean {
        val spanStart = it.start
        val spanEnd = it.end
        val runStart = run.start
        val runEnd = run.end

        // Inclusive
        return runStart <= spanStart && runEnd > spanStart ||
                spanStart <= runStart && spanEnd > runStart ||
                spanStart == runStart || spanEnd == runEnd
    }
}
