/*
 * Returns every TextWatcher span currently in the engine's registry as a list, each time it is
 * invoked.
 */
package com.daltalin.text

import com.daltalin.text.span.TextWatcher

internal class SpanEngineReplace3(private val engine: SpanEngine):()-> List<TextWatcher>{


    override fun invoke(): List<TextWatcher> = engine.getRegistry().getSpans(TextWatcher::class.java).toList()
}
