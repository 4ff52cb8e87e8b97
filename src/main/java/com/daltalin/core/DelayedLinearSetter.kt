/*
 * Switches the progress bar to LINEAR, after a 3000 ms wait only when the source size is below
 * 10000; for example, 9999 waits and 10000 switches at once.
 */
package com.daltalin.core

import app.ui2.ProgressState
import app.ui2.ProgressStyle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedLinearSetter(private val sourceTracker: SystemFiles, private val modeState: ProgressState) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (sourceTracker.size < 10000L) {
            delay(3000)
        }
        modeState.progressBarState.value = ProgressStyle.LINEAR
    }
}
