package app.selection

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

suspend fun SearchState.loading() = gathering.withLock {
    // One call gathers at a time, and once loading is true later calls skip the launch. A call
    // after a cancelled one gathers again from an empty list, so no file is listed twice.
    val alreadyLoading = loading.value as Boolean
    if (!alreadyLoading) {
        withContext(Dispatchers.IO) {
            results.clear()
            collectFlow()
        }
        loading.value = true
    }
}
