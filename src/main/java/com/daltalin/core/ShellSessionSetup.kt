package com.daltalin.core

import app.setup.ProductParamsBuilder
import app.ui2.ProgressState
import com.daltalin.app.AppActivity

internal class ShellSessionSetup(
    private val activity: AppActivity,
    private val config: AppConfig,
    private val scope: AppSession,
    private val onReady: () -> Unit,
    private val next: (AppSession, SettingsHost) -> Unit,
) {
    /**
     * Builds the settings host from the progress state, then passes it on with the same session.
     */
    suspend fun run(input: ProgressState) {
        val host = ProductParamsBuilder.create(input, activity, config, scope, onReady)
        next(scope, host)
    }
}
