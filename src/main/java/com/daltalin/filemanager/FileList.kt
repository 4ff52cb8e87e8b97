/*
 * Shows file-system nodes and keeps one FileWatcher on the shown folder, or on its nearest
 * FileNode ancestor, so that any change reloads the list. Each readable location is saved under
 * the same preference key that FileDialog reads at startup. Restricted nodes are hidden unless
 * FileManager has full access. A summary line counts the selected files and folders. An SD card
 * action is added and is hidden or shown as the FileManager service reports storage changes.
 */
package com.daltalin.filemanager

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import com.daltalin.app.ui.Window
import com.daltalin.tree.NodeList
import com.daltalin.ui.AbstractActionBar
import com.daltalin.ui.Action
import com.daltalin.ui.createAction
import com.daltalin.utils.showToast
import com.evretor.ide.java.R
import java.io.File
import unnamed.FileAdapter
import unnamed.NodeFilter
import unnamed.PreferenceStore
import unnamed.TreeNode
import unnamed.isRestricted
import unnamed.sdCard

class FileList(window: Window) : NodeList(window), FileManager.OnStorageChangeListener {
    /**
     * At most one watcher exists; navigateTo stops and replaces it on every move.
     */
    private var watcher: FileWatcher? = null
    private val preferences: PreferenceStore = PreferenceStore(context, "application")

    init {
        setAdapter(FileAdapter(this))
        setFilter(NodeVisibilityFilter())

        // The action is always added but hidden when no card is present at construction;
        // onStorageChanged keeps it in step afterwards.
        window.actionBar.addAction(createAction(context, this, R.id.action_sd_card))
        if (sdCard() == null) {
            window.actionBar.menu.hideActionById(R.id.action_sd_card)
        }
        context.findService(FileManager::class.java).addListener(this)
    }

    @Action(icon = 2131230905, id = R.id.action_sd_card, order = 3, title = 2131820654)
    private fun SdCard() {
        // Checks again because the card may be gone although the action is still visible.
        val sdCard = sdCard()
        if (sdCard != null) {
            navigateTo(sdCard)
        }
        else {
            context.showToast("Sd card removed")
            window.actionBar.hideActionById(R.id.action_sd_card)
        }
    }

    fun navigateTo(path: String) {
        navigateTo(PathNode.fromPath(path))
    }

    override fun navigateTo(node: TreeNode) {
        // The list moves first; the old watcher is stopped before any new one starts, so two
        // folders are never watched at once.
        super.navigateTo(node)

        watcher?.stopWatching()
        watcher = null
        if (node is FileNode) {
            // An unreadable folder is still shown, but it is neither saved nor watched.
            if (node.isReadable) {
                preferences.putString("com.evretor.filemanager.key.current_file", node.path)
                preferences.apply()

                watcher = FileWatcher(node)
                watcher?.startWatching()
            }
            else {
                if (!context.hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // On a grant, navigateTo runs again from the start, so the location is saved
                    // and watched once it becomes readable.
                    context.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) { result ->
                        if (result == PackageManager.PERMISSION_GRANTED)
                            navigateTo(node)
                        else
                            context.showToast("You can't access your files without granting this app the permission to access files")
                    }
                }
                else {
                    context.showToast("Not readable")
                }
            }
        }
        else {
            // Watch the nearest ancestor that is a file node.
            var n = node.getParent()
            while (n != null && (n !is FileNode)) {
                n = n.getParent()
            }
            if (n is FileNode) {
                watcher = FileWatcher(n)
                watcher?.startWatching()
            }
        }
    }

    override fun getSelectedNodes(): Collection<PathNode> {
        // Every selected node is cast, so a non-PathNode selection throws ClassCastException.
        return super.getSelectedNodes().map { it as PathNode }
    }

    override fun updateSelectionsView() {
        // A non-empty selection makes at least one counter positive, so the builder is never empty
        // when the edits below run.
        if (selectedNodes.isNotEmpty()) {
            selectionsView.visibility = View.VISIBLE

            var nFile = 0
            var nFolder = 0
            val stringBuilder = StringBuilder()

            for (node in selectedNodes) {
                if (node.isDirectory)
                    nFolder++
                else
                    nFile++
            }

            if (nFile > 0) {
                if (nFile == 1)
                    stringBuilder.append(" 1 file,");
                else
                    stringBuilder.append(" $nFile files,");
            }
            if (nFolder > 0) {
                if (nFolder == 1)
                    stringBuilder.append(" 1 folder,");
                else
                    stringBuilder.append(" $nFolder folders,");
            }

            // Remove space from the beginning and last comma.
            stringBuilder.deleteCharAt(0);
            stringBuilder.deleteCharAt(stringBuilder.length - 1);
            stringBuilder.append(" selected");

            selectionsView.setText(stringBuilder);
        }
        else {
            selectionsView.visibility = View.GONE
        }
    }

    /**
     * Runs when the FileManager service reports a storage change, so the SD card action matches
     * whether a card is present.
     */
    override fun onStorageChanged() {
        val actionBar: AbstractActionBar = window.actionBar
        if (sdCard() == null) {
            actionBar.hideActionById(R.id.action_sd_card);
        }
        else {
            actionBar.showActionById(R.id.action_sd_card);
        }
    }

    class NodeVisibilityFilter : NodeFilter() {
        override fun accept(node: TreeNode): Boolean {
            // With full access every node passes; otherwise restricted nodes are hidden.
            return FileManager.hasFullAccess || !isRestricted(node)
        }
    }


    /**
     * An inner class so that its callbacks can call this list's reload; each event type reloads
     * the whole list.
     */
    private inner class FileWatcher(node: FileNode) : FileObserver(node.file) {
        override fun onCreate(file: File) {
            reload()
        }

        override fun onDelete(file: File) {
            reload()
        }

        override fun onModify(file: File) {
            reload()
        }

        override fun onMovedFrom(file: File) {
            reload()
        }

        override fun onMovedTo(file: File) {
            reload()
        }

        override fun onCloseWrite(file: File) {
            reload()
        }
        
    }
}
