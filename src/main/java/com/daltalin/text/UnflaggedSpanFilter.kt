/*
 * Keeps only entries whose flags have bit 0x40 clear.
 */
package com.daltalin.text

import unnamed.SpanHolder

object UnflaggedSpanFilter : (SpanHolder) -> Boolean {
    override fun invoke(it: SpanHolder): Boolean {
        return it.flags and 0x40 == 0
    }
}
