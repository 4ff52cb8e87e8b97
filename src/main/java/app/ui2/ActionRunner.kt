/*
 * Stores a suspending action and its argument; run calls the action with that argument.
 */
package app.ui2

import app.dispatch.Priority

class ActionRunner(
    val action: suspend (Priority) -> Unit,
    val item: Priority
) {

    suspend fun run() {
        action(item)
    }
}
