package app.selection

import app.holder2.FilterState

suspend fun FilterState.refresh(force: Boolean) {
    // A null node makes clearCache apply to every node; force is passed through.
    controller.clearCache(null, force)
}
