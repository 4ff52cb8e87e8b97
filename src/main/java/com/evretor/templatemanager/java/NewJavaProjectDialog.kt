/*
 * Dialog that collects a project name, a package and a parent folder, and creates a Java project
 * from them. The browse button opens a folder picker, and the chosen folder fills the path field.
 * Save checks the input, builds a folder skeleton, writes a Main class with a main method into the
 * package folders, and then asks the app context to open that file.
 */
package com.evretor.templatemanager.java

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Toast
import com.evretor.app.R
import com.evretor.app.core.AppContext
import com.evretor.app.ui.Dialog
import com.evretor.filemanager.FileDialog
import com.evretor.filemanager.FileManager
import java.io.File

class NewJavaProjectDialog(appContext: AppContext) : Dialog(appContext), View.OnClickListener,
    FileDialog.OnFileSelectedListener {
    private val nameView: EditText
    private val packageView: EditText
    private val pathView: EditText
    /**
     * Only the path_selecter button is registered with this listener, so every click here means
     * "browse for a parent folder".
     */
    override fun onClick(view: View) {
        val fileDialog = FileDialog(appContext)
        fileDialog.setMode(FileDialog.selectFolderMode)
        fileDialog.setOnFileSelectedListener(this)
        fileDialog.open()
    }

    override fun onFileSelected(file: File): Boolean {
        pathView.setText(file.path)
        return true
    }

    override fun onPositiveButtonClicked() {
        val name = nameView.text.toString()
        val packageName = packageView.text.toString()
        val path = pathView.text.toString()

        if (name.contains(" ")) {
            Toast.makeText(context, "Spaces is not allowed in project names", Toast.LENGTH_LONG)
                .show()
            return
        }

        val projectDir = File(path, name)
        // With package com.example, the file becomes <path>/<name>/src/com/example/Main.java; a
        // blank package puts Main.java straight in src.
        val mainFile = if (packageName.isBlank())
            File(projectDir, "src/Main.java")
        else
            File(projectDir, "/src/" + packageName.replace('.', '/') + "/Main.java")

        // This must come before createProjectFolders, because mkdir returns false on an existing
        // folder and the project would be reported as failed.
        if (projectDir.exists()) {
            Toast.makeText(context, "Project name already taken", Toast.LENGTH_LONG).show()
            return
        }

        try {
            // The Main class is written whether or not the folders were created, since the writer
            // makes its own parent folders; dirCreated only picks the message and decides whether
            // the dialog closes.
            val dirCreated = JavaTemplates.createProjectFolders(projectDir)
            JavaTemplates.createJavaClass(appContext, packageName, "Main", true, mainFile)

            if (dirCreated) {
                Toast.makeText(context, "Project created", Toast.LENGTH_LONG).show()
                close()
            } else {
                Toast.makeText(context, "Error couldn't create project", Toast.LENGTH_LONG)
                    .show()
            }
            // This runs in both branches, so the file is offered for viewing even after the
            // failure message.
            appContext.findReceiver(Intent.ACTION_VIEW, mainFile)
        } catch (e: Exception) {
            Log.e(TAG, "Error while creating java project : " + e.message)
            Toast.makeText(
                context,
                "An error occured while creating java project",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    companion object {
        private const val serialVersionUID = 0L
    }

    /**
     * Runs after the field declarations; the path field starts at the file manager's current
     * folder.
     */
    init {
        title = "New Java Project"
        setContent(R.layout.newjavaprojectdialog)
        nameView = findViewById(R.id.project_name) as EditText
        packageView = findViewById(R.id.project_package) as EditText
        pathView = findViewById(R.id.project_path) as EditText

        pathView.setText(appContext.getService(FileManager::class.java).currentFolder().path)
        (findViewById(R.id.path_selecter) as ImageButton).setOnClickListener(this)
        setPositiveButtonText("Save")
    }
}
