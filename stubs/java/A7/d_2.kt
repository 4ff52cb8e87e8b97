// Stand-in for kotlinx.coroutines.flow.Flow under the name the decompiled code uses: a(collector) is collect. A Kotlin
// interface over the served Flow, so Kotlin callers call a as a suspend function (Java callers pass the continuation).
package A7

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface d_2 : Flow<Any?> {
    /** collect(collector) */
    suspend fun a(collector: FlowCollector<Any?>) = collect(collector)
}
