/*
 * Builds the screen content for one file by passing the session, environment, configuration,
 * window provider and matcher to FileOpener's cache preparation and wrapping the returned cache.
 */
package com.daltalin.core

import app.recent.SpanMatcher
import app.ui.WindowProvider
import java.io.File

internal class BootstrapResolver(
    private val scope: AppSession,
    private val sourceDirs: TerminalEnvironment,
    private val settings: ActivityHost,
    private val file: File,
    private val environment: WindowProvider,
    private val resolver: SpanMatcher,
) {
    suspend fun resolve(): ScreenContent {
        val cache =
            FileOpener.Companion.prepareCacheFiles(scope, sourceDirs, settings, file, environment, resolver)
        return ScreenContent(cache)
    }
}
