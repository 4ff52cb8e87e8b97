/*
 * Runs startup for the app activity: ExtractAndConfigure runs with new empty holders, and next
 * then gets the session and the resulting SettingsHost. The progress state is passed on to the
 * setup screen.
 */
package com.daltalin.core

import app.ui2.ProgressState
import com.daltalin.app.AppActivity
import kotlin.jvm.internal.Ref.ObjectRef

internal class ShellSessionSetup(
    private val activity: AppActivity,
    private val config: AppConfig,
    private val scope: AppSession,
    private val onReady: () -> Unit,
    private val next: (AppSession, SettingsHost) -> Unit,
) {
    suspend fun run(input: ProgressState) {
        // Extracts the system, loads the configuration and builds the settings host.
        val host = ExtractAndConfigure(activity, ObjectRef<TerminalEnvironment>(), ObjectRef<ActivityHost>(), config, onReady, input, scope).run()
        next(scope, host)
    }
}
