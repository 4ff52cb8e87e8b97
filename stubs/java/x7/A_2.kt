// Stand-in for kotlinx.coroutines.BuildersKt and CoroutineScopeKt under the name the decompiled code uses. A Kotlin
// object with static members for the Java callers, so that f (coroutineScope) is a suspend function for Kotlin callers.
package x7

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

object A_2 {
    /** CoroutineScope(context). */
    @JvmStatic
    fun a(context: CoroutineContext): C7.e_2 = C7.e_2(CoroutineScope(context).coroutineContext)

    /** launch(scope, context, start, block); bit 1 of defaults leaves out context, bit 2 start. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun r(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>,
            defaults: Int): Job {
        val launchContext = if ((defaults and 1) != 0 || context == null) EmptyCoroutineContext else context
        val launchStart = if ((defaults and 2) != 0 || start == null) CoroutineStart.DEFAULT else start
        return Job(scope.launch(launchContext, launchStart, block as suspend CoroutineScope.() -> Unit))
    }

    /** job.cancel(cause): the library job is cancelled. */
    @JvmStatic
    fun e(job: j0_2, cause: java.util.concurrent.CancellationException?) {
        job.c(cause)
    }

    /** coroutineScope(block): runs the block in a child scope; returns its value once it and its children are done. */
    @JvmStatic
    suspend fun <T> f(block: suspend (CoroutineScope) -> T): T = coroutineScope { block(this) }
}
