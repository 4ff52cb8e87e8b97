/*
 * Dialog that wraps a FileList so the user can browse folders and then open, save, or pick a file
 * or folder. setMode fixes the title, the positive button and whether the name field is shown.
 * onFileClick either navigates into openable nodes or tracks a single selectedNode, and
 * onPositiveButtonClicked resolves that node per mode. It then either opens the node through
 * FileManager or hands its file to the OnFileSelectedListener, saving the current folder path in
 * preferences so the next dialog starts there. The UIAction methods jump to home or storage or
 * launch NewFileDialog, whose finish callback refreshes the list.
 */
package com.evretor.filemanager

import android.text.Selection
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.Toast
import com.evretor.app.R
import com.evretor.app.core.AppContext
import com.evretor.app.ui.Action
import com.evretor.app.ui.Dialog
import com.evretor.app.ui.PopupMenu
import com.evretor.app.ui.UIAction
import com.evretor.app.util.Build
import com.evretor.app.util.Preferences
import java.io.File

class FileDialog(appContext: AppContext) : Dialog(appContext),
        FileList.OnFileClickListener,
        FileManager.OnFileOperationFinishedListener {

    interface OnFileSelectedListener {
        fun onFileSelected(file: File): Boolean
    }

    /**
     * Kotlin runs init blocks and property initializers in textual order, so this runs before the
     * fields below exist.
     */
    init {
        enableActionBar()
    }

    private val preferences: Preferences = Preferences(context, "application")
    private val fileList: FileList = FileList(this)
    /**
     * The name field lives inside the layout inflated by FileList, so it can only be looked up
     * after fileList is built.
     */
    private val nameView: EditText = fileList.findViewById<EditText>(R.id.file_name)!!
    private var mode = OPEN_MODE
    /**
     * The node the positive button acts on; folder and save modes fill it when the button is
     * pressed.
     */
    private var selectedNode: PathNode? = null
    private var onFileSelectedListener: OnFileSelectedListener? = null

    /**
     * Reading goes through node and throws while the list has no current folder; writing wraps the
     * file in a FileNode and navigates there.
     */
    var file: File?
        get() = node!!.file
        set(value) {
            node = FileNode(value!!)
        }

    var node: PathNode?
        get() = fileList.node
        set(value) {
            fileList.setNode(value!!)
        }

    /**
     * The setter selects the text before the first dot so typing replaces only the base name:
     * "notes.txt" selects "notes", "*.kt" selects "*", and "Makefile" selects everything.
     */
    var fileName: String
        get() = nameView.text.toString()
        set(value) {
            nameView.setText(value)
            val text = nameView.text
            val dotIndex = text.indexOf('.')
            Selection.setSelection(text, 0, if (dotIndex == -1) text.length else dotIndex)
            nameView.requestFocus()
        }

    /**
     * Starts in the last folder stored under KEY_CURRENT_FILE, or in the storage path when nothing
     * is stored yet.
     */
    init {
        setContent(fileList)
        file = File(preferences.getString(KEY_CURRENT_FILE, FileManager.getStoragePath()))
        fileList.setOnFileClickListener(this)
        setCancelable(false)
        setMode(OPEN_MODE)
    }

    /**
     * The primary init runs first, so this navigates twice: once to the stored folder, then to the
     * given file.
     */
    constructor(appContext: AppContext, file: File) : this(appContext) {
        this.file = file
    }

    /**
     * Only SAVE_MODE makes the name field visible and asks for the soft keyboard; folder and save
     * modes seed selectedNode with the current folder.
     */
    fun setMode(mode: Int) {
        this.mode = mode
        when (mode) {
            OPEN_MODE -> {
                title = "Open..."
                setPositiveButtonText("Open")
            }
            SAVE_MODE -> {
                title = "Save as..."
                selectedNode = node
                nameView.visibility = View.VISIBLE
                val window = alertDialog.window
                window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
                setPositiveButtonText("Save")
            }
            SELECT_FOLDER_MODE -> {
                title = "Select..."
                selectedNode = node
                setPositiveButtonText("Select")
            }
            SELECT_FILE_MODE -> {
                title = "Select..."
                setPositiveButtonText("Select")
            }
        }
    }

    fun open(node: PathNode) {
        this.node = node
        open()
    }

    fun open(file: File) {
        open(FileNode(file))
    }

    fun setOnFileSelectedListener(listener: (File) -> Boolean) {
        setOnFileSelectedListener(object : OnFileSelectedListener {
            override fun onFileSelected(file: File): Boolean = listener(file)
        })
    }

    fun setOnFileSelectedListener(listener: OnFileSelectedListener) {
        onFileSelectedListener = listener
    }

    fun setFileExtension(fileExtension: String) {
        fileName = "*.$fileExtension"
    }

    /**
     * Openable nodes are entered and any selection is dropped; in folder mode other nodes are
     * ignored; otherwise the selection is swapped so at most one node is selected.
     */
    override fun onFileClick(fileView: FileView) {
        val node = fileView.node!!
        if (node.isOpenable) {
            this.node = node
            if (selectedNode != null) {
                fileList.deselectAll()
                selectedNode = null
            }
            return
        }

        if (mode == SELECT_FOLDER_MODE) {
            return
        }

        if (selectedNode != null) {
            fileList.deselectNode(selectedNode!!)
        }
        selectedNode = node
        fileList.selectNode(selectedNode)
    }

    /**
     * Folder mode picks the current folder. Save mode rejects an existing name with a toast and
     * keeps the dialog open; otherwise addFile builds the child node under the current folder.
     */
    override fun onPositiveButtonClicked() {
        if (mode == SELECT_FOLDER_MODE) {
            selectedNode = node
        } else if (mode == SAVE_MODE) {
            val parent = node
            val name = nameView.text.toString()
            if (parent!!.hasChild(name)) {
                Toast.makeText(context, "Name already taken", Toast.LENGTH_LONG).show()
                return
            }
            selectedNode = parent.addFile(name)
        }

        // In open and select-file modes nothing happens until a file has been clicked.
        if (selectedNode != null) {
            if (mode == OPEN_MODE) {
                val manager = appContext.getService(FileManager::class.java)
                manager.openFile(selectedNode!!.file)

                // Only a FileNode path is persisted, because the initializer rebuilds the start
                // folder as a File.
                if (node is FileNode) {
                    preferences.putString(KEY_CURRENT_FILE, node!!.path)
                    preferences.commit()
                }

                close()
            }

            if (mode == SELECT_FOLDER_MODE || mode == SELECT_FILE_MODE || mode == SAVE_MODE) {
                // The dialog closes only when the listener returns true, so returning false keeps
                // it open for another choice.
                val listener = onFileSelectedListener ?: throw IllegalStateException("You have to set an OnFileSelectedListener.")

                if (listener.onFileSelected(selectedNode!!.file)) {
                    preferences.putString(KEY_CURRENT_FILE, node!!.path)
                    preferences.commit()
                    close()
                }
            }
        }

    }

    @UIAction(group = R.drawable.ic_action_home, flags = 2)
    @Build(packages = ["com.evretor.ide", "com.evretor.terminal", "com.evretor.editor.shellscript"])
    fun Home() {
        // Navigates to the folder given by AppContext.home.
        file = File(AppContext.home)
    }

    @UIAction(group = R.drawable.ic_action_storage, flags = 3, order = 10)
    fun Storage() {
        file = File(FileManager.getStoragePath())
    }

    @UIAction(group = R.drawable.ic_action_new, flags = 1, order = 9)
    fun New(view: View) {
        // Shows a popup anchored to the tapped view, listing the actions found for the path "New".
        val actions = Action.findActionsByPath("New", this)
        val menu = PopupMenu(context, view)
        menu.addActions(actions)
        menu.show()
    }

    @UIAction(label = "File", description = "New")
    fun NewFile() {
        // The new entry is created in the current folder; this dialog is the finish listener so
        // the list reloads afterwards.
        val dialog = NewFileDialog(appContext)
        dialog.setOnFileOperationFinishedListener(this)
        dialog.setPath(node!!.path)
        dialog.open()
    }

    @UIAction(label = "Folder", description = "New")
    fun NewFolder() {
        val dialog = NewFileDialog(appContext)
        dialog.setOnFileOperationFinishedListener(this)
        dialog.setPath(node!!.path)
        dialog.setMode(NewFileDialog.folderMode)
        dialog.open()
    }

    override fun onFileOperationFinished() {
        fileList.refresh()
    }

    companion object {

        /**
         * Mode values passed to setMode; only save and select-folder are exposed through the
         * getters below.
         */
        private const val OPEN_MODE = 0
        private const val SAVE_MODE = 1
        private const val SELECT_FOLDER_MODE = 2
        private const val SELECT_FILE_MODE = 3
        private const val serialVersionUID = 0L

        /**
         * Preference key holding the path of the last folder a choice was confirmed in.
         */
        private const val KEY_CURRENT_FILE = "com.evretor.filemanager.key.current_file"
        val saveMode: Int
            get() = SAVE_MODE
        val selectFolderMode: Int
            get() = SELECT_FOLDER_MODE
    }

}
