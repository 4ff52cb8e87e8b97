// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSource under the name the decompiled code uses
// (Compose for Android is not served); one chain with the other interaction-source names (interaction.MutableInteractionSource).
// emit hands each interaction to a kotlinx-coroutines shared flow, interactions.
package app.interaction

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

open class InteractionSource : interaction.MutableInteractionSource() {
    /** interactions: what emit sent, for whoever collects them. */
    val interactions = MutableSharedFlow<Any>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /** emit(interaction). */
    suspend fun emit(interaction: Any) {
        interactions.emit(interaction)
    }
}
