package app.selection

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SearchState.loading() {
    // Once set to true, later calls skip the launch, so collectFlow never starts twice.
    val alreadyLoading = loading.value as Boolean
    if (!alreadyLoading) {
        withContext(Dispatchers.IO) {
            collectFlow()
        }
        loading.value = true
    }
}
