package app.selection

import app.filemanager.FileEntry
import kotlinx.coroutines.flow.Flow

/**
 * A search of the file explorer, shown over the folder's list: the files that [source] emits are
 * gathered in [results]; [loading] turns true once the gathering has been started.
 */
class SearchState(@JvmField val source: Flow<FileEntry>) {

    @JvmField
    val results = c0.q_2<FileEntry>()

    @JvmField
    val loading = R.f0_2(false)
}
