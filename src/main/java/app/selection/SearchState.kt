package app.selection

import app.filemanager.FileEntry
import kotlinx.coroutines.flow.Flow

/**
 * A search of the file explorer, shown over the folder's list: the files that [source] emits are
 * gathered in [results]; [loading] turns true once the gathering is done (see [Content]).
 */
class SearchState(@JvmField val source: Flow<FileEntry>) {

    @JvmField
    val results = c0.q_2<FileEntry>()

    @JvmField
    val loading = R.f0_2(false)

    /** Lets one gathering run at a time (see [loading]). */
    @JvmField
    val gathering = kotlinx.coroutines.sync.Mutex()

    /** The scroll state of the result list. */
    @JvmField
    val countState = C.B_2(0, 0)

    /**
     * While the search is shown: gathers the files [source] emits into [results] once, then sets
     * [loading] (the list's spinner shows until then; see [loading]). Restarted when the search changes.
     */
    fun Content(composer: R.q_2, changed: Int) {
        val gather: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { loading() }
        R.r_2.e(composer, gather, this)
    }
}
