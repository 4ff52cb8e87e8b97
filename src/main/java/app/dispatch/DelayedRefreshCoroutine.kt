/*
 * Refreshes spans on a timer: each pass sleeps delay milliseconds, then runs updateSpans with no
 * update and a false final flag, until cancelled.
 */
package app.dispatch

import app.spans.updateSpans
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import java.util.LinkedList

internal class DelayedRefreshCoroutine(val delay: Long, val callback: Function3<Any?, Any?, Any?, Any?>, val state: TextMode,val spans: LinkedList<Any>,private val changed: Any,private val mutex: Mutex) {
    /**
     * Never returns normally; the loop only ends when cancellation surfaces from delay.
     */
    suspend fun run(scope: CoroutineScope): Nothing {
        while (true) {
            kotlinx.coroutines.delay(delay)
            updateSpans(mutex,state,spans,changed, this.delay,callback,null,false)
        }
    }
}
