/*
 * Waits ContainerSpan.INITIAL_DELAY only when the render-context check returns true, then emits a
 * PendingWrite with the given timeout and stores it in canvasHolder.
 */
package app.session

import app.interaction.InteractionSource
import app.interaction.PendingWrite
import kotlinx.coroutines.delay

suspend fun DelayedWriteTask(
    isRenderContextActiveDeferred: () -> Boolean,
    timeout: Long,
    eventSource: InteractionSource,
    canvasHolder: CanvasHolder,
) {
    if (isRenderContextActiveDeferred()) {
        delay(ContainerSpan.INITIAL_DELAY)
    }

    val event = PendingWrite(timeout)
    eventSource.emit(event)
    // Storing the event after emitting it lets StateSyncTask find and close it.
    canvasHolder.value = event
}
