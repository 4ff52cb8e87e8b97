/*
 * Provides a dialog to rename a file or directory and toggle its execute, write and read
 * permissions, and it also shows the file's size and modification time. open(file) calls setFile,
 * which fills the views and computes the size on a background thread. The positive button asks for
 * confirmation when a non-directory's extension changes, then saveFile renames, applies only the
 * changed permissions, notifies the listener and closes. setFile must be called before the
 * positive button, since the file is dereferenced with !!.
 */
package com.daltalin.filemanager

import android.text.Selection
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.daltalin.app.core.AppContext
import com.daltalin.app.ui.ConfirmationDialog
import com.daltalin.app.ui.Dialog
import com.daltalin.utils.runOnUiThread
import com.evretor.ide.java.R
import java.io.File
import java.text.DateFormat
import java.util.Date
import unnamed.FileUtils

class EditFileDialog(context: AppContext) : Dialog(context) {
    @JvmField val nameView: EditText
    @JvmField val sizeView: TextView
    @JvmField val lastModifiedView: TextView
    @JvmField val isExecutable: CheckBox
    @JvmField val isWritable: CheckBox
    @JvmField val isReadable: CheckBox
    /**
     * This stays null until setFile is called.
     */
    @JvmField var file: File? = null
    @JvmField var listener: FileManager.OnFileOperationFinishedListener? = null

    init {
        setContent(R.layout.editfiledialog)
        setPositiveButtonText("Save")
        nameView = findViewById(R.id.file_name)
        sizeView = findViewById(R.id.file_size)
        lastModifiedView = findViewById(R.id.file_modification_time)
        isExecutable = findViewById(R.id.file_executable)
        isWritable = findViewById(R.id.file_writable)
        isReadable = findViewById(R.id.file_readable)
    }


    fun saveFile() {
        val newFileName = nameView.text.toString()
        if (newFileName.isEmpty()) {
            Toast.makeText(context, "Name can't be empty", Toast.LENGTH_LONG).show()
            return
        }
        var newFile = file!!
        if (newFileName != file!!.name) {
            newFile = File(file!!.parent, newFileName)
            // An existing target is rejected unless this is a case-only rename. That needs equal
            // names ignoring case and exactly one entry in the folder with that name. For example,
            // "Notes.txt" to "notes.txt" passes when it is the only match, but fails if both
            // spellings exist.
            if (newFile.exists() && (!file!!.name.equals(newFileName, ignoreCase = true) || file!!.parentFile.listFiles().filter { file!!.name.equals(it.name, ignoreCase = true) }.size != 1)) {
                Toast.makeText(context, "Name already taken", Toast.LENGTH_LONG).show()
                return
            }
            if (!file!!.renameTo(newFile)) {
                Toast.makeText(context, "Error couldn't rename", Toast.LENGTH_LONG).show()
                return
            }
        }
        // Each box is compared with the renamed file's current state, so unchanged permissions are
        // left alone. A failure shows a message, but the remaining permissions are still tried and
        // the dialog still closes.
        val executableChanged = isExecutable.isChecked != newFile.canExecute()
        val writableChanged = isWritable.isChecked != newFile.canWrite()
        val readableChanged = isReadable.isChecked != newFile.canRead()
        // ownerOnly false sets the permission for everybody, not just the owner.
        if (executableChanged && !newFile.setExecutable(isExecutable.isChecked, false)) {
            Toast.makeText(context, "Couldn't set execute permission", Toast.LENGTH_LONG).show()
        }
        if (writableChanged && !newFile.setWritable(isWritable.isChecked, false)) {
            Toast.makeText(context, "Couldn't set write permission", Toast.LENGTH_LONG).show()
        }
        if (readableChanged && !newFile.setReadable(isReadable.isChecked, false)) {
            Toast.makeText(context, "Couldn't set read permission", Toast.LENGTH_LONG).show()
        }
        listener?.onFileOperationFinished()
        close()
    }

    override fun onPositiveButtonClicked() {
        val newFileName = nameView.text.toString()
        val newFileExtension = FileManager.extensionOf(newFileName)
        val oldFileExtension = FileManager.fileExtensionOf(file!!)
        if (file!!.isDirectory || newFileExtension == oldFileExtension) {
            saveFile()
        } else {
            ConfirmationDialog(context).apply {
                setMessage("Are you sure you want to change the file extension.\nThe file could become unusable if you change the file extension.")
                // On confirmation, the same saveFile path runs as when the extension is unchanged.
                setOnConfirmedListener(this@EditFileDialog::saveFile)
            }.open()

        }
    }

    fun open(file: File) {
        setFile(file)
        open()
    }

    fun setFile(file: File) {
        this.file = file
        setTitle(file.name)
        nameView.setText(file.name)
        lastModifiedView.text = DateFormat.getDateTimeInstance().format(Date(file.lastModified()))
        // Computing the size may take long for directories, so it runs off the UI thread
        Thread {
            val size = FileManager.sizeOf(file)
            runOnUiThread { sizeView.setText(FileUtils.formatSize(size)) }
        }.start()
        // Preselects the name up to its first dot. For example, "archive.tar.gz" selects
        // "archive", and ".bashrc" selects nothing; directories and names without a dot select the
        // whole name.
        val selectionEnd = if (!file.isDirectory) {
            val index = file.name.indexOf('.')
            if (index == -1) file.name.length else index
        } else file.name.length
        Selection.setSelection(nameView.text, 0, selectionEnd)
        // These checkbox states are the baseline that saveFile compares against.
        isExecutable.isChecked = file.canExecute()
        isWritable.isChecked = file.canWrite()
        isReadable.isChecked = file.canRead()
    }

    fun setOnFileOperationFinishedListener(listener: FileManager.OnFileOperationFinishedListener) {
        this.listener = listener
    }

    override fun open() {
        alertDialog.window!!.setSoftInputMode(4)
        super.open()
    }

    companion object {
        const val serialVersionUID = 0L
    }
}
