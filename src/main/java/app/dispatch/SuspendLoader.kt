package app.dispatch

import app.holder.TaggedHolder
import loader.Closeables

internal suspend fun SuspendLoader(env: TaggedSpan) {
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
