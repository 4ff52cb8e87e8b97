/*
 * Collects a page name and a target folder, then writes a starter HTML page there and hands the
 * new file on. The path field starts at the file manager's current directory, and the folder
 * button opens a folder-mode FileDialog whose selection callback replaces that text. Save checks,
 * in order, for an empty name, an empty path and an existing file; each failure shows a toast and
 * leaves the dialog open. On success the page is written through WebTemplates.writeTemplate, the
 * app context is asked for a receiver of a view intent on the file's URI, and the dialog closes.
 */
package com.evretor.templatemanager.web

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

class NewWebPageDialog(appContext: AppContext) : Dialog(appContext), View.OnClickListener, FileDialog.OnFileSelectedListener 
{

    // Holds the chosen folder only as text; onPositiveButtonClicked reads it back from here when
    // building the output File.
    private val pathView: TextView
    private val nameView: EditText

    init
    {
        setPositiveButtonText("Save")
        title = "New Web Page"

        setContent(R.layout.newwebpagedialog)
        nameView = findViewById(R.id.name) as EditText

        val fileManager = appContext.getService(FileManager::class.java)
        pathView = findViewById(R.id.path) as TextView
        pathView.setText(fileManager.getCurrentDirectory().getPath())

        val pathSelecterBtt = findViewById(R.id.path_selecter) as ImageButton
        pathSelecterBtt.setOnClickListener(this)
    }

    override fun onClick(view: View)
    {
        val fileDialog = FileDialog(appContext)
        fileDialog.setMode(FileDialog.selectFolderMode)
        fileDialog.setOnFileSelectedListener(this)
        fileDialog.open()
    }

    // Copies the path into the text view without checking it and always returns true; validation
    // happens only when Save is pressed.
    override fun onFileSelected(folder: File): Boolean
    {
        pathView.setText(folder.getPath())
        return true
    }

    override fun onPositiveButtonClicked()
    {
        val name = nameView.getText().toString()
        if (name.isEmpty())
        {
            Toast.makeText(context, "Name is empty", Toast.LENGTH_LONG).show()
            return;
        }
        val path = pathView.getText().toString()
        if (path.isEmpty())
        {
            Toast.makeText(context, "Path is empty", Toast.LENGTH_LONG).show()
            return;
        }

        // The extension is always appended, so name "index" in folder "/sdcard/site" gives
        // "/sdcard/site/index.html", and a name "page.html" gives "page.html.html".
        val webPage = File(path, name + ".html")
        // Stops an existing file from being overwritten by the template.
        if (webPage.exists())
        {
            Toast.makeText(context, "Name already taken", Toast.LENGTH_LONG).show()
            return;
        }

        try
        {
            WebTemplates.writeTemplate(appContext, webPage)
        }
        catch (e : IOException)
        {
            // The dialog stays open after a failed write, so the user can change the name or
            // folder and try again.
            e.printStackTrace()
            Toast.makeText(context, "An error occured while creating the template", Toast.LENGTH_LONG).show()
            return
        }

        appContext.findReceiver(Intent.ACTION_VIEW, Uri.fromFile(webPage))
        close()
    }

    companion object
    {
        private val serialVersionUID = 0L
    }
}
