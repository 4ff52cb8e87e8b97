package app.common

import android.os.Handler
import android.os.Looper
import kotlin.jvm.internal.Ref.ObjectRef
import app.files.ResultRunnable
import java.util.concurrent.atomic.AtomicBoolean

/** Runs work on the main thread for a background thread and hands back its result. */
object MainThread {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Runs [block] on the main thread and waits until it is done: its result is returned and its
     * error rethrown here. On the main thread itself the block runs at once. An interrupt while
     * waiting throws InterruptedException.
     */
    fun run(block: Function0<Any?>): Any? {
        if (Looper.myLooper() == Looper.getMainLooper()) return block.invoke()
        val result = ObjectRef<Any?>()
        val throwable = ObjectRef<Any?>()
        val done = AtomicBoolean(false)
        val lock = Object()
        // The lock is held from before posting until wait, so the runnable's notify cannot come
        // before the wait begins.
        synchronized(lock) {
            handler.post(ResultRunnable(result, block, throwable, done, lock))
            while (!done.get()) lock.wait()
        }
        (throwable.element as Throwable?)?.let { throw it }
        return result.element
    }
}
