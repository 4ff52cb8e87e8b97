package effects

import app.runtime.EffectResult
import app.ui2.PathNode
import ui.NodeEntry
import ui.NodeRegistry
import ui.PathScope

/**
 * Undoes an add made by a disposable effect when the effect leaves the composition: [kind]
 * selects the owner type, [scope] is the owner and [item] what was added. Kind 6 removes a node
 * from a [PathScope], kind 8 removes the entry held by a state from a [NodeRegistry].
 */
class ScopedDisposable(val scope: Any?, val kind: Int, val item: Any?) : EffectResult {
    override fun dispose() {
        when (kind) {
            6 -> (scope as PathScope).nodes.remove(item as PathNode)
            8 -> (scope as NodeRegistry).entries.remove((item as R.X_2).value as NodeEntry)
            else -> throw IllegalStateException("ScopedDisposable kind $kind is not rebuilt")
        }
    }
}
