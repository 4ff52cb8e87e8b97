/*
 * Adds JavaCC grammar support to the editor: auto-closing of brackets and quotes, a run action and
 * highlighting colors. init registers the window as a text-added listener, so single-character
 * typing reaches insertClosingPair. Run asks for confirmation when changes are unsaved, then runs
 * javacc on the file in a terminal that is created once and then reused.
 */
package com.evretor.editor.javacc

import android.text.Editable
import android.text.Selection
import android.widget.Toast

import com.evretor.app.core.AppContext
import com.evretor.app.ui.ConfirmationDialog
import com.evretor.app.ui.UIAction
import com.evretor.app.util.Build
import com.evretor.editor.EditorView
import com.evretor.editor.EditorWindow
import com.evretor.editor.UndoManager
import com.evretor.editor.util.CFamilyEditorWindow
import com.evretor.settings.Setting
import com.evretor.settings.SettingType
import com.evretor.terminal.TerminalWindow

@Build(["com.evretor.ide"])
class JavaCCEditorWindow : EditorWindow(), EditorView.OnTextAddedListener {
    /**
     * Transient, so after a restore it is null and run builds a fresh terminal.
     */
    @Transient
    private var terminal: TerminalWindow? = null

    override fun onTextAdded(text: Editable, start: Int, before: Int) {
        // ignore undo redo
        if (UndoManager.isUndoSpanAt(start, start + before, text)) return
        // Only single-character inserts are paired, so a paste of several characters gets no
        // closing partner.
        when (before) {
            1 -> insertClosingPair(start)
        }
    }

    private fun insertClosingPair(position: Int) {
        val text = text!!
        val c = text[position]
        var other = '\u0000'
        // A quote gets a partner only when the character before it is not the same quote; at
        // position 0 it always gets one.
        when (c) {
            '"', '\'' -> other = if (position == 0 || text[position - 1] != c) c else '\u0000'
            '(' -> other = ')'
            '{' -> other = '}'
            '[' -> other = ']'
        }
        if (other != '\u0000') {
            text.insert(position + 1, other.toString())
            // The cursor ends up after the partner, and one step left puts it inside the pair:
            // typing ( at 5 gives ) at 6 with the cursor at 6.
            Selection.moveLeft(text, editorView!!.layout)
        }
    }

    @UIAction(count = 1, group = R.drawable.ic_baseline_play_arrow_24)
    fun Run() {
        // javacc reads the saved file, so unsaved edits ask for confirmation first.
        if (!isModified) run()
        else {
            val dialog = ConfirmationDialog(appContext)
            dialog.setMessage("File not saved.\nAre you sure you want to run.")
            dialog.setOnConfirmedListener { run() }
            dialog.setPositiveButtonText("Yes")
            dialog.open()
        }
    }

    fun run() {
        // which exits nonzero when javacc is not found; an interrupted wait skips this check and
        // the run goes on.
        val p = AppContext.exec("which", "javacc")
        try {
            if (p.waitFor() != 0) {
                Toast.makeText(context, "JavaCC is not installed", Toast.LENGTH_LONG).show()
                return
            }
        } catch (ignore: InterruptedException) {
        }
        val file = file
        if (terminal == null) {
            terminal = TerminalWindow()
            terminal?.run {
                init(this@JavaCCEditorWindow.appContext)
                isRestorable = false
                open()
                // This is sent only when the terminal is created, so later runs rely on the shell
                // still being in this folder; \r ends each command.
                write("cd " + file!!.absoluteFile.parent + '\r')
            }
        } else terminal?.open()
        // The absolute path still works if the shell has left the file's folder.
        terminal?.write("clear\rjavacc " + file!!.absolutePath + '\r')
    }

    override fun init() {
        super.init()
        editorView!!.addOnTextAddedListener(this)
    }

    /**
     * 0xFFFF00FF is opaque magenta in ARGB.
     */
    @Setting(category = "Editor.JavaCC.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF00FF.toInt())
    fun Quotes(color: Int) {
        editorView!!.addHighlight(CFamilyEditorWindow.quotePattern, color)
    }

    @Setting(category = "Editor.JavaCC.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF00FF.toInt())
    fun DoubleQuotes(color: Int) {
        editorView!!.addHighlight(CFamilyEditorWindow.doubleQuotePattern, color)
    }

    @Setting(category = "Editor.JavaCC.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF00FF.toInt())
    fun SingleLineComments(color: Int) {
        editorView!!.addHighlight(CFamilyEditorWindow.singleLineCommentPattern, color)
    }

    @Setting(category = "Editor.JavaCC.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF00FF.toInt())
    fun MultiLineComments(color: Int) {
        editorView!!.addHighlight(CFamilyEditorWindow.multiLineCommentPattern, color)
    }


    companion object
    {
        private const val serialVersionUID = 2L
    }
}
