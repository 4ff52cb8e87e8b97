/*
 * For one WorkSpec, runs every matching registry entry as its own channel flow and merges their
 * outputs concurrently, handing each result with the spec to the collector; with no matches the
 * collector is never called.
 */
package app.pipeline

import app.holder2.WorkSpec
import app.registry.SpecRegistry
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flattenMerge
import kotlinx.coroutines.flow.flowOf

suspend fun FilterSpecsJob(
    specRegistry: SpecRegistry,
    spec: WorkSpec,
    collector: SpecSink,
) {
    specRegistry.all
        .filter { it.matches(spec) }
        .map { channelFlow { it.produce(this) } }
        .let {
            // flattenMerge collects the flows at once within its default concurrency limit, so
            // results from different entries interleave.
            val flow = flowOf(*it.toTypedArray()).flattenMerge()
            flow.collect { result -> collector.accept(spec, result) }
        }
}
