/*
 * Gets a File for the node in resultState and passes it to onFileReady. A FileNode gives its own
 * file, and other nodes are extracted on the IO dispatcher.
 */
package app.filemanager

import com.daltalin.app.R
import android.app.Activity
import app.files.AppUtils.showToastResId
import app.ui2.ProgressState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState
import java.io.File

class ShareFileAction(
    private val activity: Activity,
    private val onFileReady: (File) -> Unit,
    private val resultState: MutableState<FileEntry?>,
) {

    suspend fun ProgressState.invoke() {
        try {
            val node = resultState.value!!
            val shared: File = if (node is FileNode) node.getFile() else withContext(Dispatchers.IO) {
                ExtractFileCoroutine(activity, node, null).v(Unit) as File
            }
            onFileReady(shared)
        } catch (e: Exception) {
            e.printStackTrace()
            showToastResId(activity, R.string.failed_share_file)
        }
        // This is reached after both success and a caught failure.
        resultState.value = null
    }
}
