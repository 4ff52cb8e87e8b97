package com.evretor.workspace

import com.evretor.filemanager.FileManager
import com.evretor.filemanager.TreeFileWindow
import java.io.File

/**
 * The tree of the workspace folder (home/workspace, filled from workspace.zip on the first run),
 * opened beside the file window.
 */
class WorkspaceWindow : TreeFileWindow() {

    override fun init() {
        super.init()
        title = "Workspace"
        if (root == null) root = File(FileManager.getHomeDir(), "workspace")
    }
}
