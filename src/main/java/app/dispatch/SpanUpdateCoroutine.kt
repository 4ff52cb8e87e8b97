/*
 * Applies one SpanUpdate through updateSpans under the shared mutex, passing the version given at
 * construction and a false final flag.
 */
package app.dispatch

import app.spans.updateSpans
import kotlinx.coroutines.sync.Mutex
import java.util.LinkedList

internal class SpanUpdateCoroutine(val callback: Function3<Any?, Any?, Any?, Any?>, val state: TextMode, val spans: LinkedList<Any>, private val changed: Any, val version: Long, private val mutex: Mutex) {
    suspend fun run(update: SpanUpdate) {
        updateSpans(mutex, state, spans, changed, version, callback, update, false)
    }
}
