/*
 * Adds an Open action that lets the user pick a folder and shows it in a new ProjectWindow. A
 * folder with a "src" entry opens at once. Any other folder opens only from the confirmation
 * dialog's onConfirmed callback. Both paths build a fresh window and call init before open.
 */
package com.evretor.projectmanager

import com.evretor.app.core.AppContext
import com.evretor.app.core.Service
import com.evretor.app.ui.ConfirmationDialog
import com.evretor.app.ui.UIAction
import com.evretor.app.util.Build
import com.evretor.filemanager.FileDialog
import java.io.File

@Build(packages = ["com.evretor.ide", "com.evretor.ide.java"])
class ProjectManager internal constructor(appContext: AppContext) : Service(appContext) {
    @UIAction(label = "Open", description = "Project", order = 1) fun OpenProject() {
        val fileDialog = FileDialog(appContext)
        fileDialog.setMode(FileDialog.selectFolderMode)
        fileDialog.setOnFileSelectedListener(object: FileDialog.OnFileSelectedListener {
            override fun onFileSelected(file: File): Boolean {
                // Only a direct child named "src" is checked, and exists() is also true for a
                // plain file. For example, /work/app opens without a prompt if /work/app/src
                // exists.
                if(File(file, "src").exists()) {
                    ProjectWindow().also {
                        // Calling init first gives the window the app context before open receives
                        // the folder.
                        it.init(appContext)
                        it.open(file)
                    }
                } else {
                    ConfirmationDialog(appContext).also {
                        it.setMessage("Are you sure you want to open this folder as a project")
                        it.setOnConfirmedListener(object: ConfirmationDialog.OnConfirmedListener {
                            override fun onConfirmed() {
                                // The window is created only inside onConfirmed, so nothing opens
                                // until that callback runs.
                                ProjectWindow().also {
                                    it.init(appContext)
                                    it.open(file)
                                }
                            }
                        })
                        it.open()
                    }
                }
                return true
            }
        })
        fileDialog.open()
    }

    companion object {
        private const val CURRENT_PROJECT_KEY = "com.evretor.projectmanager.key.current_project"
    }

}
