/*
 * Asks for a layout file name and folder, writes an XML layout through AndroidTemplates and asks
 * the app to view the result. The folder field starts at the file manager's current folder and can
 * be replaced through FileDialog. A folder outside a "res" path needs confirmation before it is
 * used. onPositiveButtonClicked checks the name and that the file is new, and closes the dialog
 * only once the file exists.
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
import com.evretor.app.ui.ConfirmationDialog
import com.evretor.app.ui.Dialog
import com.evretor.filemanager.FileDialog
import com.evretor.filemanager.FileManager
import java.io.File
import java.io.IOException

class NewAndroidLayoutDialog(appContext: AppContext) : Dialog(appContext), View.OnClickListener, FileDialog.OnFileSelectedListener {
    private val nameView: EditText
    private val pathView: TextView

    init {
        setPositiveButtonText("Save")
        title = "New Layout"
        setContent(R.layout.newlayoutdialog)

        nameView = findViewById(R.id.name) as EditText
        pathView = findViewById(R.id.path) as TextView
        val fileManager = appContext.getService(FileManager::class.java)
        pathView.setText(fileManager!!.currentFolder().path)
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
        // Outside "/res", the path is set only inside the confirmation callback, so declining
        // leaves the previous folder in place. The selection itself still returns true.
        if (!folder.path.matches(".*/res.*".toRegex())) {
            val dialog = ConfirmationDialog(appContext)
            dialog.setMessage("Layout files are usually put inside a res folder.\n" + "Are you sure you want to continue.")
            dialog.setOnConfirmedListener { pathView.text = folder.path }
            dialog.setPositiveButtonText("Yes")
            dialog.open()
        } else {
            pathView.text = folder.path
        }
        return true
    }

    override fun onPositiveButtonClicked() {
        val name = nameView.text.toString()
        if (name.length == 0) {
            Toast.makeText(context, "Name is empty", Toast.LENGTH_LONG).show()
            return
        }

        val path = pathView.text.toString()
        // The path field is used as shown, with ".xml" appended to the name, so "main" becomes
        // "main.xml" in that folder.
        val layoutFile = File(path, name + ".xml")
        if (layoutFile.exists()) {
            Toast.makeText(context, "Name already taken", Toast.LENGTH_LONG).show()
            return
        }

        try {
            AndroidTemplates.createLayout(appContext, layoutFile)
        } catch (e: IOException) {
            Toast.makeText(context, "An error occured while creating the template", Toast.LENGTH_LONG).show()
            return
        }

        // Reached only after a successful write; an error keeps the dialog open for another try.
        val uri = Uri.fromFile(layoutFile)
        appContext.findReceiver(Intent.ACTION_VIEW, uri)
        close()
    }

    companion object {
        private const val serialVersionUID = 0L
    }
}
