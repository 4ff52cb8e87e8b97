/*
 * Asks the user how to resolve a name clash between a node and a destination file, reporting the
 * choice as an int action through a listener. Callers set the node, destination and listener
 * before open, and open picks the positive button's label and action from whether each is a
 * directory. Each button closes the dialog and reports its action, ORed with applyAllFlag when the
 * "all" checkbox is ticked.
 */
package com.evretor.filemanager

import android.widget.CheckBox
import android.widget.TextView
import com.evretor.app.R
import com.evretor.app.core.AppContext
import com.evretor.app.ui.Dialog
import java.io.File

class FileConflictDialog(appContext: AppContext) : Dialog(appContext) {

    companion object {
        private const val serialVersionUID = 0L

        /**
         * Bit ORed into the reported action; for example Skip with the checkbox ticked reports
         * skipAction or 8, which the listener can test with a bitwise and.
         */
        val applyAllFlag = 8
    }

    private val nameView: TextView
    private val allOption: CheckBox

    private var node: PathNode? = null
    private var dest: File? = null
    private var listener: OnUserPromptFinishedListener? = null
    /**
     * Starts at 0 and is only changed by open; when neither branch there matches it keeps its
     * earlier value.
     */
    private var positiveButtonAction = 0

    init {
        title = "Conflict"
        // Not cancelable, so the dialog ends only through one of its three buttons, each of which
        // reports to the listener.
        setCancelable(false)

        setContent(R.layout.fileconflictdialog)
        nameView = findViewById(R.id.file_name) as TextView
        allOption = findViewById(R.id.option_all) as CheckBox

        setNegativeButtonText("Skip")
        setNeutralButtonText("Rename")
    }

    fun setNode(node: PathNode) {
        this.node = node
        nameView.text = node.name
    }

    fun setDest(dest: File) {
        this.dest = dest
    }

    fun setOnUserPromptFinishedListener(listener: OnUserPromptFinishedListener) {
        this.listener = listener
    }

    fun enableSkip() {
        enableButton(buttonNegative)
    }

    fun disableSkip() {
        disableButton(buttonNegative)
    }

    fun enableRename() {
        enableButton(buttonNeutral)
    }

    fun disableRename() {
        disableButton(buttonNeutral)
    }

    /**
     * Needs node set, and dest as well when node is a directory; otherwise the !! throws.
     */
    override fun open() {
        if (!node!!.isDirectory) {
            setPositiveButtonText("Overwrite")
            positiveButtonAction = FileManager.overwriteAction

        } else if (dest!!.isDirectory) {
            setPositiveButtonText("Merge")
            positiveButtonAction = FileManager.mergeAction
        }

        super.open()
    }

    override fun onPositiveButtonClicked() {
        // Closes first, then reports; the listener must be set or the !! throws.
        close()

        allOption.let {
            when {
                // Unticked reports the action alone; ticked adds applyAllFlag.
                !it.isChecked -> listener!!.onUserPromptFinished(positiveButtonAction)
                else -> listener!!.onUserPromptFinished(positiveButtonAction or applyAllFlag)
            }
        }
    }

    override fun onNeutralButtonClicked() {
        close()

        allOption.let {
            when {
                // Rename reports renameAction whatever the node and destination types are.
                !it.isChecked -> listener!!.onUserPromptFinished(FileManager.renameAction)
                else -> listener!!.onUserPromptFinished(FileManager.renameAction or applyAllFlag)
            }
        }
    }

    override fun onNegativeButtonClicked() {
        close()

        allOption.let {
            when {
                // Skip reports skipAction, with applyAllFlag added when the checkbox is ticked.
                !it.isChecked -> listener!!.onUserPromptFinished(FileManager.skipAction)
                else -> listener!!.onUserPromptFinished(FileManager.skipAction or applyAllFlag)
            }
        }
    }

    /*======================= NESTED CLASSES =======================*/

    interface OnUserPromptFinishedListener {

        fun onUserPromptFinished(action: Int)
    }
}
