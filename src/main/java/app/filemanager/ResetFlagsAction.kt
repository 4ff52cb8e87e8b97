/*
 * After a one-second wait, shows the progress and sets doneState. Cancelling during the wait
 * changes neither of them.
 */
package app.filemanager

import app.ui2.ProgressState
import kotlinx.coroutines.delay
import androidx.compose.runtime.MutableState

internal class ResetFlagsAction(
    private val progress: ProgressState,
    private val doneState: MutableState<Boolean>,
) {
    suspend fun invoke() {
        delay(1000)
        progress.visibleState.value = true
        doneState.value = true
    }
}
