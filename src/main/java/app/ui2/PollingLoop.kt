/*
 * Calls onTick after 50 ms, waits 500 ms, then ticks every 100 ms while the scope stays active.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class PollingLoop(val onTick: () -> Unit) {

    suspend fun run(scope: CoroutineScope) {
        delay(50)
        onTick()
        delay(500)
        while (scope.isActive) {
            delay(100)
            onTick()
        }
    }
}
