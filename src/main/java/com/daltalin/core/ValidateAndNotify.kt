/*
 * Creates the main sample on the IO dispatcher when the FileOpener has no root directory;
 * otherwise validate does nothing.
 */
package com.daltalin.core

import app.samples.MainSampleCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ValidateAndNotify(
    private val scope: AppSession,
    private val state: FileOpener,
) {
    suspend fun validate() {
        if (state.rootDirectory == null) {
            withContext(Dispatchers.IO) {
                MainSampleCreator(state).create()
            }
        }
    }
}
