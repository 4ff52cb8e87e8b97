/*
 * Builds a FileOpener for a file and session, wires its intent, service and window managers, then
 * runs one-time setup against its project directory. prepareCacheFiles drives the sequence, and
 * mapEntries turns each configured service into a BaseScreen bound to the new FileOpener. Window
 * loading runs on Dispatchers.Main and validation runs on Dispatchers.IO.
 */
package com.daltalin.core

import app.recent.SpanMatcher
import app.ui.WindowProvider
import app.ui.WindowController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class CacheLoader {

    suspend fun mapEntries(
        fileOpener: FileOpener,
        activityHost: ActivityHost,
    ): ServiceLocator {
        // Each entry must be a ConfiguredService whose service is a suspend function from
        // FileOpener to BaseScreen, or the cast throws; they are called one after another, in list
        // order.
        return ServiceLocator(activityHost.configuredServices.toList().map { ((it as ConfiguredService).service as suspend (FileOpener) -> BaseScreen)(fileOpener) })
    }

    suspend fun prepareCacheFiles(
        appSession: AppSession,
        terminalEnvironment: TerminalEnvironment,
        activityHost: ActivityHost,
        file: File,
        cacheOptions: WindowProvider,
        spanMatcher: SpanMatcher,
    ): FileOpener {
        val fileOpener =
            FileOpener(appSession, terminalEnvironment, file, cacheOptions, spanMatcher).apply {
                intentManager = IntentManager(this)
                serviceManager =
                    ServiceLocator.lookup.mapEntries(this, activityHost)
                // Windows are made on the main thread: a browser window makes its WebView.
                windowManager = withContext(Dispatchers.Main) { WindowController.load(this@apply, activityHost) }

                // onAttach runs only after all three managers are assigned, so every service can
                // reach the windows.
                serviceManager.services.forEach { it.onAttach() }
            }
        // Each error entry is cast to a suspend handler and called with the finished FileOpener.
        activityHost.errors.forEach { (it as suspend (FileOpener) -> Unit)(fileOpener) }

        // First-run setup happens only while this marker file is missing
        val dotFirst = File(fileOpener.getProjectDirectory(fileOpener.rootDirectory), ".first")
        // Validation and onFirstRun both come before the marker is written, so a failure in either
        // means setup repeats next time.
        if (!dotFirst.exists()) {
            withContext(
                Dispatchers.Main,
            ) {
                withContext(
                    Dispatchers.IO,
                ) { ValidateAndNotify(appSession, fileOpener).validate() }
            }
            fileOpener.serviceManager.services.forEach { it.onFirstRun() }
            try {
                dotFirst.parentFile?.mkdirs()
                dotFirst.createNewFile()
            } catch (e: Exception) {
                // A failed marker write is only printed, and first-run setup then runs again on
                // the next start.
                e.printStackTrace()
            }
        }

        // Files listed here are opened once; the list itself is removed first
        val defaultFilesFile =
            File(fileOpener.getProjectDirectory(fileOpener.rootDirectory), "default_files")
        if (defaultFilesFile.exists()) {
            try {
                // Any line that names no existing file is dropped.
                defaultFilesFile.readText().split('\n').asSequence().map { File(it) }.filter { it.exists() }
                    .toList().also {
                        // The list is deleted before any file is opened, so a failing openFile
                        // never reopens the same files later.
                        defaultFilesFile.delete()
                    }.forEach {
                        fileOpener.openFile(it)
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        return fileOpener
    }
}
