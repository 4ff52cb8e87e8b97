// Stand-in for androidx.compose.foundation.AbstractClickableNode (its enabled flag and handlePressInteraction) under the
// name the decompiled code uses (Compose for Android is not served). dispatch runs a press through app.session.StateSyncTask
// (the program's copy of Compose's handlePressInteraction) with this node's interaction source, when it has one.
package app.session

import app.interaction.InteractionSource
import app.sync.SyncEditor
import kotlinx.coroutines.coroutineScope

open class RenderContext(
    /** enabled. */
    var enabled: Boolean,
    /** interactionSource. */
    val interactionSource: InteractionSource?,
    /** delayPressInteraction: whether a press waits for ContainerSpan.INITIAL_DELAY before it shows. */
    val delayPress: () -> Boolean,
) {
    /** The press being shown, until it is released or cancelled. */
    val pressInteraction = CanvasHolder(null)

    /** handlePressInteraction(offset) in the PressGestureScope. */
    suspend fun dispatch(scope: SyncEditor, offset: Long) {
        val source = interactionSource ?: return
        coroutineScope { StateSyncTask(scope, offset, source, pressInteraction, delayPress) }
    }
}
