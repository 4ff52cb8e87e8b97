/*
 * Lets the user pick a location in a FileList for opening, saving or choosing a file or folder,
 * and the mode setter switches the title, the positive button and, for saving, the name field.
 * Clicks on openable nodes navigate into them and clear the selection, while other clicks keep at
 * most one selected node. The positive button turns the current folder or the selected node into a
 * result. Open mode passes the file to the FileManager service, while the other modes ask the
 * OnFileSelectedListener, which must be set first, and close only when it returns true. The start
 * location comes from the shared preference key unless the File constructor overrides it.
 */
package com.daltalin.filemanager

import android.text.Editable
import android.text.Selection
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.Toast
import com.daltalin.app.core.AppContext
import com.daltalin.app.ui.Dialog
import com.daltalin.tree.NodeView
import com.daltalin.ui.Action
import com.daltalin.ui.ActionMenu
import com.daltalin.ui.populateActions
import com.daltalin.utils.showToast
import com.evretor.ide.java.R
import java.io.File
import unnamed.AppId
import unnamed.PreferenceStore
import unnamed.TreeNode

/**
 * A [Dialog] that displays a [FileList].
 */
class FileDialog(context: AppContext) : Dialog(context), 
                                        NodeView.OnNodeClickListener, 
                                        FileManager.OnFileOperationFinishedListener {
    companion object {
        const  val serialVersionUID = 0L

        /**
         * Mode values compared by the mode setter, onNodeClick and onPositiveButtonClicked.
         */
        val OPEN_MODE        = 0
        var SAVE_MODE        = 1
        var SELECT_MODE      = 2
        var SELECT_FILE_MODE = 3
    }

    /**
     * Built with this dialog as its window; its parent node is the folder being shown and the base
     * for every result.
     */
    val fileList: FileList = FileList(this)
    /**
     * Looked up inside the list's layout in init and made visible by save mode, which reads the
     * new file's name from it.
     */
    private val nameView: EditText
    private val preferences: PreferenceStore

    /**
     * The setter stores the value first, so the branches below test the new mode. A value outside
     * 0 to 3 is stored but changes neither the title nor the button.
     */
    var mode: Int = OPEN_MODE
        set(value) {
            field = value
            if (mode == OPEN_MODE) {
                title = "Open..."
                setPositiveButtonText("Open")
            }
            else if (mode == SAVE_MODE) {
                title = "Save as..."
                // The current folder is preselected, so confirming works without a click; in save
                // mode the positive button later replaces it with the created file.
                selectedNode = node as? PathNode
                nameView.visibility = View.VISIBLE
                // Asks for the soft keyboard, so the name can be typed at once.
                alertDialog.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                setPositiveButtonText("Save")
            }
            else if (mode == SELECT_MODE) {
                title = "Select..."
                selectedNode = node as? PathNode
                setPositiveButtonText("Select")
            }
            else if (mode == SELECT_FILE_MODE) {
                title = "Select..."
                setPositiveButtonText("Select")
            }
        }

    /**
     * Needed by select, select-file and save modes at confirm time; a missing listener there
     * throws IllegalStateException.
     */
    private var onFileSelectedListener: OnFileSelectedListener? = null

    /**
     * Null or non-PathNode values make the positive button do nothing.
     */
    val node: TreeNode?
    get() = fileList.parent

    val file: File?
    get() = (node as? PathNode)?.file

    val fileName: String
    get() = nameView.text.toString()

    /**
     * The node a confirm will report; onNodeClick keeps at most one such node selected in the
     * list.
     */
    var selectedNode: PathNode? = null

    /**
     * Creates the dialog and sets its [file].
     */
    constructor(context: AppContext, file: File) : this(context) {
        // Runs after init, so this file replaces the location restored from preferences.
        setFile(file)
    }

    init {
        fileList.setOnNodeClickListener(this)
        content = fileList

        nameView = fileList.findViewById<EditText>(R.id.file_name)
        
        // Load last opened file from settings.
        preferences = PreferenceStore(context, "application")
        // Falls back to FileManager.storagePath when nothing has been saved yet.
        val path = preferences.getString("com.evretor.filemanager.key.current_file", FileManager.storagePath);

        // Enable action bar for this dialog.
        enableActionBar()

        setFile(File(path))
        setCancelable(false)
        // A property initializer does not call the setter, so this assignment is what sets the
        // open title and button text.
        mode = OPEN_MODE
    }

    @AppId(arrayOf("com.evretor.ide", "com.daltalin.ide", "com.evretor.terminal", "com.evretor.ide.java", "com.daltalin.ide.c"))
    @Action(icon = 2131230873, order = 2, showAsAction = Action.ShowAsAction.ALWAYS, title = 2131820628)
    private fun Home() {
        fileList.navigateTo(AppContext.HOME)
    }

    @Action(icon = 2131230830, id = R.id.action_new, order = 1, showAsAction = Action.ShowAsAction.ALWAYS, title = 2131820640)
    private fun New() {
        // Collects the actions of this dialog and of every service into one menu, then shows them
        // as a popup anchored at the New action's view; NewFile and NewFolder declare that action
        // as their parent.
        val menu = ActionMenu(context)
        populateActions(context, this, menu)
        for (service in context.services) {
            populateActions(context, service, menu)
        }

        PopupMenu(context, actionBar.findActionView(R.id.action_new)).apply {
            menu.populatePopupMenu(this, R.id.action_new)
            show()
        }
    }

    @Action(order = 1, parent = R.id.action_new, title = 2131820616)
    private fun NewFile() {
        // Only a PathNode has a path to create in; the listener reloads the list once the new
        // entry exists.
        val p = node as? PathNode
        if (p != null) {
            with (NewFileDialog(context)) {
                setOnFileOperationFinishedListener(this@FileDialog)
                path = p.path
                open()
            }
        }
        else {
            context.showToast("Can't create a file here")
        }
    }

    @Action(order = 2, parent = R.id.action_new, title = 2131820621)
    private fun NewFolder() {
        val p = node as? PathNode
        if (p != null) {
            with (NewFileDialog(context)) {
                setOnFileOperationFinishedListener(this@FileDialog)
                path = p.path
                mode = NewFileDialog.FOLDER_MODE
                open()
            }
        }
        else {
            context.showToast("Can't create a folder here")
        }
    }

    @Action(icon = 2131230904, order = 3, showAsAction = Action.ShowAsAction.ALWAYS, title = 2131820662)
    private fun Storage() {
        fileList.navigateTo(FileManager.storagePath)
    }

    /**
     * Called by NewFileDialog when it finishes, so the created entry appears.
     */
    override fun onFileOperationFinished() {
        fileList.reload()
    }
    
    override fun onNodeClick(view: NodeView) {
        // The unchecked cast throws ClassCastException if a clicked node is not a PathNode.
        var node = view.node as PathNode

        // Openable nodes are navigated into, and any selection is dropped because it belonged to
        // the previous folder.
        if (node.isOpenable) {
            setNode(node)
            // Clear selection.
            if (selectedNode != null) {
                fileList.deselectAll()
                selectedNode = null
            }
        }
        else {
            // Select mode chooses folders only, so clicks on files are ignored and the confirm
            // uses the current folder.
            if (mode == SELECT_MODE) {
                return
            }

            // If a file is already selected, deselect it.
            if (selectedNode != null)
                // Keeps a single selection by deselecting the previous node before marking the new
                // one.
                fileList.deselectNode(selectedNode!!)
            selectedNode = node

            fileList.selectNode(selectedNode!!)
        }
    }

    override fun onPositiveButtonClicked() {
        // All the work below needs the current location to be a PathNode; otherwise the click has
        // no effect.
        val node = this.node as? PathNode

        if (node != null) {
            if (mode == SELECT_MODE) {
                // The shown folder always wins in select mode, overriding the node preset by the
                // setter.
                selectedNode = node
            }
            else if (mode == SAVE_MODE) {
                val name = nameView.text.toString()
                // For example, if the folder already holds "a.txt" and the field says "a.txt", a
                // toast is shown and the dialog stays open; otherwise the file is created, and a
                // null return means creation failed.
                if (node.hasChild(name)) {
                    Toast.makeText(context, "Name already taken", Toast.LENGTH_LONG).show()
                    return
                }
                else {
                    val newNode = node.addFile(name)
                    if (newNode == null) {
                        context.showToast("Can't create files here")
                        return
                    }
                    selectedNode = newNode
                }
            }

            // Open and select-file modes get a node only from a click, so confirming without one
            // does nothing.
            if (selectedNode != null) {
                if (mode == OPEN_MODE) {
                    // The stored path is that of the current folder, not of the selected file, and
                    // it is stored only when that folder is a FileNode.
                    context.findService(FileManager::class.java).select(selectedNode!!.file)
                    if (node is FileNode) {
                        preferences.putString("com.evretor.filemanager.key.current_file", node.path)
                        preferences.apply()
                    }
                    close()
                }

                if (mode == SELECT_MODE || mode == SELECT_FILE_MODE || mode == SAVE_MODE) {
                    if (onFileSelectedListener == null) {
                        throw IllegalStateException("You have to set an OnFileSelectedListener.")
                    }
                    // True accepts the result, so the location is saved and the dialog closes.
                    // False keeps the dialog open.
                    if (onFileSelectedListener!!.onFileSelected(selectedNode!!.file)) {
                        preferences.putString("com.evretor.filemanager.key.current_file", node.path)
                        preferences.apply()
                        close()
                    }
                    else if (mode == SAVE_MODE) {
                        // The file created for this attempt is removed so the same name can be used again.
                        selectedNode!!.file.delete()
                        fileList.reload()
                    }
                }
            }
        }
    }

    /**
     * Opens at the specified node.
     */
    fun open(node: TreeNode) {
        setNode(node)
        open()
    }

    /**
     * Opens at the specified file.
     */
    fun open(file: File) {
        // Wraps the file in a FileNode and navigates to it before showing the dialog.
        open(FileNode(file))
    }

    fun setFile(file: File?) {
        // A null argument throws NullPointerException.
        setNode(FileNode(file!!))
    }

    /**
     * Sets the file name to a wildcard for [fileExtension].
     */
    fun setFileExtension(fileExtension: String) {
        // For example, "java" becomes "*.java", and setFileName then selects the "*".
        setFileName("*." + fileExtension)
    }

    fun setFileName(name: String) {
        nameView.setText(name)
        val text: Editable = nameView.text
        // The selection runs up to the first dot, so "report.txt" selects "report" and typing
        // replaces the base name but keeps the extension; with no dot the whole text is selected.
        val i = text.toString().indexOf('.')
        val end = if (i == -1) text.length else i
        Selection.setSelection(text, 0, end)
        nameView.requestFocus()
    }

    fun setNode(node: TreeNode) {
        // FileList.navigateTo also saves the location and moves the file watcher.
        fileList.navigateTo(node)
    }

    /**
     * Sets a [OnFileSelectedListener].
     */
    fun setOnFileSelectedListener(listener: OnFileSelectedListener) {
        onFileSelectedListener = listener
    }

    /**
     * Set a callback function for [setOnFileSelectedListener].
     */
    fun setOnFileSelectedListener(listener: (File) -> Boolean) {
        // Adapts a lambda to the listener interface; its Boolean result has the same accept
        // meaning.
        setOnFileSelectedListener(object : OnFileSelectedListener {
            override fun onFileSelected(file: File): Boolean {
                return listener(file)
            }
        })
    }

    /**
     * Returning true accepts the file and lets the dialog close; false keeps it open.
     */
    fun interface OnFileSelectedListener {
        fun onFileSelected(file: File): Boolean
    }
}
