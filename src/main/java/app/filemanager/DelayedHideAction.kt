/*
 * Waits one second, then for the next frame, before notifying onHide.
 */
package app.filemanager

import kotlinx.coroutines.delay

class DelayedHideAction(
    private val onHide: i0.j_2,
) {

    suspend fun invoke() {
        delay(1000)
        kotlinx.coroutines.android.awaitFrame()
        onHide.a()
    }
}
