/*
 * Shows a FileOperation's progress in a horizontal ProgressDialog running from 0 to 100. Hide only
 * dismisses the dialog, which makes FileOperation switch to its notification, while Cancel sets
 * the operation's cancel flag; showProgress re-reads the operation's state each time
 * updateProgressUi calls it.
 */
package com.evretor.filemanager

import android.app.ProgressDialog
import android.content.DialogInterface

class FileOperationDialog(val operation: FileOperation) : ProgressDialog(operation.context) {
    init {
        setProgressNumberFormat("")
        @Suppress("DEPRECATION")
        max = 100
        setProgressStyle(STYLE_HORIZONTAL)
        setButton(DialogInterface.BUTTON_POSITIVE, "Hide") { _: DialogInterface?, _: Int ->
            dismiss()
        }
        setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel") { _: DialogInterface?, _: Int ->
            operation.cancel()
        }
        // Back and outside taps can't close the dialog, so only the two buttons close it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        showProgress()
    }

    fun showProgress() {
        val progress: Int
        val op = operation.operationType
        val isDone = operation.isTaskDone
        val node = operation.currentNode
        val isIndeterminate = operation.isIndeterminate

        @Suppress("NAME_SHADOWING") val title = StringBuilder().append(when (op) {
            1 -> "Copying"
            2 -> "Cutting"
            3 -> "Deleting"
            else -> throw IllegalArgumentException("Unknown operation type")
        }).append("...").toString()

        // The node name is shown once sizing has finished, or at once for delete, which does no
        // sizing.
        @Suppress("NAME_SHADOWING") val message = if (isDone || op == 3) ("" + node?.name + "...") else "Calculating size..."
        this.setTitle(title)
        this.setMessage(message)
        this.isIndeterminate = isIndeterminate
        progress = operation.progress
        this.progress = progress
        show()
    }
}
