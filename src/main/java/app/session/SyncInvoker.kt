/*
 * Dispatches the editor and timeout to the render context, doing nothing while the context is
 * disabled.
 */
package app.session

import app.sync.SyncEditor

suspend fun SyncInvoker(renderContext: RenderContext, stateViewModel: SyncEditor, timeoutMillis: Long) {
    if (!renderContext.enabled) return

    renderContext.dispatch(stateViewModel, timeoutMillis)
}
