/*
 * A dialog for renaming a file and switching its execute, write and read permissions. setFile
 * fills the views from the file and preselects the name's stem. It also fetches the size on a
 * background thread. On Save, onPositiveButtonClicked asks for confirmation when a non-folder's
 * extension changes. applyChanges then validates and renames, applies only the changed
 * permissions, notifies the listener and closes. setFile, directly or through open(file), must run
 * before Save, because the save path dereferences file with !!.
 */
package com.evretor.filemanager

import android.text.Selection
import android.text.Spannable
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.evretor.app.R
import com.evretor.app.core.AppContext
import com.evretor.app.ui.ConfirmationDialog
import com.evretor.app.ui.Dialog
import com.evretor.app.util.formatSize
import java.io.File
import java.text.DateFormat
import java.util.Date

class EditFileDialog(appContext: AppContext) : Dialog(appContext) {

    private var listener: FileManager.OnFileOperationFinishedListener? = null

    /**
     * Null until setFile runs.
     */
    private var file: File? = null

    // the layout has to be set before the views below are looked up
    init {
        setContent(R.layout.editfiledialog)
        setPositiveButtonText("Save")
    }

    private val nameView: EditText = findViewById(R.id.file_name)

    private val sizeView: TextView = findViewById(R.id.file_size)

    private val lastModifiedView: TextView = findViewById(R.id.file_modification_time)

    private val isExecutable: CheckBox = findViewById(R.id.file_executable)

    private val isWritable: CheckBox = findViewById(R.id.file_writable)

    private val isReadable: CheckBox = findViewById(R.id.file_readable)

    fun setFile(file: File) {
        this.file = file

        title = file.name
        nameView.setText(file.name)

        lastModifiedView.text = DateFormat.getDateTimeInstance().format(Date(file.lastModified()))

        // The size is computed on a new thread and written back through AppContext.post, so the
        // lookup does not run on the calling thread.
        Thread {
            val size = FileManager.getFileSize(file)
            AppContext.post {
                sizeView.text = formatSize(size)
            }
        }.start()

        // Sets the end of the preselection. A folder selects its whole name, and a file selects up
        // to its first dot. Example: archive.tar.gz gives index 7, selecting "archive", and README
        // selects all 6 characters.
        val index = if (file.isDirectory) {
            file.name.length
        } else {
            val i = file.name.indexOf('.')
            if (i == -1) {
                file.name.length
            } else {
                i
            }
        }
        Selection.setSelection(nameView.text as Spannable, 0, index)

        // These states are compared again in applyChanges to decide which permissions to set.
        isExecutable.isChecked = file.canExecute()
        isWritable.isChecked = file.canWrite()
        isReadable.isChecked = file.canRead()
    }

    fun setOnFileOperationFinishedListener(listener: FileManager.OnFileOperationFinishedListener) {
        this.listener = listener
    }

    fun open(file: File) {
        setFile(file)
        open()
    }

    /**
     * Requests the soft keyboard with the dialog. alertDialog.window must be non-null here, or the
     * !! throws.
     */
    override fun open() {
        val window = alertDialog.window!!
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        super.open()
    }

    /**
     * Both sides of the non-short-circuit `and` are evaluated. Only a non-folder whose extension
     * differs waits for confirmation; otherwise the changes apply at once.
     */
    override fun onPositiveButtonClicked() {
        val newExt = FileManager.getExtension(nameView.text.toString())
        val ext = FileManager.getExtension(file!!)
        if (!file!!.isDirectory and (newExt != ext)) {
            val confirmationDialog = ConfirmationDialog(appContext)
            confirmationDialog.setMessage("Are you sure you want to change the file extension.\nThe file could become unusable if you change the file extension.")
            confirmationDialog.setOnConfirmedListener {
                applyChanges()
            }
            confirmationDialog.open()
        } else {
            applyChanges()
        }
    }

    /**
     * Runs in a fixed order: validate the name, rename if it changed, set permissions on the
     * resulting file f, then notify and close. An empty name, a taken name or a failed rename
     * returns early with the dialog still open and no permissions touched. A permission failure
     * only shows a toast and continues.
     */
    private fun applyChanges() {
        val newName = nameView.text.toString()
        if (newName.isEmpty()) {
            Toast.makeText(context, "Name can't be empty", Toast.LENGTH_LONG).show()
            return
        }

        val f: File
        if (newName != file!!.name) {
            f = File(file!!.parent, newName)

            var exists: Boolean
            if (f.exists()) {
                // a rename that only changes case finds the file itself; the name is taken only if another entry matches too
                exists = if (file!!.name.equals(newName, ignoreCase = true)) {
                    // Example: renaming Notes.txt to notes.txt where the lookup ignores case.
                    // f.exists() is true, but a single matching entry gives count 1, so the name
                    // counts as free. A second entry notes.TXT would make count 2.
                    val files = file!!.parentFile.listFiles()
                    var count = 0
                    for (ff in files) {
                        if (file!!.name.equals(ff.name, ignoreCase = true)) {
                            count++
                        }
                    }
                    count != 1
                } else {
                    true
                }
            } else {
                exists = false
            }
            if (exists) {
                Toast.makeText(context, "Name already taken", Toast.LENGTH_LONG).show()
                return
            }
            if (!file!!.renameTo(f)) {
                Toast.makeText(context, "Error couldn't rename", Toast.LENGTH_LONG).show()
                return
            }
        } else {
            f = file!!
        }

        // Only boxes that differ from the current state trigger a call. Passing false for
        // ownerOnly applies each change for all users, not just the owner.
        val executablePermChange = isExecutable.isChecked != f.canExecute()
        val writePermChange = isWritable.isChecked != f.canWrite()
        val readPermChange = isReadable.isChecked != f.canRead()

        if (executablePermChange) {
            if (!f.setExecutable(isExecutable.isChecked, false)) {
                Toast.makeText(context, "Couldn't set execute permission", Toast.LENGTH_LONG)
                    .show()
            }
        }
        if (writePermChange) {
            if (!f.setWritable(isWritable.isChecked, false)) {
                Toast.makeText(context, "Couldn't set write permission", Toast.LENGTH_LONG).show()
            }
        }
        if (readPermChange) {
            if (!f.setReadable(isReadable.isChecked, false)) {
                Toast.makeText(context, "Couldn't set read permission", Toast.LENGTH_LONG).show()
            }
        }

        // The listener is optional and is notified only after a successful rename, or when the
        // name is unchanged.
        if (listener != null) {
            listener!!.onFileOperationFinished()
        }

        close()
    }

    companion object {
        private const val serialVersionUID = 0L
    }
}
