package com.evretor.projectmanager

import com.evretor.filemanager.TreeFileWindow
import java.io.File

class ProjectWindow: TreeFileWindow() {
    override fun getRoot(): File? {
        return super.getRoot()
    }
    override fun setRoot(root: File?) {
        // Throws on a null root, so the title always comes from a real folder name.
        title = root!!.name
        super.setRoot(root)
    }

    companion object {
        private const val serialVersionUID = 0L
    }
}
