/*
 * Asks for a name and, by mode, creates an empty file or folder under the set path, renames the
 * file at that path, or only passes the name to a listener. Callers set the path, and usually the
 * mode, before the user presses the positive button. Its handler checks the name, asks the
 * optional name listener, does the file-system step and reports the result in a toast. After a
 * successful create it notifies the operation-finished listener and closes.
 */
package com.evretor.filemanager

import android.content.Context
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.Toast
import com.evretor.app.R
import com.evretor.app.core.AppContext
import com.evretor.app.ui.Dialog
import java.io.File
import java.io.IOException

class NewFileDialog(appContext: AppContext) : Dialog(appContext) {
    private val fileName: EditText
    /**
     * Holds one of the four mode constants below; it decides both the title and what the positive
     * button does.
     */
    private var mode: Int = 0
    /**
     * For the create modes this is the parent folder; for rename mode it is the path of the file
     * being renamed.
     */
    private var path: String? = null
    private var onNameChosedListener: OnNameChosedListener? = null
    private var onFileOperationFinishedListener: FileManager.OnFileOperationFinishedListener? = null

    val name: String
        get() = fileName.text.toString()

    init {
        setMode(FILE_MODE)
        setPositiveButtonText("Create")
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        setContent(inflater.inflate(R.layout.newfiledialog, null))
        fileName =  getContent()!!.findViewById<EditText>(R.id.file_name)!!
    }

    /**
     * A value outside the four constants is stored, but the title stays as it was.
     */
    fun setMode(mode: Int) {
        this.mode = mode
        if (mode == FILE_MODE) {
            title = "New file"
        } else if (mode == FOLDER_MODE) {
            title = "New folder"
        } else if (mode == RENAME_MODE) {
            title = "Rename to"
        } else if (mode == NEW_NAME_MODE) {
            title = "Enter a new name"
        }
    }

    fun setPath(path: String) {
        this.path = path
    }

    fun setOnNameChosedListener(listener: OnNameChosedListener) {
        onNameChosedListener = listener
    }

    fun setOnFileOperationFinishedListener(listener: FileManager.OnFileOperationFinishedListener) {
        onFileOperationFinishedListener = listener
    }

    override fun onPositiveButtonClicked() {
        // A missing path throws rather than showing a toast.
        val path = path ?: throw IllegalStateException("You have to set the path on the NewFileDialog.")
        val fileName = name
        if (fileName.isEmpty()) {
            Toast.makeText(context, "You have to set a name first.", Toast.LENGTH_LONG).show()
            return
        }
        // If the listener rejects the name, the handler stops quietly and the dialog stays open.
        onNameChosedListener?.let {
            if (!it.acceptName(fileName)) {
                return
            }
        }
        if (mode == RENAME_MODE) {
            val f = File(path)
            // The target sits beside the original, so /sdcard/a.txt renamed to b.txt becomes
            // /sdcard/b.txt; an existing target returns with no message and the dialog stays open.
            val dest = File(f.parent, fileName)
            if(dest.exists()) {
                return
            }
            f.renameTo(dest)
            close()
            return
        }
        // In this mode the name goes only to the listener; nothing on disk changes and the dialog
        // stays open.
        if (mode == NEW_NAME_MODE) {
            return
        }
        val file = File(path, fileName)
        var created = false
        try {
            if (mode == FILE_MODE) {
                created = file.createNewFile()
            } else if (mode == FOLDER_MODE) {
                created = file.mkdir()
            }
        } catch (ignore: IOException) {
        }

        if (!created) {
            // If nothing exists at the path, the create itself failed; otherwise something already
            // has that name, and the message adds that.
            var msg = if (!file.isFile && !file.isDirectory) "Can't create the " + if (mode == FILE_MODE) "file." else "folder." else "Can't create the " + (if (mode == FILE_MODE) "file." else "folder.") + "\nThe name is already taken."
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
            return
        }
        var msg = if (mode == FILE_MODE) "File" else "Folder"
        msg += " created"
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
        onFileOperationFinishedListener?.onFileOperationFinished()
        close()
    }

    interface OnNameChosedListener {
        /**
         * Called to verify the chosed name.
         * This method returns true if the chosed name is valid, false otherwise.
         * @return true if name is valid, false otherwise.
         */
        fun acceptName(name: String): Boolean
    }

    companion object {
        private const val serialVersionUID = 0L

        private const val FILE_MODE = 0
        private const val FOLDER_MODE = 1
        private const val RENAME_MODE = 2
        private const val NEW_NAME_MODE = 3
        val folderMode: Int
            get() = FOLDER_MODE
    }

}
