/*
 * Presents a browsable file list inside an app window and routes list taps, toolbar actions and
 * dialogs to navigation, selection, search and file operations. The current folder lives in node,
 * which is serialized with the window and written to application preferences whenever it changes.
 * The view-related fields are transient and rebuilt in init. Action bar mode bits track state: 1
 * is plain browsing, 2 means one node is selected, 4 means several are selected, and 8 means a
 * search is running. Copy, move and delete hand the selection to a FileOperation and then clear it
 * with Done.
 */
package com.evretor.filemanager

import android.net.Uri
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.evretor.app.R
import com.evretor.app.core.AppContext
import com.evretor.app.ui.Action
import com.evretor.app.ui.ConfirmationDialog
import com.evretor.app.ui.Dialog
import com.evretor.app.ui.PopupMenu
import com.evretor.app.ui.UIAction
import com.evretor.app.ui.Window
import com.evretor.app.util.Build
import com.evretor.app.util.Preferences
import com.evretor.app.util.showToast
import com.evretor.settings.Setting
import java.io.File
import java.util.ArrayList

class FileWindow : Window(), ConfirmationDialog.OnConfirmedListener, FileList.OnFileClickListener,
	FileList.OnFileLongClickListener, FileManager.OnFileOperationFinishedListener, FileManager.OnNodeFoundListener
{
    @Transient private lateinit var fileList: FileList
	private var node: FileNode? = null
	@Transient private lateinit var preferences: Preferences
	@Transient private var searchBar: SearchBar? = null
	@Transient private var searchThread: Thread? = null

	// Builds a phrase for the delete prompt by counting the selected nodes, where anything that is
	// neither a file nor a directory counts as a file. For 2 files and 1 folder it returns "2
	// files and 1 folder."; with nothing selected it returns just ".".
	private fun describeSelection(): String {
		val fileList = fileList
		var fileCount = 0
		var folderCount = 0
		for (node in fileList.selectedNodes)
		{
			if (node.isFile)
			{
				fileCount += 1
			}
			else if (node.isDirectory)
			{
				folderCount += 1
			}
			else fileCount += 1
		}
		var description = ""
		if (fileCount > 0)
		{
			description += fileCount.toString()
			if (fileCount == 1)
			{
				description += " file"
			}
			else
			{
				description += " files"
			}
		}
		if (folderCount > 0)
		{
			if (fileCount > 0)
			{
				description += " and"
			}
			description += " $folderCount"
			if (folderCount == 1)
			{
				description += " folder"
			}
			else
			{
				description += " folders"
			}
		}
		description += "."
		return description
	}

	// Reading returns the list's file. Writing wraps the value in a FileNode and navigates through
	// setNode, so assigning null throws.
	var file: File?
		get() = fileList.file
		set(file) = setNode(FileNode(file!!))

	// Recreates the transient list and preferences. node is kept if it came back with the window;
	// otherwise it defaults to internal storage. Preferences must exist before setNode runs,
	// because setNode writes to them.
	override fun init() {
		preferredSlot = "com.evretor.app.slot.left"
		title = "File manager"
		fileList = FileList(this)
		fileList.setOnFileClickListener(this)
		fileList.setOnFileLongClickListener(this)
		if(node == null)
			node = FileNode(FileManager.INTERNAL_STORAGE)
		setContent(fileList)
		preferences = Preferences(context, "application")
		setNode(node!!)
	}

	// Saves the current path again each time the window becomes visible, so the stored location
	// follows the window shown last.
	internal override fun onVisible()
	{
		if (node is FileNode)
		{
			preferences.putString("com.evretor.filemanager.key.current_file", node!!.path)
			preferences.commit()
		}
    }

	// Only FileNode arguments replace the stored node and get persisted; other PathNode kinds are
	// shown without changing it.
	protected fun setNode(node: PathNode) {
		// Mode 8 means a search is running; stop it before navigating
		if (actionBar.hasMode(8)) {
			searchThread!!.interrupt()
			actionBar.mode = 1
			enableProgressBar(false)
		}
		if (node is FileNode)
		{
			this.node = node
			preferences.putString("com.evretor.filemanager.key.current_file", node.path)
			preferences.commit()
		}
		// If the stored node no longer exists on disk, this retries with the argument's parent,
		// climbing one level per call. A null parent throws on the !! operator.
		val currentNode = this.node
		if (!currentNode!!.exists())
		{
			setNode(node.parent!!)
			return
		}
		fileList.setNode(node)
	}

	fun open(file: File) {
		this.file = file
		open()
	}

	// While selection mode 2 or 4 is active, a tap toggles selection just like a long press.
	// Otherwise openable nodes are navigated into, and plain files are passed to the FileManager
	// service to open.
	override fun onFileClick(fileView: FileView) {
		val node = fileView.node!!
		if ((actionBar.mode and 6) != 0) {
			onFileLongClick(fileView)
			return
		}
		if (node.isOpenable) {
			setNode(node)
			return
		}
		if (node.isFile)
		{
			val file = node.file
			appContext.getService(FileManager::class.java).openFile(file)
			return
		}
	}

	override fun onFileLongClick(fileView: FileView) {
		val node = fileView.node
		// The ".." entry can never be selected.
		if (fileView.label == "..") return
		// In mode 2 (one node selected), long-pressing that same node clears the selection.
		// Long-pressing a different node adds it and switches to multi-select mode 4.
		if ((actionBar.mode and 2) != 0) {
			if (fileList.isSelected(node!!)) {
				Done()
				return
			}
			actionBar.removeMode(2)
			actionBar.addMode(4)
			fileList.selectNode(fileView.node)
			return
		}
		// In mode 4, a long press toggles the node. Dropping back to exactly one selected node
		// restores mode 2.
		if ((actionBar.mode and 4) != 0) {
			val node2 = fileView.node
			if (fileList.isSelected(node2!!)) {
				fileList.deselectNode(fileView.node!!)
				if (fileList.selectedNodesSize == 1) {
					actionBar.addMode(2)
					actionBar.removeMode(4)
				}
				return
			}
			fileList.selectNode(node)
			return
		}
		// With no selection yet, this leaves browse mode 1 and selects this node as the first one.
		actionBar.removeMode(1)
		actionBar.addMode(2)
		fileList.selectNode(fileView.node)
	}

    @UIAction(group = R.drawable.ic_arrow_back_24dp, flags = 2, order = 7)
	fun GoBack() {
		// Stops a running search the same way setNode does before moving back.
		if (actionBar.hasMode(8)) {
			searchThread!!.interrupt()
			actionBar.mode = 1
			enableProgressBar(false)
		}
		// Only a FileNode result updates and persists the stored node; a null result changes
		// nothing else.
		val node = fileList.navigateBack()
		if (node != null) {
			if (node is FileNode)
			{
				this.node = node
				preferences.putString("com.evretor.filemanager.key.current_file", node.path)
				preferences.commit()
			}
			return
		}
	}

    @UIAction(label = "Refresh", group = R.drawable.ic_refresh_24dp, flags = 1, order = 7)
	fun refresh() {
		fileList.refresh()
	}

	@UIAction(group = R.drawable.ic_home_24dp, flags = 4, order = 9)
	@Build(packages = ["com.evretor.ide", "com.evretor.terminal", "com.evretor.editor.shellscript"])
	fun Home() {
        // Assigning file routes through setNode. Setting mode 1 afterwards replaces any selection
        // or search bits.
        file = File(AppContext.home)
		actionBar.mode = 1
	}

	@UIAction(group = R.drawable.ic_phone_android_24dp, flags = 5, order = 10)
	fun InternalStorage() {
		file = File(FileManager.INTERNAL_STORAGE)
		actionBar.mode = 1
	}

	@UIAction(group = R.drawable.ic_add_24dp, flags = 1, order = 8)
	fun New(view: View) {
		// Merges the actions registered under the "New" path for this window with the children of
		// the window manager's "New" action. The result is shown in a popup anchored to the tapped
		// view.
		val actions:MutableList<Action> = mutableListOf()
		actions.addAll(Action.findActionsByPath("New", this))
        val v = windowManager.getActions().find{ it.getLabel() == "New" }
        val newAction = v as Action?
        val addActions: List<Action> = newAction?.getChildren() ?: emptyList()
        actions.addAll(addActions)
		val menu = PopupMenu(this.context, view)
		menu.addActions(actions)
		menu.show()
	}

	@UIAction(label = "File", description = "New")
	fun NewFile() {
		val dialog = NewFileDialog(appContext)
        dialog.setOnFileOperationFinishedListener(this)
		// Uses the folder currently shown as the parent of the new file.
		dialog.setPath(file!!.path)
		dialog.open()
	}

	@UIAction(label = "Folder", description = "New")
	fun NewFolder() {
		val dialog = NewFileDialog(appContext)
		dialog.setOnFileOperationFinishedListener(this)
		dialog.setPath(file!!.path)
		dialog.setMode(NewFileDialog.folderMode)
		dialog.open()
	}

	@UIAction(group = R.drawable.ic_folder_open_24dp, flags = 3)
	fun GoTo() {
		val text = EditText(context)
		val dialog = Dialog(appContext)
		dialog.title = "Go to..."
		dialog.setContent(text)
		dialog.setPositiveButtonText("Go")
		// On a blank or nonexistent path the dialog stays open and shows a toast; it closes only
		// when it is about to navigate.
		dialog.setOnPositiveButtonClickListener{
			val path = text.text.toString()
			if (path.isBlank()) {
				showToast(context, "Enter a path")
				return@setOnPositiveButtonClickListener
			}
			val file = File(path)
			if(!file.exists())
			{
				showToast(context, "Entered path doesn't exist")
				return@setOnPositiveButtonClickListener
			}
			dialog.close()
			open(file)
		}
		dialog.open()
	}

	@UIAction(group = R.drawable.ic_search_24dp, flags = 3)
	fun Search() {
		// The search bar is created on first use and reused afterwards; each call toggles its
		// visibility.
		if (searchBar == null) searchBar = SearchBar(context, this)
        val c = searchBar!!
        toggleWindowBar(c)
	}

	fun search(regex: String) {
		// Mode 9 combines search bit 8 with browse bit 1. Bit 8 is what setNode and GoBack check
		// before interrupting the thread.
		actionBar.mode = 9
		val node = fileList.node
		fileList.beginNavigation()
		enableProgressBar(true)
		// FileManager.search runs off the UI thread and reports matches through onNodeFound. An
		// InterruptedException is swallowed, and the progress bar is switched off on the UI thread
		// either way.
		searchThread = Thread(Runnable {
			try  {
				FileManager.search(regex, node!!, this)
			}catch (e: InterruptedException){}
			AppContext.post{
				enableProgressBar(false)
			}
		})
		searchThread!!.start()
	}

	// Called from the search thread, so the list update is posted to the UI thread.
	override fun onNodeFound(node: PathNode) {
		AppContext.post{fileList.refreshNode(node)}
	}

	@UIAction(group = R.drawable.ic_description_24dp, maxCount = 1, flags = 0, order = 10)
	fun OpenLocation() {
		val selection = fileList.selectedNodes
		if (selection.isEmpty()) {
			Toast.makeText(context, "Select a file first", Toast.LENGTH_LONG).show()
			return
		}
		actionBar.mode = 1
		enableProgressBar(false)
		// Only the first selected node's parent is opened, because the loop breaks after one pass.
		for (node in selection) {
			val parentNode = node.parent
			setNode(parentNode!!)
			break
		}
	}

	@UIAction(group = R.drawable.ic_edit_24dp, maxCount = 2, flags = 6)
	fun Edit() {
		// Nodes that are not a FileNode are skipped. Each remaining node gets its own edit dialog,
		// and then the selection is cleared.
		for (node in fileList.selectedNodes) {
			if (node !is FileNode) {
				continue
			}
			val dialog = EditFileDialog(appContext)
			dialog.setOnFileOperationFinishedListener(this)
            dialog.open(node.file)
		}
		Done()
	}

	@UIAction(group = R.drawable.ic_content_copy_24dp, maxCount = 3, flags = 6)
	fun Copy() {
		// Picks a destination folder starting from the current list node, then copies the
		// selection there with operation type 1.
		val dialog = FileDialog(appContext)
		dialog.setMode(FileDialog.selectFolderMode)
		dialog.title = "Paste"
		dialog.setPositiveButtonText("Paste")
		dialog.setOnFileSelectedListener{ folder ->
			transferSelection(folder, 1)
            true
        }
		dialog.open(fileList.node!!)
	}

	@UIAction(group = R.drawable.ic_content_cut_24dp, maxCount = 4, flags = 6)
	fun Cut() {
		// Works like Copy, but moves the selection with operation type 2.
		val dialog = FileDialog(appContext)
		dialog.setMode(FileDialog.selectFolderMode)
		dialog.title = "Paste"
		dialog.setPositiveButtonText("Paste")
		dialog.setOnFileSelectedListener{ folder ->
			transferSelection(folder, 2)
            true
        }
		dialog.open(fileList.node!!)
	}

	// operationType: 1 copies the selection, 2 moves it
	private fun transferSelection(file: File, operationType: Int) {
		// The selected nodes are added to the operation before Done clears the selection. Values
		// other than 1 or 2 leave operationType unset here.
		val operation = FileOperation(appContext)
		operation.nodes.addAll(fileList.selectedNodes)
		operation.destination = file
		operation.finishedListener = this
		if (operationType == 1) {
			operation.operationType = 1
		} else if (operationType == 2) {
			operation.operationType = 2
		}
		operation.start2()
		Done()
	}

	@UIAction(group = R.drawable.ic_delete_24dp, maxCount = 6, flags = 6)
	fun Delete() {
		val dialog = ConfirmationDialog(appContext)
		dialog.setOnConfirmedListener(this)
		dialog.setMessage("Are you sure you want to delete " + describeSelection())
		dialog.setPositiveButtonText("Yes")
		dialog.setNegativeButtonText("No")
		dialog.open()
	}

	// Runs after the user confirms Delete: the selection is deleted as operation type 3 and then
	// cleared.
	override fun onConfirmed() {
		val operation = FileOperation(appContext)
		operation.nodes.addAll(fileList.selectedNodes)
		operation.finishedListener = this
		operation.operationType = 3
		operation.start2()
        Done()
    }

	fun Send() {
		// Refuses the whole send if any selected node is a directory, with the message worded for
		// one node or several.
		val selection = fileList.selectedNodes
		for (node in selection) {
			if (node.isDirectory) {
				if (selection.size == 1) {
					Toast.makeText(context, "Can't send a folder", Toast.LENGTH_LONG).show()
				}
				else
				{
					Toast.makeText(context, "The selected files contains a folder which can't be sent", Toast.LENGTH_LONG).show()
				}
				return
			}
		}
		val manager = appContext.getService(FileManager::class.java)
		// Each file becomes a FileManager URI. The read-permission flag lets the app picked in the
		// chooser open those URIs.
		val list = ArrayList<Uri>()
		for (node in selection) {
			list.add(manager.getUri(node.file))
		}
		val sendIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
		sendIntent.setType("*/*")
		sendIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, list)
		sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
		val intent = Intent.createChooser(sendIntent, "Send")
		context.startActivity(intent)
		Done()
	}

	@UIAction(group = R.drawable.ic_select_all_24dp, maxCount = 1, flags = 6, order = 4)
	fun SelectAll() {
		// Acts as a toggle: when every node is already selected, it clears the selection instead.
		if (!fileList.allSelected) {
			actionBar.removeMode(2)
			actionBar.addMode(4)
			fileList.selectAll()
		} else {
			Done()
		}
	}

	@UIAction(group = R.drawable.ic_done_24dp, maxCount = 1, flags = 6)
	fun Done() {
		fileList.deselectAll()
		// Removing 6 clears both selection bits, 2 and 4, at once before returning to mode 1.
		actionBar.removeMode(6)
		actionBar.addMode(1)
	}

    @Setting(category = "File manager")
	fun setShowHiddenFiles(show: Boolean) {
		if (FileManager.isShowingHiddenFiles() == show) return //Done to prevent extra refresh
		FileManager.showHiddenFiles(show)
		fileList.refresh()
	}
	override var icon: Int get() = R.drawable.ic_folder_24dp; set(icon) { super.icon = icon }
    override fun onFileOperationFinished() {}
    companion object {
        private const val serialVersionUID = 4L
    }
}
