/*
 * Fixed pool of 10 threads with an unbounded queue that rethrows task failures on the worker
 * thread.
 */
package com.daltalin.utils

import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class WorkerPool : ThreadPoolExecutor(
    10,
    10,
    0L,
    TimeUnit.MILLISECONDS,
    LinkedBlockingQueue()
) {
    protected override fun afterExecute(r: Runnable, t: Throwable?) {
        var t: Throwable? = t
        if (t != null)
            throw t
        // submit wraps tasks in futures that capture exceptions, so get() is called to unwrap and
        // rethrow the cause; other exceptions from get(), such as cancellation, are only printed.
        if (r is Future<*>) {
            val future = r as Future<*>?
            if (future!!.isDone()) {
                try {
                    future.get()
                } catch (e: ExecutionException) {
                    throw (e.cause ?: e)
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }
            }
        }
    }
}
