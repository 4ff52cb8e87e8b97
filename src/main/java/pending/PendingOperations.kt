package pending

import kotlin.reflect.KMutableProperty0

/**
 * Runs the operations a text engine deferred while an unsafe section was open.
 */
object PendingOperations {

    /**
     * Runs the queued operations in order while [counter] is 0. Each one runs with the counter
     * raised by 1, so operations it enqueues wait in [pending] instead of running nested, and
     * code that needs an open section (a count above 1) still refuses to run.
     */
    @JvmStatic
    fun flush(counter: KMutableProperty0<Int>, pending: MutableList<out () -> Any?>) {
        while (counter.get() == 0 && pending.isNotEmpty()) {
            val operation = pending.removeAt(0)
            counter.set(counter.get() + 1)
            try {
                operation()
            } finally {
                counter.set(counter.get() - 1)
            }
        }
    }
}
