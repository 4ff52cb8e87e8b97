/*
 * Provides a JavaCC grammar editor with quote and comment highlighting, and it adds the closing
 * bracket or quote after each single typed character. Run checks with `which javacc` that JavaCC
 * exists, then sends javacc the saved file in a terminal window that this editor keeps. If the
 * file has unsaved changes, Run asks for confirmation first.
 */
package com.daltalin.editor.javacc

import android.net.Uri
import android.text.Editable
import android.text.Selection
import android.text.Spanned
import android.widget.Toast
import com.daltalin.app.core.AppContext
import com.daltalin.app.ui.ConfirmationDialog
import com.daltalin.editor.EditorView
import com.daltalin.editor.EditorWindow
import com.daltalin.editor.UndoManager
import com.daltalin.lang.doubleQuotes
import com.daltalin.lang.multiLineComments
import com.daltalin.lang.singleLineComments
import com.daltalin.lang.singleQuotes
import com.daltalin.terminal.TerminalWindow
import com.daltalin.ui.Action
import com.daltalin.utils.attr
import com.evretor.ide.java.R
import kotlin.jvm.Transient
import unnamed.AppId

@AppId(id = ["com.evretor.ide"])
class JavaCCEditorWindow(uri: Uri) : EditorWindow(uri), EditorView.OnTextAddedListener {

    /**
     * Created on the first run and reused, so later runs share one terminal session.
     */
    @Transient
    private var terminal: TerminalWindow? = null

    override fun init() {
		super.init()
		editorView.addOnTextAddedListener(this)
	}

	override fun initSyntaxHighlighting() {
		editorView.addDelimitedHighlight(singleQuotes, context.attr(R.attr.quoteColor), true)
		editorView.addDelimitedHighlight(doubleQuotes, context.attr(R.attr.quoteColor), true)
		editorView.addDelimitedHighlight(singleLineComments, context.attr(R.attr.commentColor))
		editorView.addDelimitedHighlight(multiLineComments, context.attr(R.attr.commentColor), false, false, true)
	}

	/**
	 * Picks the closing character for the one at index; the NUL char means none was chosen. For
	 * example, typing '(' at index 5 inserts ')' at 6, then moves the selection one place left. A
	 * quote is skipped when the character before it is the same quote.
	 */
	fun enclose(index: Int) {
		val it = text
		var type = 0.toChar()
		when (it[index]) {
			'[' -> type = ']'
			'{' -> type = '}'
			'(' -> type = ')'
			'\"' -> {
				if (index != 0 && it[index - 1] == '\"')
					return
				type = it[index]
			}
			'\'' -> {
				if (index != 0 && it[index - 1] == '\'')
					return
				type = it[index]
			}
		}

		if (type != 0.toChar()) {
			it.insert(index + 1, Character.toString(type))
			Selection.moveLeft(it, editorView.layout)
		}
	}

	override fun onTextAdded(text: Editable, position: Int, added: Spanned) {
        super.onTextAdded(text, position, added)
        // Undo replays are ignored so that undoing does not insert closers again. Only
        // one-character insertions are handled, so pasted text is never auto-closed.
        if (UndoManager.isUndoOperation(added))
            return
		if (added.length == 1) {
			enclose(position)
		}
	}

	@Action(icon = R.drawable.ic_play_dark, title = R.string.run, order = 1, shortcut = 'r')
	fun Run(): Boolean {
		// Unsaved edits are not passed to javacc, which reads the file on disk, hence the
		// confirmation first.
		if (!isModified) {
            run()
        } else {
			val builder = ConfirmationDialog(context)
			builder.setMessage("File not saved.\nAre you sure you want to run.")
			builder.setOnConfirmedListener { run() }
			builder.setPositiveButtonText("Yes")
			builder.open()
		}
		return true
	}

    fun run() {
        var process = AppContext.exec("which", "javacc")
        try {
			// A non-zero exit from which means javacc was not found. An interrupt is swallowed,
			// and the run goes on.
			if (process.waitFor() != 0) {
				Toast.makeText(context, "JavaCC is not installed", Toast.LENGTH_LONG).show()
				return
			}
		} catch (e: InterruptedException) {}

		val file = file
        var win = this.terminal
        // Only a new terminal gets the cd into the file's folder, and it is marked not restorable.
        if (win == null) {
            win = TerminalWindow()
            this.terminal = win
            win.init(context)
			win.setRestorable(false)
            win.open()
			win.write("cd " + shellQuote(file!!.absoluteFile.parent) + '\r')
        } else {
            win.open()
        }
        // Clears the screen, then runs javacc on the quoted absolute path; each command ends with
        // a carriage return.
        win.write("clear\r" + "javacc " + shellQuote(file!!.absolutePath) + '\r')
    }

	// Wraps a path in single quotes so the shell treats it as one literal argument
	private fun shellQuote(value: String?): String {
		// For example, O'Brien becomes 'O'\''Brien': the quote is closed, an escaped quote is
		// added, and the quote is reopened.
		return "'" + (value ?: "").replace("'", "'\\''") + "'"
	}

	companion object {
		private const val serialVersionUID = 2L
	}
}
