/*
 * Keeps entries whose span object is an instance of the given class, subclasses included.
 */
package com.daltalin.text

import unnamed.SpanHolder

class TypeInstanceFilter(private val type: Class<*>) : (SpanHolder) -> Boolean {
    override fun invoke(it: SpanHolder): Boolean {
        return type.isInstance(it.span)
    }
}
