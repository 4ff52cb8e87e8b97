// Stand-in for the transform lambda of kotlinx.coroutines.flow.mapLatest (FlowKt__MergeKt, { emit(transform(it)) })
// under the name the decompiled code uses: made with the transform and a continuation (null), it is the
// transformLatest block that emits what transform makes of each value.
package A7

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

class t_2(
    private val transform: suspend (Nothing) -> Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit((transform as suspend (Any?) -> Any?)(value))
    }
}
