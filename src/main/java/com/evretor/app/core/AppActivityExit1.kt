/*
 * Wraps an AppActivity as a no-argument function that finishes it when invoked.
 */
package com.evretor.app.core

private class AppActivityExit1(private val activity: AppActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
