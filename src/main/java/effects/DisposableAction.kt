package effects

import app.runtime.EffectResult
import files.FileWatcher

/**
 * What a disposable effect undoes when it leaves the composition; [kind] selects the action and
 * [target] holds what it acts on. Kind 4 stops a [FileWatcher].
 */
class DisposableAction(val kind: Int, val target: Any?) : EffectResult {
    override fun dispose() {
        when (kind) {
            4 -> {
                val watcher = target as FileWatcher
                // Stopping twice would stop a watch another owner of the same file still uses.
                if (watcher.started) {
                    watcher.observer.stopWatching()
                    watcher.started = false
                }
            }
            else -> throw IllegalStateException("DisposableAction kind $kind is not rebuilt")
        }
    }
}
