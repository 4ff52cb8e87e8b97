/*
 * Callback that reapplies a span to the engine's registry, passing the span and its three integer
 * arguments unchanged to setSpan.
 */
package com.daltalin.text

import com.daltalin.text.span.Span
import kotlin.jvm.internal.Ref

internal class SpanEngineReplaceLambda2(private val start:Ref.IntRef,private val end:Ref.IntRef,private val engine:SpanEngine,private val source:CharSequence,private val startArg:Int,private val endArg:Int,private val st:Int,private val en:Int,private val getTextWatchers: SpanEngineReplace3): (Span, Int, Int, Int) -> Unit{


    override fun invoke(span: Span, s: Int, e: Int, f: Int) {

        engine.getRegistry().setSpan(span, s, e, f)

    }
}
