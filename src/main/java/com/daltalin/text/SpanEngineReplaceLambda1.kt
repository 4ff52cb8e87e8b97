/*
 * Callback that takes a span watcher and three integers and calls update on that watcher with the
 * engine's current text and true.
 */
package com.daltalin.text

import com.daltalin.text.span.SpanWatcher
import kotlin.jvm.internal.Ref

internal class SpanEngineReplaceLambda1(private val start:Ref.IntRef,private val end:Ref.IntRef,private val engine: SpanEngine,private val source:CharSequence,private val startArg:Int,private val endArg:Int,private val st:Int,private val en:Int,private val getTextWatchers: SpanEngineReplace3): (SpanWatcher, Int, Int, Int) -> Unit{


    override fun invoke(w: SpanWatcher, s: Int, e: Int, f: Int) {

        w.update(engine.getText(), true)

    }
}
