/*
 * Dialog that creates a single Java class or interface file in a chosen folder and opens it in the
 * Java editor. Callers set the kind through setTemplateType, which also sets the title and, for
 * interfaces, hides the main-method option. Picking a folder fills the path field and, when the
 * folder lies under a src folder, derives the package from it. Save checks the name and path and
 * places the file in package subfolders when the path ends in src. It then writes the file with
 * JavaTemplates, opens it in a JavaEditorWindow and closes the dialog.
 */
package com.evretor.templatemanager.java

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.evretor.app.R
import com.evretor.app.core.AppContext
import com.evretor.app.ui.Dialog
import com.evretor.editor.java.JavaEditorWindow
import com.evretor.filemanager.FileDialog
import com.evretor.filemanager.FileManager
import java.io.File
import java.io.IOException

class NewJavaTemplateDialog(appContext: AppContext) : Dialog(appContext), View.OnClickListener,
    FileDialog.OnFileSelectedListener {
    private val nameView: EditText
    private val packageView: EditText
    private val pathView: TextView
    private val mainMethodOption: CheckBox
    private val mainMethodLayout: LinearLayout
    /**
     * Holds CLASS_TYPE or INTERFACE_TYPE; the default 0 equals CLASS_TYPE, so without
     * setTemplateType a class is made but no title is set.
     */
    private var type = 0
    override fun onClick(view: View) {
        val fileDialog = FileDialog(appContext)
        fileDialog.setMode(FileDialog.selectFolderMode)
        fileDialog.setOnFileSelectedListener(this)
        fileDialog.open()
    }

    override fun onFileSelected(folder: File): Boolean { // Set package name according to folder
        val path: String = folder.path
        // The regex must match the whole path, so "/src" may sit anywhere in it. An empty derived
        // package, for example from picking src itself, leaves the package field as it was.
        if (path.matches(".*/src.*".toRegex())) {
            val packageName = packageFromFolder(folder)
            if (packageName.isNotEmpty()) packageView.setText(packageName)
        }
        pathView.setText(folder.path)
        return true
    }

    override fun onPositiveButtonClicked() {
        val name: String = nameView.getText().toString()
        if (name.isEmpty()) {
            Toast.makeText(context, "Name can't be empty", Toast.LENGTH_LONG).show()
            return
        }
        // The whole name must match, so "Foo.java" is rejected here instead of becoming
        // Foo.java.java.
        if (name.matches(".+?\\.java".toRegex())) {
            Toast.makeText(context, "Don't add .java to the name", Toast.LENGTH_LONG).show()
            return
        }
        val packageName: String = packageView.getText().toString()
        var path: String = pathView.getText().toString()
        if (path.isEmpty()) {
            Toast.makeText(context, "Select a path", Toast.LENGTH_LONG).show()
            return
        }
        // For example, /p/src with package com.ex gives /p/src/com/ex. For any other path, the
        // package appears only in the file's package line and the file goes straight into the
        // path.
        if (path.matches(".*src".toRegex()) && !packageName.isEmpty()) path += "/" + packageName.replace('.', '/')
        val javaFile: File = File(path, "$name.java")
        // The folders are created before the existence check, so they remain even when the file
        // already exists.
        javaFile.getParentFile().mkdirs()
        if (javaFile.exists()) {
            Toast.makeText(context, "File already exists", Toast.LENGTH_LONG).show()
            return
        }
        // Only IOException is caught; when it happens the dialog stays open and the editor is not
        // opened.
        try {
            if (type == NewJavaTemplateDialog.Companion.CLASS_TYPE) {
                JavaTemplates.createJavaClass(
                    appContext, packageName,
                    name, mainMethodOption.isChecked(), javaFile
                )
            } else if (type == NewJavaTemplateDialog.Companion.INTERFACE_TYPE) {
                JavaTemplates.createJavaInterface(
                    appContext, packageName,
                    name, javaFile
                )
            }
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(
                context, "An error occured" +
                        " while creating the template", Toast.LENGTH_LONG
            ).show()
            return
        }
        val editorWindow: JavaEditorWindow = JavaEditorWindow()
        editorWindow.init(appContext)
        editorWindow.open(javaFile)
        close()
    }

    /**
     * The interface branch hides the main-method row, and the class branch does not show it again,
     * so the type should be set once.
     */
    fun setTemplateType(type: Int) {
        this.type = type
        if (type == NewJavaTemplateDialog.Companion.CLASS_TYPE) {
            title = "New Class"
        } else if (type == NewJavaTemplateDialog.Companion.INTERFACE_TYPE) {
            title = "New Interface"
            mainMethodLayout.setVisibility(View.GONE)
        }
    }

    companion object {
        private const val serialVersionUID = 0L
        private val CLASS_TYPE: Int = 0
        private val INTERFACE_TYPE: Int = 1
        /**
         * Callers get the private constants through these accessors to pass into setTemplateType.
         */
        fun getClassType(): Int {
            return CLASS_TYPE
        }

        fun getInterfaceType(): Int {
            return INTERFACE_TYPE
        }

        private fun packageFromFolder(folder: File): String {
            var path: String = folder.path
            if (!path.contains("src/")) return ""
            // The lazy match removes everything up to the first "/src/", plus an optional
            // "<dir>/java" segment. For example, /a/src/main/java/com/ex becomes "com/ex" and then
            // "com.ex", and /a/src/com/ex gives the same result.
            path = path.replaceFirst("^.*?/src/([^/]*/java(/|\$))?".toRegex(), "")
            return path.replace('/', '.')
        }
    }

    /**
     * setContent must come first so that findViewById can resolve the views; the package and path
     * fields start from the file manager's current folder.
     */
    init {
        setContent(R.layout.javatemplatedialog)

        val fileManager = appContext.getService(
            FileManager::class.java
        )
        nameView = findViewById(R.id.name) as EditText
        packageView = findViewById(R.id.class_package) as EditText
        packageView.setText(packageFromFolder(fileManager.currentFolder()))
        pathView = findViewById(R.id.path) as TextView
        pathView.setText(fileManager.currentFolder().path)
        (findViewById(R.id.path_selecter) as ImageButton).setOnClickListener(this)
        mainMethodLayout = findViewById(R.id.main_method_layout) as LinearLayout
        mainMethodOption = findViewById(R.id.main_method_option) as CheckBox
        setPositiveButtonText("Save")
    }
}
