/*
 * Accepts a span record whose span is an instance of the given class.
 */
package com.daltalin.text

import org.apache.commons.collections4.Predicate

class TypePredicate(private val type: Class<*>) : Predicate<SpanRegistry.MutableSpanData> {

    override fun evaluate(data: SpanRegistry.MutableSpanData): Boolean {
        return type.isInstance(data.getSpan())
    }
}
