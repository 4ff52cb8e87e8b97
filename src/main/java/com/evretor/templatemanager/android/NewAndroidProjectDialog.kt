/*
 * Gathers the settings for a new Android project, hands them to AndroidTemplates.createProject
 * and, on success, opens the main activity source. The parent folder starts at the file manager's
 * current folder. It can be changed through FileDialog or typed directly, because the path field
 * is editable. The SDK fields are pre-filled from the running device. On Save, only the project
 * name is checked before the project folder is created beneath the chosen path.
 */
package com.evretor.templatemanager.android

import android.content.Intent
import android.os.Build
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

class NewAndroidProjectDialog(appContext: AppContext) : Dialog(appContext), View.OnClickListener, FileDialog.OnFileSelectedListener {
    private val projectNameView: EditText
    private val appNameView: EditText
    private val packageView: EditText
    private val activityNameView: EditText
    private val layoutNameView: EditText
    private val targetSdkView: EditText
    private val minSdkView: EditText
    private val pathView: EditText

    init {

        title = "New Android Project"
        setContent(R.layout.newandroidprojectdialog)

        projectNameView = findViewById(R.id.project_name) as EditText
        appNameView = findViewById(R.id.app_name) as EditText
        packageView = findViewById(R.id.project_package) as EditText
        activityNameView = findViewById(R.id.project_activity_name) as EditText
        layoutNameView = findViewById(R.id.project_layout_name) as EditText
        targetSdkView = findViewById(R.id.project_target_sdk) as EditText
        minSdkView = findViewById(R.id.project_min_sdk) as EditText

        pathView = findViewById(R.id.project_path) as EditText
        val fileManager = appContext.getService(FileManager::class.java)
        pathView.setText(fileManager.currentFolder().path)
        val pathSelecter = findViewById(R.id.path_selecter) as ImageButton
        pathSelecter.setOnClickListener(this)

        setPositiveButtonText("Save")

        // The target defaults to the device's own API level. The minimum defaults to Jelly Bean,
        // or to the device level if that is lower: a device on 28 gets 16 and 28, and one on 14
        // gets 14 and 14.
        targetSdkView.setText(Build.VERSION.SDK_INT.toString())
        minSdkView.setText(Math.min(Build.VERSION_CODES.JELLY_BEAN, Build.VERSION.SDK_INT).toString())
    }

    override fun onClick(v: View) {
        val dialog = FileDialog(appContext)
        dialog.setMode(FileDialog.selectFolderMode)
        dialog.setOnFileSelectedListener(this)
        dialog.open()
    }

    override fun onFileSelected(file: File): Boolean {
        // Any folder is accepted here, with no "src" or "res" check.
        pathView.setText(file.path)
        return true
    }

    override fun onPositiveButtonClicked() {
        val path = pathView.text.toString()
        val projectName = projectNameView.text.toString()
        val applicationName = appNameView.text.toString()
        val projectPackage = packageView.text.toString()
        val projectActivityName = activityNameView.text.toString()
        val projectLayoutName = layoutNameView.text.toString()
        val projectMinSdk = minSdkView.text.toString()
        val projectTargetSdk = targetSdkView.text.toString()

        // Spaces are the only characters rejected in the name; the other fields are passed on as
        // typed.
        if (projectName.contains(" ")) {
            Toast.makeText(context, "Project name can't have spaces", Toast.LENGTH_LONG).show()
            return
        }

        // The project becomes its own subfolder of the chosen path, so that subfolder must not
        // exist yet.
        val projectFolder = File(path, projectName)
        if (projectFolder.exists()) {
            Toast.makeText(context, "Project name already taken", Toast.LENGTH_LONG).show()
            return
        }

        try {
            val success = AndroidTemplates.createProject(appContext, applicationName, projectPackage, projectActivityName, projectLayoutName, projectMinSdk, projectTargetSdk, projectFolder)
            // createProject can signal failure through its false result or by throwing. Both keep
            // the dialog open.
            if (success) {
                Toast.makeText(context, "Project created", Toast.LENGTH_LONG).show()
                // Locates the main activity from the package: "com.foo" with "MainActivity" gives
                // "<project>/src/com/foo/MainActivity.java".
                val uri = File(projectFolder, "src/" + projectPackage.replace('.', '/') + "/" + projectActivityName + ".java")
                appContext.findReceiver(Intent.ACTION_VIEW, uri)
                close()
            } else {
                Toast.makeText(context, "Error couldn't create project", Toast.LENGTH_LONG).show()
            }

        } catch (e: Exception) {
            // Every exception type is caught here, not just I/O errors, and it is logged before
            // the toast.
            Log.e(TAG, "Error while creating the project")
            e.printStackTrace()
            Toast.makeText(context, "An error occured while creating the project", Toast.LENGTH_LONG).show()
        }

    }

    companion object {
        private const val serialVersionUID = 0L
    }
}
