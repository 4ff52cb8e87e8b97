/*
 * Launches DelayedWriteTask as a child job and decides from its state once the editor's readiness
 * is known. If the job has finished, any event it stored is closed with ActiveEvent when ready or
 * InactiveEvent otherwise. Otherwise the job is cancelled and joined, and only when ready a fresh
 * PendingWrite is emitted followed by an ActiveEvent for it. canvasHolder is cleared on every
 * path.
 */
package app.session

import app.interaction.ActiveEvent
import app.interaction.InactiveEvent
import app.interaction.InteractionSource
import app.interaction.PendingWrite
import app.sync.SyncEditor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.StateSyncTask(
    stateViewModel: SyncEditor,
    timeout: Long,
    eventSource: InteractionSource,
    canvasHolder: CanvasHolder,
    isRenderContextActiveDeferred: () -> Boolean,
) {
    val deferred = launch { DelayedWriteTask(isRenderContextActiveDeferred, timeout, eventSource, canvasHolder) }
    val isPlay = stateViewModel.isReady()

    if (!deferred.isActive) {
        // The delayed job already finished, so close the event it stored.
        canvasHolder.value?.let {
            eventSource.emit(
                if (isPlay) ActiveEvent(it)
                else InactiveEvent(it)
            )
        }
        canvasHolder.value = null
        return
    }

    deferred.cancel()
    // Joining waits until the cancelled job has completed, so it cannot write canvasHolder after
    // this point.
    deferred.join()

    if (!isPlay) {
        canvasHolder.value = null
        return
    }

    val event = PendingWrite(timeout)
    eventSource.emit(event)
    eventSource.emit(ActiveEvent(event))
    canvasHolder.value = null
}
