/*
 * A file tree window whose title tracks the name of its root folder.
 */
package com.evretor.projectmanager

import com.evretor.filemanager.TreeFileWindow
import java.io.File

class ProjectWindow: TreeFileWindow() {
    override var root: File?
        get() = super.root
        set(root) {
            // The title is taken from the root before delegating to the parent, and assigning null
            // throws here.
            title = root!!.name
            super.root = root
        }

    companion object {
        private const val serialVersionUID = 0L
    }
}
