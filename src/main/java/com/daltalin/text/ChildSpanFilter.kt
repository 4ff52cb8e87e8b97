/*
 * Rejects only entries whose span type (the low four bits of the flags) is 5 and whose 0x40 bit is
 * set.
 */
package com.daltalin.text

import unnamed.SpanHolder

object ChildSpanFilter : (SpanHolder) -> Boolean {
    override fun invoke(it: SpanHolder): Boolean {
        return it.flags and 0xf != 5 ||
                it.flags and 0x40 == 0
    }
}
