package app.selection

import x7.A_2
import x7.I_2

suspend fun SearchState.loading() {
    // Once set to true, later calls skip the launch, so collectFlow never starts twice.
    val alreadyLoading = loading.value as Boolean
    if (!alreadyLoading) {
        A_2.z(I_2.b) {
            collectFlow()
        }
        loading.value = true
    }
}
