package com.daltalin.util

/**
 * The load state of a window's content: still loading, failed (with a way to try again), or
 * loaded.
 */
object Loadable {
    sealed class Result<out T> {
        /** Loading has not finished yet. */
        object Loading : Result<Nothing>()

        /** Loading failed; [retry] starts it again. A null [message] is shown as a generic error. */
        class Failure(@JvmField val message: String?, @JvmField val retry: Function0<Any?>) : Result<Nothing>()

        class Loaded<out T>(@JvmField val value: T) : Result<T>()
    }
}

/** The loaded value, or null while loading and after a failure. */
fun <T> Loadable.Result<T>.valueOrNull(): T? = (this as? Loadable.Result.Loaded<T>)?.value
