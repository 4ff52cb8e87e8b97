/*
 * Creates a file or folder named by nameState inside the directory file, and reports the outcome
 * with a toast. If the entry already exists or cannot be created, resultState is set to false and
 * the method returns. On success, onCreated runs and resultState is left unchanged.
 */
package app.filemanager

import com.daltalin.app.R
import android.content.Context
import app.files.AppUtils.showToastResId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.compose.runtime.MutableState
import java.io.File

class CreateFileAction(
    private val file: File,
    private val context: Context,
    private val mode: NewItemType,
    private val onCreated: () -> Unit,
    private val nameState: MutableState<String>,
    private val resultState: MutableState<Boolean>,
) {

    suspend fun invoke() {
        val name = nameState.value
        val target = File(file, name)
        // The existence check runs on the caller's thread, before any IO work starts.
        if (target.exists()) {
            showToastResId(context, R.string.file_already_exists)
            resultState.value = false
            return
        }
        val created = withContext(Dispatchers.IO) {
            // The creation step runs on the IO dispatcher, and its result is cast to a Boolean.
            CreateEntryAction(mode, target, null).v(Unit) as Boolean
        }
        if (!created) {
            val err = when (mode) {
                NewItemType.CREATE_FILE -> R.string.failed_create_file
                NewItemType.CREATE_DIR -> R.string.failed_create_folder
            }
            showToastResId(context, err)
            resultState.value = false
            return
        }
        val ok = when (mode) {
            NewItemType.CREATE_FILE -> R.string.file_created
            NewItemType.CREATE_DIR -> R.string.folder_created
        }
        showToastResId(context, ok)
        onCreated()
    }
}
