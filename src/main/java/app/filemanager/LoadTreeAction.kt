/*
 * Resolves the node held in resultState into the node that should be opened. A background timer
 * shows progress only if resolving takes more than a second.
 */
package app.filemanager

import app.archive.openKindOf
import app.ui2.ProgressState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState

class LoadTreeAction(
    private val progress: ProgressState,
    private val nodeState: MutableState<Boolean>,
    private val resultState: MutableState<FileEntry?>,
) {
    private val resetAction = ResetFlagsAction(progress, nodeState)

    suspend fun invoke(scope: CoroutineScope): FileEntry? {
        // The timer is started before resolving so that progress appears only for slow loads.
        val delay = scope.launch { resetAction.invoke() }
        // Precondition: resultState must hold a node, because null throws here.
        val target = resultState.value!!
        // 0: nothing to open, 1: the node itself, 2: loaded on the IO dispatcher
        val loaded = when (openKindOf(target).ordinal) {
            0 -> null
            1 -> target
            2 -> withContext(Dispatchers.IO) {
                ArchiveNodeLoader(target as FileNode, null).invokeSuspend(Unit) as FileEntry?
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // A fast load cancels the timer before the progress is shown, while a slow one leaves both
        // flags set.
        delay.cancel()
        return loaded
    }
}
