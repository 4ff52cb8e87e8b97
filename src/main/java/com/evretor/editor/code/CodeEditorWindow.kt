/*
 * Code editor window that connects a project, an analyser, the line-number gutter and the symbol
 * gutter. Analysis runs on each text change, and onProblemsFound compares the new results for this
 * file with the stored list, adding and removing gutter symbols and switching the window icon.
 * Long clicks on line numbers toggle breakpoints in the project when a subclass enables them. Run
 * and onConfirmed start the project, or call run() when there is no project, after confirming
 * unsaved changes. Typing a single bracket or quote also inserts its closing partner.
 */
package com.evretor.editor.code

import android.text.Editable
import android.text.InputType
import android.text.Selection
import android.text.Spannable
import android.widget.Toast

import com.evretor.app.R
import com.evretor.app.ui.ConfirmationDialog
import com.evretor.app.ui.UIAction
import com.evretor.app.util.Build
import com.evretor.app.util.showToast
import com.evretor.editor.LineNumbers
import com.evretor.editor.SymbolView
import com.evretor.editor.UndoManager
import com.evretor.editor.util.IndentingEditorWindow
import com.evretor.ide.Analyser
import com.evretor.ide.Breakpoint
import com.evretor.ide.Problem
import com.evretor.ide.Project

open class CodeEditorWindow : IndentingEditorWindow(),
        ConfirmationDialog.OnConfirmedListener,
        LineNumbers.OnLineLongClickListener,
        SymbolView.OnSymbolClickListener,
        Analyser.OnProblemsFoundListener {
    companion object {
        @Suppress("JAVA_CLASS_ON_COMPANION")
        private const val serialVersionUID = 3L
    }

    /**
     * Not serialized, so a restored window belongs to no project until this is set again; close()
     * removes the window from the project.
     */
    @Transient
    open var project: Project? = null
        set(value) {
            field = value
            // The project counts this window in hasModifiedWindows().
            value?.addWindow(this)
        }

    @Transient
    private var analyser: Analyser? = null

    /**
     * Serialized, unlike the analyser, so init() can redraw the problem symbols and icon from the
     * stored list.
     */
    private val problems = ArrayList<Problem>()

    private val breakpoints = ArrayList<Breakpoint>()

    /**
     * Subclasses set this to true so that long clicks on line numbers toggle breakpoints.
     */
    @Transient
    protected var supportsBreakpoints: Boolean = false

    override fun init() {
        super.init()

        // No suggestions, so the keyboard does not autocorrect code.
        editorView!!.editor.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS

        editorView!!.lineNumbers.apply {
            onLineLongClickListener = this@CodeEditorWindow
            onSymbolClickListener = this@CodeEditorWindow
        }

        // Run stays hidden unless a subclass overrides isRunnable().
        if (!isRunnable()) {
            actionBar.hideActionByLabel("Run")
        }

        // Error icon when any stored problem is an error, otherwise the edit icon; onDeserialize
        // and onProblemsFound apply the same rule.
        icon = (
                if (problems.firstOrNull { it.type == Problem.Type.ERROR } != null) {
                    R.drawable.ic_error_outline_24dp
                } else {
                    R.drawable.ic_edit_24dp
                })

        // Errors are red and warnings orange on the same icon; the problem is stored as the
        // symbol's data, which onSymbolClick and removeSymbol rely on.
        for (problem in problems) {
            val color = when (problem.type) {
                Problem.Type.ERROR -> 0xFFFF0000.toInt()
                Problem.Type.WARNING -> 0xFFFF8C00.toInt()
            }
            symbolView.addSymbol(R.drawable.ic_error_outline_24dp, color, problem, problem.line)
        }
    }

    /**
     * Only the icon is restored here; the symbols are drawn in init().
     */
    override fun onDeserialize() {
        super.onDeserialize()

        icon = (
                if (problems.firstOrNull { it.type == Problem.Type.ERROR } != null) {
                    R.drawable.ic_error_outline_24dp
                } else {
                    R.drawable.ic_edit_24dp
                })
    }

    fun setAnalyser(analyser: Analyser) {
        // The listener is added before the first analyse() so that the first results reach
        // onProblemsFound.
        this.analyser = analyser.apply {
            addListener(this@CodeEditorWindow)
            analyse()
        }
    }

    override fun close() {
        super.close()
        analyser?.close()
        project?.removeWindow(this)
    }

    override fun onTextChanged(text: Editable) {
        super.onTextChanged(text)
        // Each change starts a new analysis, whose results come back through onProblemsFound.
        analyser?.analyse()
    }

    override fun onTextAdded(text: Editable, start: Int, count: Int) {
        super.onTextAdded(text, start, count)

        // Text added by undo or redo is skipped, so undoing does not insert a second closing
        // partner.
        if (UndoManager.isUndoSpanAt(start, start + count, text)) {
            return
        }

        // Only single typed characters are paired; multi-character insertions such as pastes are
        // left alone.
        if (count == 1) {
            computeIndent(start)
        }
    }

    /**
     * Inserts a closing partner after the character at index. Typing "(" at index 4 inserts ")" at
     * 5, and the caret is then moved left so it sits between the two.
     */
    private fun computeIndent(index: Int) {
        val text = this.text!!

        val char = text[index]
        var brace = '\u0000'

        when {
            char == '[' -> brace = ']'
            char == '{' -> brace = '}'
            char == '(' -> brace = ')'
            // A quote is paired only when the character before it differs. Typing " right after "
            // therefore adds nothing, and this covers a quote that was just auto-inserted.
            char == '"' || char == '\'' -> {
                if (index != 0) {
                    if (text[index - 1] != char) {
                        brace = char
                    }
                } else {
                    brace = char
                }
            }
        }

        if (brace != '\u0000') {
            text.insert(index + 1, brace.toString())

            val spans = text as Spannable
            Selection.moveLeft(spans, editorView!!.layout)
        }
    }

    override fun onProblemsFound(problems: Collection<Problem>) {
        val file = file

        // The analyser can report problems in other files, so only those for this window's file
        // are kept.
        val problems = problems
                .filter { it.file == file }

        icon = (
                if (problems.firstOrNull { it.type == Problem.Type.ERROR } != null) {
                    R.drawable.ic_error_outline_24dp
                } else {
                    R.drawable.ic_edit_24dp
                })

        // Add new symbols
        for (element in problems)
            // Membership uses Problem equality, so problems that are still present keep their
            // existing symbols.
            if (element !in this.problems) {
                val color = when (element.type) {
                    Problem.Type.ERROR -> 0xFFFF0000.toInt()
                    Problem.Type.WARNING -> 0xFFFF8C00.toInt()
                }
                symbolView.addSymbol(R.drawable.ic_error_outline_24dp, color, element, element.line)
            }
        // Problems that have disappeared have their symbol removed, from whichever line holds it.
        for (element in this.problems)
            if (element !in problems) {
                val color = when (element.type) {
                    Problem.Type.ERROR -> 0xFFFF0000.toInt()
                    Problem.Type.WARNING -> 0xFFFF8C00.toInt()
                }
                symbolView.removeSymbol(R.drawable.ic_error_outline_24dp, color, element)
            }

        // The stored list is replaced last because both loops above compare against the previous
        // list.
        this.problems.apply {
            clear()
            addAll(problems)
        }
    }

    override fun onLineLongClick(line: Int) {
        if (!supportsBreakpoints) {
            return
        }
        val project = project
        val flie = file
        if (project != null && flie != null) {
            val symbol =
                    SymbolView.Symbol(R.drawable.ic_breakpoint_24dp, 0xFF0000FF.toInt())
            // A second long click on a line clears its marker and the project's breakpoint.
            if (symbolView.hasSymbol(symbol, line)) {
                project.removeBreakpoint(Breakpoint(flie, line))
                symbolView.removeSymbol(symbol, line)
            } else {
                project.addBreakpoint(Breakpoint(flie, line))
                symbolView.addSymbol(symbol, line)
            }
        }
    }

    /**
     * Shows one long toast for every problem held by the clicked gutter view; breakpoint markers
     * are ignored by the icon check.
     */
    override fun onSymbolClick(view: SymbolView.SymbolImageView, symbolIndex: Int) {
        if (view.icon == R.drawable.ic_error_outline_24dp) {
            val symbols = view.symbols
            val problems = ArrayList<Problem>(symbols.size)
            for (problem in symbols) {
                problems.add(problem.data as Problem)
            }
            for (problem in problems) {
                Toast.makeText(context, problem.message, Toast.LENGTH_LONG).show()
            }
        }
    }

    protected open fun isRunnable(): Boolean {
        return false
    }

    @UIAction(group = R.drawable.ic_play_arrow_24dp, order = 1)
    @Build(["com.evretor.ide", "com.evretor.ide.java"])
    fun Run() {
        val dialog = ConfirmationDialog(appContext).apply {
            setOnConfirmedListener(this@CodeEditorWindow)
            setPositiveButtonText("Yes")
        }
        val project = project
        when {
            // Unsaved files in the project are checked before this window's own state. In both
            // cases the dialog is shown, and onConfirmed carries on if the user accepts.
            project?.hasModifiedWindows() == true -> {
                dialog.setMessage("Project contains unsaved files.\nAre you sure you want to Continue.")
                dialog.open()
            }
            isModified -> {
                dialog.setMessage("File not saved.\nAre you sure you want to continue.")
                dialog.open()
            }
            else -> {
                if (project != null) {
                    // With a project the whole project is started, here or after confirmation.
                    project!!.start()
                } else {
                    if (!run()) {
                        showToast(context, "Couldn't run successfully")
                    }
                }
            }
        }
    }

    /**
     * Reached only from the dialog opened in Run, and repeats Run's final branch.
     */
    override fun onConfirmed() {
        if (project != null) {
            project!!.start()
        } else if (!run()) {
            showToast(context, "Couldn't run successfully")
        }
    }

    /**
     * The default reports failure; subclasses override it to run the file and return true on
     * success.
     */
    protected open fun run(): Boolean {
        return false
    }
}
