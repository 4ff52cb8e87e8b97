/*
 * Collects a repository URL and a destination folder, then starts the clone as a command in a
 * terminal window. The destination starts as the file manager's current directory. It can be
 * replaced through a folder picker, whose selection callback writes back into the destination
 * field. Both fields must be non-empty before the command runs.
 */
package com.evretor.git

import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Toast
import com.evretor.app.R
import com.evretor.app.core.AppContext
import com.evretor.app.ui.Dialog
import com.evretor.filemanager.FileDialog
import com.evretor.filemanager.FileManager
import com.evretor.terminal.TerminalWindow
import java.io.File

class CloneRepositoryDialog(appContext: AppContext) : Dialog(appContext), View.OnClickListener, FileDialog.OnFileSelectedListener {

    companion object {
        private const val serialVersionUID = 0L
    }

    @Transient
    private val urlEditText: EditText
    @Transient
    private val destEditText: EditText

    init {
        title = "Clone"
        setContent(R.layout.clonerepositorydialog)
        urlEditText = findViewById(R.id.repo_url) as EditText
        destEditText = findViewById(R.id.repo_dest) as EditText
        // Prefills the destination so the user can accept the current folder without browsing.
        destEditText.setText(appContext.getService(FileManager::class.java).getCurrentDirectory().path)
        (findViewById(R.id.dest_selecter) as ImageButton).setOnClickListener(this)
        setPositiveButtonText("Clone")
    }

    /**
     * Only the destination selector button registers this listener, so any click here opens a
     * picker limited to folders.
     */
    override fun onClick(view: View) {
        val fileMgr = FileDialog(appContext)
        fileMgr.setMode(FileDialog.selectFolderMode)
        fileMgr.setOnFileSelectedListener(this)
        fileMgr.open()
    }

    override fun onFileSelected(file: File): Boolean {
        destEditText.setText(file.path)
        return true
    }

    override fun onPositiveButtonClicked() {
        val url = urlEditText.getText().toString()
        // Only emptiness is checked; the text is not otherwise validated, and returning early
        // leaves the dialog open so the user can correct it.
        if (url.length == 0) {
            Toast.makeText(context, "Enter an url", Toast.LENGTH_LONG).show()
            return
        }

        val dest = destEditText.getText().toString()
        if (dest.length == 0) {
            Toast.makeText(context, "Enter a destination", Toast.LENGTH_LONG).show()
            return
        }

        // The clone runs as a command in a terminal window without keyboard input
        val window = TerminalWindow()
        window.init(appContext)
        window.setKeyboardEnabled(false)
        // Both arguments are quoted so spaces or shell characters in them stay single words. The
        // trailing carriage return submits the line as if Enter were pressed. The dialog closes
        // right after, without waiting for the clone.
        window.open("gitclone ${shellQuote(url)} ${shellQuote(dest)}" + "\r")
        close()
    }

    /**
     * Wraps the text in single quotes and turns each embedded quote into close, escaped quote,
     * reopen: it's becomes 'it'\''s'.
     */
    private fun shellQuote(arg: String): String {
        return "'" + arg.replace("'", "'\\''") + "'"
    }
}
