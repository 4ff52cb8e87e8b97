package app.dispatch

import app.holder.TaggedHolder
import kotlinx.coroutines.CoroutineScope
import loader.Closeables
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine body a TaggedSpan launches: one load of its text under the span's mutex. It is
 * the launch block (scope, continuation); [completion] is the unused completion of its lambda form.
 */
internal class SuspendLoader(private val env: TaggedSpan, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun run() {
        val mutex = env.mutex
        // The lock is held for the whole load, so loads that share this mutex never overlap.
        mutex.lock(null)
        try {
            Closeables.load(
                env.tag, env.registry, env.dispatcher, env.createdAt,
                env.processor as TaggedHolder,
            )
        } finally {
            // Runs even when load throws, so a failed load cannot leave the mutex locked.
            mutex.unlock(null)
        }
    }
}
