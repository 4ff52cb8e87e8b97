package com.daltalin.core

import app.ui2.ProgressState
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FileCacheLoader(private val session: SettingsHost, private val file: File) : suspend (ProgressState) -> Unit {
    // The screen content runs the loader as its block, with the progress of the load.
    override suspend fun invoke(progress: ProgressState) = load(progress)

    suspend fun load(progress: ProgressState) {
        val cache = session.settingsCache
        val f = file
        // Resolution runs on the IO dispatcher; the cache entry for this file is replaced with the
        // result.
        cache[f] = withContext(Dispatchers.IO) {
            BootstrapResolver(session.host, session.environment, session.config, f, session.settingsProvider, session.fileManager).resolve()
        }
    }
}
