/*
 * Picks an editor window for a URI and opens it when the app receives a view or edit intent. The
 * companion maps a file name extension to a new window instance. The receiver first reuses any
 * open window already showing the same URI, then tries the extension match, and for file URIs
 * finally inspects the output of the `file` command to choose a shell-script or plain window. Each
 * window is set up with init before open is called.
 */
package com.evretor.editor

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.evretor.app.core.AppContext
import com.evretor.app.core.IntentFilter
import com.evretor.app.core.IntentReceiver
import com.evretor.app.core.Service
import com.evretor.app.util.isEnabled
import com.evretor.editor.alif.AlifEditorWindow
import com.evretor.editor.c.CEditorWindow
import com.evretor.editor.cpp.CppEditorWindow
import com.evretor.editor.csharp.CSharpEditorWindow
import com.evretor.editor.groovy.GroovyEditorWindow
import com.evretor.editor.java.JavaEditorWindow
import com.evretor.editor.javacc.JavaCCEditorWindow
import com.evretor.editor.javascript.JavaScriptEditorWindow
import com.evretor.editor.kotlin.KotlinEditorWindow
import com.evretor.editor.markup.MarkupEditorWindow
import com.evretor.editor.objectivec.ObjectiveCEditorWindow
import com.evretor.editor.phyton.PhytonEditorWindow
import com.evretor.editor.shellscript.ShellScriptEditorWindow
import com.evretor.editor.swift.SwiftEditorWindow
import com.evretor.filemanager.FileManager
import java.io.File

class Editor(appContext: AppContext) : Service(appContext), IntentReceiver {

    // The window classes hold the editor's settings, which SettingsManager scans from dependencies.
    override val dependencies: List<Class<*>>
        get() = listOf<Class<*>>(
            EditorWindow::class.java,
            JavaEditorWindow::class.java,
            JavaCCEditorWindow::class.java,
            AlifEditorWindow::class.java,
            KotlinEditorWindow::class.java,
            GroovyEditorWindow::class.java,
            CEditorWindow::class.java,
            CppEditorWindow::class.java,
            CSharpEditorWindow::class.java,
            JavaScriptEditorWindow::class.java,
            MarkupEditorWindow::class.java,
            ObjectiveCEditorWindow::class.java,
            ShellScriptEditorWindow::class.java,
            SwiftEditorWindow::class.java,
            PhytonEditorWindow::class.java
        )

    companion object {
        
        // Parses the string into a Uri and delegates to the Uri overload.
        fun findWindowForUri(uri: String): EditorWindow? {
            return findWindowForUri(Uri.parse(uri))
        }
        
        // Branches are tested in order and the first match wins, so an extension covered by two
        // patterns goes to the earlier one. Regex branches use matches, which needs the whole
        // extension to match. For example, "build.gradle.kts" gives "kts", which fully matches
        // "kt|kts" and yields a KotlinEditorWindow. Any unmatched extension returns null.
        fun findWindowForUri(uri: Uri): EditorWindow? {
            var window: EditorWindow? = null
            // Find editor for file type
            val ext: String = FileManager.getExtension(uri.getLastPathSegment())
            if (ext == "txt") {
                window = EditorWindow()
            } else if (ext == "أليفة") {
                window = AlifEditorWindow()
            } else if (ext == "java") {
                window = JavaEditorWindow()
            } else if (ext == "jj") {
                window = JavaCCEditorWindow()
            } else if (ext.matches("kt|kts".toRegex())) {
                window = KotlinEditorWindow()
            } else if (ext.matches("groovy|gradle".toRegex())) {
                window = GroovyEditorWindow()
            } else if (ext == "c") {
                window = CEditorWindow()
            } else if (ext.matches("cpp|cc|cxx|C|c\\+\\+|h|hpp|hh|h\\+\\+|hxx".toRegex())) {
                window = CppEditorWindow()
            } else if (ext == "cs") {
                window = CSharpEditorWindow()
            } else if (ext == "js" || (ext == "json")) {
                window = JavaScriptEditorWindow()
            } else if (ext.matches("xml|html|htm".toRegex())) {
                window = MarkupEditorWindow()
            } else if (ext.matches("h|m|mm|C".toRegex())) {
                window = ObjectiveCEditorWindow()
            } else if (ext == "swift") {
                window = SwiftEditorWindow()
            } else if (ext == "sh") {
                window = ShellScriptEditorWindow()
            } else if (ext == "py") {
                window = PhytonEditorWindow()
            }
            return window
        }
    }

    /** Opens the intent's data in an editor window, for the actions [Intent.ACTION_VIEW] and [Intent.ACTION_EDIT].
     * @param intent the intent to handle
     * @return whether the intent was handled
     */
    @IntentFilter(actions = [Intent.ACTION_VIEW, Intent.ACTION_EDIT])
    override fun receive(intent: Intent): Boolean {
        // The intent data is asserted non-null, so an intent without data throws here.
        val uri = intent.getData()!!
        for (window in appContext.getWindowsByClass<EditorWindow>(EditorWindow::class.java)) {
            // Uri equality decides whether a window already shows this document.
            if (uri == window.uri) {
                Toast.makeText(context, "Already exists", Toast.LENGTH_LONG).show()
                // The existing window is handed to addWindow instead of opening a second window on
                // the same URI.
                appContext.addWindow(window)
                return true
            }
        }

        var window: EditorWindow? = null
        window = findWindowForUri(uri)
        // The extension match is used only if that window class is enabled. Otherwise control
        // falls through to content detection, which only applies to file URIs.
        if (window != null && isEnabled(window.javaClass)) {
            window.init(appContext)
            window.open(uri)
            return true
        }
        if (uri.scheme == "file") {
            val file = File(uri.getPath())
            // Runs the `file` utility with -L so symbolic links are followed, and reads its text
            // report about the file's type.
            val process: Process = AppContext.exec("file", "-L", file.path)
            val out: CharSequence = FileManager.readStream(process.getInputStream())
            // An interpreter path such as /bin/sh or /bin/bash in the report marks the file as a
            // shell script.
            if (out.contains("/system/bin/sh") || (out.contains("/bin/sh")
                        || (out.contains("/bin/bash")))
            ) {
                // The shell-script window is used only when enabled; otherwise the plain editor
                // window opens the script.
                if (isEnabled(ShellScriptEditorWindow::class.java)) {
                    window = ShellScriptEditorWindow()
                } else {
                    window = EditorWindow()
                }
                window.init(appContext)
                window.open(uri)
                return true
            }
            // A report mentioning ASCII or UTF is treated as text and opened in the plain editor
            // window.
            if (out.contains("ASCII") || (out.contains("UTF"))) {
                window = EditorWindow()
                window.init(appContext)
                window.open(uri)
                return true
            }

            // A file whose type is none of the above is left unhandled by returning false.
            return false
        }
        // Non-file URIs without an enabled extension match are also reported as not handled.
        return false
    }
}
