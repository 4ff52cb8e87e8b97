// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest (what transformLatest / mapLatest make)
// under the name the decompiled code uses: made with the transform, the upstream flow, a context, a capacity and a
// buffer-overflow strategy; the served transformLatest does the work (flowOn / buffer for a context or a buffer
// other than its defaults).
package B7

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.transformLatest
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class m_2(
    transform: suspend (FlowCollector<Any?>, Any?) -> Unit,
    flow: Flow<*>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
) : Flow<Any?> {
    private val target: Flow<Any?>

    init {
        @Suppress("UNCHECKED_CAST")
        var result: Flow<Any?> = (flow as Flow<Any?>).transformLatest { value -> transform(this, value) }
        if (context != EmptyCoroutineContext) {
            result = result.flowOn(context)
        }
        if (capacity != Channel.BUFFERED || onBufferOverflow != BufferOverflow.SUSPEND) {
            result = result.buffer(capacity, onBufferOverflow)
        }
        target = result
    }

    override suspend fun collect(collector: FlowCollector<Any?>) = target.collect(collector)
}
