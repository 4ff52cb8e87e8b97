/*
 * A service that offers two UI actions: opening a terminal window and creating a new shell script.
 * Show builds a fresh TerminalWindow, initialises it with the app context before opening it, and
 * confirms with a toast. NewShellScript opens a save-mode file dialog limited to the "sh"
 * extension. Its selection callback writes a starter script, marks it executable and opens it in a
 * shell-script editor window. getWindowClasses reports TerminalWindow as the window type this
 * service provides.
 */
package com.evretor.terminal

import android.widget.Toast

import com.evretor.app.core.AppContext
import com.evretor.app.core.Service
import com.evretor.app.ui.UIAction
import com.evretor.app.util.Build
import com.evretor.editor.shellscript.ShellScriptEditorWindow
import com.evretor.filemanager.FileDialog
import com.evretor.filemanager.FileManager

import java.io.File
import java.io.IOException

@Build(packages = ["com.evretor.ide", "com.evretor.ide.java", "com.evretor.terminal", "com.evretor.editor.shellscript"])
public class Terminal(appContext: AppContext) : Service(appContext) 
{

    fun getWindowClasses(): List<Class<*>>
    {
        return listOf(TerminalWindow::class.java)
    }


    @UIAction(label = "Terminal", description = "Show")
    public fun Show()
    {
        // Each call creates a separate window, so repeated use gives several independent
        // terminals, each with its own shell session.
        val terminalWindow = TerminalWindow()
        terminalWindow.init(appContext)
        terminalWindow.open()

        Toast.makeText(context, "A new terminal was opened", Toast.LENGTH_LONG).show()
    }

    @UIAction(label = "Shell script", description = "New")
    @Build(packages = ["com.evretor.terminal", "com.evretor.editor.shellscript"])
    fun NewShellScript()
    {
        val fileDialog = FileDialog(appContext)
        fileDialog.setMode(FileDialog.saveMode)
        fileDialog.title = "New Script"
        fileDialog.setFileExtension("sh")
        val scriptText = "#/system/bin/sh\n\necho Hello, World!\n"

        // The callback runs only after the user picks a file, so the script and editor are created
        // lazily and nothing is written if the dialog is cancelled.
        fileDialog.setOnFileSelectedListener { path: File ->
            try
            {
                FileManager.writeText(scriptText, path)
                path.setExecutable(true)
            }
            catch (e : IOException)
            {
                e.printStackTrace()
                Toast.makeText(context, "Couldn't create shell script", Toast.LENGTH_LONG).show()
                // On a failed write the editor is not opened and the callback reports false.
                return@setOnFileSelectedListener false
            }
            // The editor is opened on the same path that was just written, so it shows the starter
            // script.
            val shellScriptEditorWindow = ShellScriptEditorWindow()
            shellScriptEditorWindow.init(appContext)
            shellScriptEditorWindow.open(path)

            true
        }
        fileDialog.open()
    }
}
