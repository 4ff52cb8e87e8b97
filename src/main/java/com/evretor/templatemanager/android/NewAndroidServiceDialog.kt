/*
 * Collects a name, package and source folder for a new Android service, writes its Java source
 * through AndroidTemplates.createService and asks the app to view it. The package and path start
 * from the file manager's current folder. Choosing a folder through FileDialog updates both, and
 * packageFromFolder derives the package. onPositiveButtonClicked checks the fields in order,
 * builds the target file and closes the dialog only once that file is written.
 */
package com.evretor.templatemanager.android

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import com.evretor.app.R
import com.evretor.app.core.AppContext
import com.evretor.app.ui.Dialog
import com.evretor.filemanager.FileDialog
import com.evretor.filemanager.FileManager
import java.io.File
import java.io.IOException

class NewAndroidServiceDialog(appContext: AppContext) : Dialog(appContext), View.OnClickListener, FileDialog.OnFileSelectedListener {
    private val nameView: EditText
    private val packageView: EditText
    private val pathView: TextView

    init {
        setPositiveButtonText("Save")
        title = "New Service"
        setContent(R.layout.newservicedialog)

        nameView = findViewById(R.id.name) as EditText

        val fileManager = appContext.getService(FileManager::class.java)

        packageView = findViewById(R.id.activity_package) as EditText
        // Empty when the current folder has no "src/" segment, which leaves the user to type the
        // package.
        packageView.setText(packageFromFolder(fileManager!!.currentFolder()))

        pathView = findViewById(R.id.path) as TextView
        pathView.setText(fileManager.currentFolder().path)

        val pathSelecter = findViewById(R.id.path_selecter) as ImageButton
        pathSelecter.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        val dialog = FileDialog(appContext)
        dialog.setMode(FileDialog.selectFolderMode)
        dialog.setOnFileSelectedListener(this)
        dialog.open()
    }

    override fun onFileSelected(folder: File): Boolean {
        // Requires "/src" anywhere in the path. A rejected folder leaves both fields unchanged and
        // returns false.
        if (!folder.path.matches(".*/src.*".toRegex())) {
            Toast.makeText(context, "Services can only be created inside a src folder", Toast.LENGTH_LONG).show()
            return false
        }
        pathView.text = folder.path
        val derivedPackageName = packageFromFolder(folder)
        // A folder named "src" itself yields no package, so a package the user typed is kept.
        if (!derivedPackageName.isEmpty()) {
            packageView.setText(derivedPackageName)
        }
        return true
    }

    override fun onPositiveButtonClicked() {
        val name = nameView.text.toString()
        if (name.length == 0) {
            Toast.makeText(context, "Enter a name", Toast.LENGTH_LONG).show()
            return
        }

        val servicePackage = packageView.text.toString()
        if (servicePackage.length == 0) {
            Toast.makeText(context, "Enter a package", Toast.LENGTH_LONG).show()
            return
        }

        val servicePath = pathView.text.toString()
        if (servicePath.length == 0) {
            Toast.makeText(context, "Select a path", Toast.LENGTH_LONG).show()
            return
        }

        // Checked again because the initial path from the file manager never passes through
        // onFileSelected.
        if (!servicePath.matches(".*/src.*".toRegex())) {
            Toast.makeText(context, "Services can only be created inside a src folder", Toast.LENGTH_LONG).show()
            return
        }

        var path = servicePath
        // Only a path ending in "src" gets the package folders appended: "/p/src" with "org.bar"
        // gives "/p/src/org/bar/Name.java".
        if (servicePath.matches(".*src".toRegex())) {
            path += "/" + servicePackage.replace('.', '/')
        }

        val serviceFile = File(path, name + ".java")
        // Existing files are never overwritten.
        if (serviceFile.exists()) {
            Toast.makeText(context, "Name already taken", Toast.LENGTH_LONG).show()
            return
        }

        try {
            AndroidTemplates.createService(appContext, servicePackage, name, serviceFile)
        } catch (e: IOException) {
            Toast.makeText(context, "An error occured while creating the template", Toast.LENGTH_LONG).show()
            return
        }
        // Reached only after the template was written; any earlier return leaves the dialog open.
        val uri = Uri.fromFile(serviceFile)
        appContext.findReceiver(Intent.ACTION_VIEW, uri)
        close()
    }

    companion object {
        private const val serialVersionUID = 0L

        // Derives a package name from the part of the path after "src/" (skipping an optional "<set>/java/")
        private fun packageFromFolder(folder: File): String {
            val path = folder.path
            var packageName = ""
            // A path like "/p/src" has no "src/" and so gives an empty package.
            if (path.indexOf("src/") != -1) {
                // Drops everything up to the first "/src/" plus an optional "<set>/java/" segment:
                // "/p/src/debug/java/org/bar" becomes "org.bar".
                packageName = folder.path.replaceFirst("^.*?/src/([^/]*/java(/|$))?".toRegex(), "").replace('/', '.')
            }
            return packageName
        }
    }
}
