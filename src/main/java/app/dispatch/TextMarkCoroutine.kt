/*
 * Drives one marking action: a periodic refresh runs on Dispatchers.Default while ActionCoroutine
 * emits SpanUpdates into a flow, each applied as it is collected. Once the flow completes, a final
 * updateSpans call with a true flag runs and the refresh is cancelled.
 */
package app.dispatch

import app.spans.updateSpans
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import java.util.LinkedList

internal class TextMarkCoroutine(val text: String, val key: MarkingParent, val kind: Int, val start: Int, val endp: Int, val registry: FileEntryRegistry, val rule: BeginEndRule, val delay: Long, val mutex: Mutex, val state: TextMode, val spans: LinkedList<Any>, private val changed: Any, private val callback: Function3<Any?, Any?, Any?, Any?>) {
    suspend fun run(scope: CoroutineScope) {
        val job = scope.launch(Dispatchers.Default) {
            DelayedRefreshCoroutine(delay,callback,state,spans,changed,mutex).run(this)
        }
        // delay is passed where SpanUpdateCoroutine takes its version.
        val update = SpanUpdateCoroutine(callback,state,spans,changed,delay,mutex)
        val c = ActionCoroutine(text,key,kind,start,endp,registry) { rule }
        flow<SpanUpdate> {
            c.run(this)
        }.collect { update.run(it) }
        updateSpans(mutex,state,spans,changed,delay,callback,null,true)
        job.cancel()
    }
}
