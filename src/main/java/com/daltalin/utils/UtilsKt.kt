/*
 * Shared thread helpers for Android code: posting to the main looper, blocking a worker thread
 * until main-thread work finishes, a pool for background tasks, and small collection and
 * theme-resource utilities.
 */
package com.daltalin.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.LinkedList
import java.util.concurrent.Future
import kotlin.ranges.IntRange
import kotlin.reflect.KMutableProperty0

/**
 * Null when Handler construction throws; postOnMain and postOnMainDelayed then fail with a
 * NullPointerException through !!.
 */
val mainHandler: Handler? = try {
    Handler(android.os.Looper.getMainLooper())
} catch (e: Throwable) {
    null
}

val executor = WorkerPool()

/**
 * With the default argument the lock is a fresh object that nothing else can notify, so the caller
 * returns only by interruption.
 */
fun await(lock: Any = Object()) {
    synchronized(lock) {
        (lock as Object).wait()
    }
}

fun signal(lock: Any) {
    synchronized(lock) {
        (lock as Object).notify()
    }
}

fun getMainThread(): Thread = Looper.getMainLooper().getThread()

fun isMainThread(): Boolean = getMainThread() == Thread.currentThread()

/**
 * Built on nanoTime, so it is monotonic and unaffected by wall-clock changes.
 */
fun uptimeMillis(): Long = java.lang.System.nanoTime() / 1000000

fun showToastById(context: Context, messageId: Int) {
    if (isMainThread())
        android.widget.Toast.makeText(context, messageId, android.widget.Toast.LENGTH_LONG).show()
    else
        postOnMain { showToastById(context, messageId) }
}

fun <T> submitAsync(runnable: () -> T): Future<T> {
    return executor.submit(runnable)
}

fun <T> invokeBlock(block: () -> T): T = block()

fun checkMainThread() {
    if (!isMainThread())
        throw IllegalStateException("Should be called from the main thread")
}

/**
 * The caller blocks in await() on a private lock and is woken only by thread.interrupt() from the
 * posted block. An interrupt that arrives before finished is set is rethrown, and a failure from
 * runnable is wrapped in InvocationTargetException.
 */
fun <T> runOnMainAndWait(runnable: () -> T): T {
    if (isMainThread())
        throw IllegalStateException("This function can't be called on the main thread")
    var finished = false
    val thread = Thread.currentThread()
    var result: T? = null
    var throwable: Throwable? = null
    postOnMain {
        try {
            result = runnable.invoke()
        } catch (t: Throwable) {
            throwable = t
        } finally {
            finished = true
            // Let's just interrupt the waiting thread,
            // we don't have access to the waiting task but we have to awake it
            thread.interrupt()
        }
    }
    while (true) {
        try {
            await()
        } catch (e: InterruptedException) {
            if (!finished)
                throw e

            val finalThrowable = throwable
            if (finalThrowable != null)
                throw InvocationTargetException(finalThrowable)

            @Suppress("UNCHECKED_CAST")
            return result as T
        }
    }
}

/**
 * Works like runOnMainAndWait but runs through View.post, and a null result is turned into a
 * NullPointerException.
 */
fun <T> postAndWait(view: View, runnable: () -> T): T {
    if (isMainThread())
        throw IllegalStateException("This function can't be called on the main thread")
    var finished = false
    val thread = Thread.currentThread()
    var result: T? = null
    view.post {
        try {
            result = runnable.invoke()
        } finally {
            finished = true
            // Let's just interrupt the waiting thread,
            // we don't have access to the waiting task but we have to awake it
            thread.interrupt()
        }
    }

    while (true) {
        try {
            await()
        } catch (e: InterruptedException) {
            if (!finished)
                throw e

            return result ?: throw NullPointerException()
        }
    }
}

/**
 * The remaining time is recomputed after each interrupted sleep, and the interrupt flag is set
 * again before returning so callers can still see it.
 */
fun sleepUninterruptibly(millis: Long) {
    var interrupted = false
    val start = uptimeMillis()
    while (true) {
        val remainingMillis = millis - (uptimeMillis() - start)
        if (remainingMillis <= 0) {
            if (interrupted)
                Thread.currentThread().interrupt()
            return
        }
        try {
            Thread.sleep(remainingMillis)
        } catch (e: InterruptedException) {
            interrupted = true
        }
    }
}

public fun <T> MutableIterable<T>.removeFirstMatching(predicate: (T) -> Boolean): Boolean {
    val it = iterator()
    while (it.hasNext()) {
        if (predicate(it.next())) {
            it.remove()
            return true
        }
    }
    return false
}

/**
 * For example, 0..4 gives 5.
 */
public val IntRange.endExclusive: Int get() = last + 1

fun postOnMain(runnable: () -> Unit) {
    mainHandler!!.post(runnable)
}

fun postOnMainDelayed(millis: Long, runnable: () -> Unit) {
    mainHandler!!.postDelayed(runnable, millis)
}

fun resolveDrawable(context: Context, id: Int): Drawable {
    val value = TypedValue()
    context.theme.resolveAttribute(id, value, true)
    return context.resources.getDrawable(value.resourceId, context.theme)
}

fun showToast(context: Context, message: CharSequence) {
    if (isMainThread())
        android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_LONG).show()
    else
        postOnMain { showToast(context, message) }
}

fun getChildViews(vg: ViewGroup): List<View> {
    val list = ArrayList<View>()
    for (i in 0 until vg.childCount)
        list.add(vg.getChildAt(i))
    return list
}

fun <T> Iterable<T>.anyMatch(predicate: (T) -> Boolean): Boolean {
    for (element in this) if (predicate(element)) return true
    return false
}

/**
 * getMethod finds only public methods, so a class that does not make clone public causes
 * NoSuchMethodException.
 */
fun cloneReflectively(target: Cloneable): Any = target.javaClass.getMethod("clone").run {
    isAccessible = true
    return@run invoke(target)
}

/**
 * The Int property works as a busy flag: 0 means idle. If it is busy, the block stays queued for
 * the drain already running.
 */
fun KMutableProperty0<Int>.enqueueOrRun(
    pendingOperations: LinkedList<() -> Unit>,
    block: () -> Unit
) {
    pendingOperations.add(block)
    if (get() == 0) drainPending(pendingOperations)
}

fun KMutableProperty0<Int>.drainPending(pendingOperations: LinkedList<() -> Unit>) {
    // Setting 1 keeps nested enqueueOrRun calls from draining recursively, and blocks they add run
    // in this same loop. On an exception, finally resets the flag and discards the queued blocks.
    if (get() == 0) {
        set(1)
        try {
            while (pendingOperations.isNotEmpty()) {
                pendingOperations.pop().invoke()
            }
        } finally {
            set(0)
            pendingOperations.clear()
        }
    }
}

fun resolveAttrData(context: android.content.Context, id: Int): Int {
    val value = android.util.TypedValue()
    context.theme.resolveAttribute(id, value, true)
    return value.data
}

/**
 * The bit test also works for negative numbers: -3 and 1 gives 1, so -3 is odd.
 */
inline fun Int.isEven() = (this and 1) == 0

inline fun Int.isOdd() = (this and 1) != 0

inline fun Int.isAtMostOne() = this <= 1
