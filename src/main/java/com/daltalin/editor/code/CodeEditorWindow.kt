/*
 * Base window for source editing that wires the editor to an optional project, completion engine,
 * analyser and debugger. Each collaborator's setter registers this window as a listener, and the
 * two disable flags switch the engine's and the analyser's listening on and off. The problems list
 * mirrors the analyser's last report and the error symbols drawn in the gutter, and
 * onProblemsFound updates both by difference. Run and Ctrl+R ask for confirmation when anything is
 * unsaved and then run the project or the file. Subclasses supply run, debug, isRunnable and
 * isDebuggable, whose defaults of false hide both actions.
 */
package com.daltalin.editor.code

import android.graphics.Color
import android.net.Uri
import android.text.Editable
import android.text.InputType
import android.text.Selection
import android.text.Spanned
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import com.daltalin.app.ui.ConfirmationDialog
import com.daltalin.editor.LineNumbers
import com.daltalin.editor.SymbolView
import com.daltalin.editor.UndoManager
import com.daltalin.editor.util.IndentingEditorWindow
import com.daltalin.ide.Analyser
import com.daltalin.ide.Breakpoint
import com.daltalin.ide.Debugger
import com.daltalin.ide.Problem
import com.daltalin.ide.Project
import com.daltalin.lang.AutoCompletionEngine
import com.daltalin.lang.AutoCompletionMenu
import com.daltalin.lang.Completion
import com.daltalin.ui.Action
import com.daltalin.utils.postOnMain
import com.daltalin.utils.showToast
import com.evretor.ide.java.R
import unnamed.AppId

open class CodeEditorWindow(uri: Uri) : IndentingEditorWindow(uri), Analyser.OnProblemsFoundListener,
        LineNumbers.OnLineLongClickListener,
        SymbolView.OnSymbolClickListener,
        ConfirmationDialog.OnConfirmedListener,
        AutoCompletionMenu.OnAutoCompletionSelectedListener {
    @Transient
    open var project: Project? = null
        set(value) {
            field = value
            // The project counts this window in hasModifiedEditors().
            value?.editors?.add(this)
        }
    @Transient
    open var engine: AutoCompletionEngine? = null
        set(value) {
            field = value
            value?.selectionListener = this
            // A flag set before the engine arrives still applies, because the new engine's
            // listeners are removed at once.
            if (autoCompletionDisabled && value != null)
                value.removeListeners()
        }
    @Transient
    var analyser: Analyser? = null
        set(value) {
            field = value
            // A disabled state set earlier is honoured by detaching the new analyser before this
            // window subscribes to it.
            if (value != null && errorCheckingDisabled)
                value.detach()
            value?.addProblemsListener(this)
            value?.interruptAnalysis()
        }
    @Transient
    var debugger: Debugger? = null
    open var isDebuggable = false
        protected set
    open val isRunnable = false
    var autoCompletionDisabled = false
        set(value) {
            field = value
            if (value) engine?.removeListeners() else engine?.addListeners()
        }
    var errorCheckingDisabled = false
        set(value) {
            field = value
            if (value) {
                analyser?.detach()
                setIcon(R.drawable.ic_edit_black_24dp)
                // Each removal rebuilds the symbol with the same icon, color and problem used when
                // it was added, so it matches the drawn one. Clearing the list afterwards means
                // the next report after re-enabling adds every problem again.
                for (problem in problems) {
                    val color = when (problem.type) {
                        Problem.Type.ERROR -> Color.RED
                        // The same type-to-color mapping appears in init and onProblemsFound;
                        // removal matches only if all copies agree.
                        Problem.Type.WARNING -> Color.rgb(255, 140, 0)
                        Problem.Type.TODO -> Color.BLUE
                    }
                    symbolView.removeSymbolFromLine(
                            SymbolView.Symbol(R.drawable.ic_error_outline_24dp, color, problem),
                            problem.line
                    )
                }
                problems.clear()
            } else {
                analyser?.attach()
            }
        }
    /**
     * Not transient, so the list survives serialization and init redraws its symbols.
     */
    private val problems = ArrayList<Problem>()
    private val breakpoints = ArrayList<Breakpoint>()

    @Action(title = R.string.debug, id = R.id.action_debug, showAsAction = Action.ShowAsAction.NEVER)
    @AppId(id = ["com.evretor.ide", "com.daltalin.ide", "com.evretor.ide.java"])
    private fun Debug() {
        debug()
    }

    @Action(title = R.string.run, id = R.id.action_run, order = 1, shortcut = 'r', showAsAction = Action.ShowAsAction.ALWAYS, icon = R.drawable.ic_play_arrow_black_24dp)
    @AppId(id = ["com.evretor.ide", "com.daltalin.ide", "com.evretor.ide.java", "com.evretor.ide.web", "com.evretor.editor.html"])
    private fun Run() {
        // The project check runs before the single-file check. Confirming either dialog reaches
        // onConfirmed, which runs the project when one is set and the file otherwise.
        if (project?.hasModifiedEditors() == true) {
            val confirmationDialog = ConfirmationDialog(context)
            confirmationDialog.onConfirmedListener = this
            confirmationDialog.setMessage("Project contains unsaved files.\nAre you sure you want to Continue.")
            confirmationDialog.setPositiveButtonText("Yes")
            confirmationDialog.open()
        } else if (isModified) {
            val confirmationDialog = ConfirmationDialog(context)
            confirmationDialog.onConfirmedListener = this
            confirmationDialog.setMessage("File not saved.\nAre you sure you want to continue.")
            confirmationDialog.setPositiveButtonText("Yes")
            confirmationDialog.open()
        } else if (project != null) {
            project!!.run()
        } else if (!run())
            // The default run() returns false, so a subclass that does not override it shows this
            // toast.
            showToast(context, "Couldn't run successfully")
    }

    override fun onConfirmed() {
        if (project != null)
            project!!.run()
        else if (!run())
            showToast(context, "Couldn't run successfully")
    }

    override fun init() {
        super.init()
        // Plain multi-line text with keyboard suggestions off.
        editorView.editor.inputType = InputType.TYPE_CLASS_TEXT or
                InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or
                InputType.TYPE_TEXT_FLAG_MULTI_LINE
        val lineNumbers = editorView.lineNumbers
        lineNumbers.onLineLongClickListener = this
        lineNumbers.onSymbolClickListener = this
        // isRunnable and isDebuggable are open, so subclass overrides decide which of the two
        // actions stay visible.
        postOnMain {
            if (!isRunnable)
                actionBar.hideItem(R.id.action_run)
            if (!isDebuggable)
                actionBar.hideItem(R.id.action_debug)
        }
        // Rebuilds the icon and gutter symbols from the kept problems list, such as after
        // deserialization.
        setIcon(if (problems.any { it.type == Problem.Type.ERROR }) R.drawable.ic_error_outline_24dp else R.drawable.ic_edit_black_24dp)
        for (problem in problems) {
            val color = when (problem.type) {
                Problem.Type.ERROR -> Color.RED
                Problem.Type.WARNING -> Color.rgb(255, 140, 0)
                Problem.Type.TODO -> Color.BLUE
            }
            symbolView.addSymbol(
                    R.drawable.ic_error_outline_24dp,
                    color,
                    problem,
                    problem.line
            )
        }
    }

    override fun onClose() {
        super.onClose()
        // Unlike onDestroy, closing also removes this window from the project's editors.
        project?.editors?.remove(this)
        project?.close()
        engine?.close()
        analyser?.close()
    }

    override fun onDeserialize() {
        super.onDeserialize()
        setIcon(if (problems.any { it.type == Problem.Type.ERROR }) R.drawable.ic_error_outline_24dp else R.drawable.ic_edit_black_24dp)
    }

    override fun onDestroy() {
        super.onDestroy()
        project?.close()
        engine?.close()
        analyser?.close()
    }

    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        // Subclass and parent key handling wins. Ctrl+R on key-down takes the same confirmation
        // path as the Run action, and key-up events return false.
        if (super.onKey(view, keyCode, event)) return true
        val isControlPressed = event.isCtrlPressed
        if (event.action != KeyEvent.ACTION_DOWN) return false
        when (keyCode) {
            KeyEvent.KEYCODE_R ->
                if (isControlPressed) {
                    Run()
                    return true
                }
        }
        return false
    }

    // Toggles a breakpoint on the long-clicked line
    override fun onLineLongClick(line: Int) {
        // Breakpoints can be toggled only when a debugger, a project and a file are all present;
        // otherwise the click is ignored.
        val debugger = debugger ?: return
        val project = project ?: return
        val file = file ?: return
        val symbol = SymbolView.Symbol(R.drawable.ic_breakpoint_24dp, Color.BLUE)
        // Whether to add or remove is decided by the gutter's symbol, not by project.breakpoints.
        if (symbolView.hasSymbol(symbol, line)) {
            project.breakpoints.remove(Breakpoint(file, line))
            symbolView.removeSymbolFromLine(symbol, line)
        } else {
            project.addBreakpoint(Breakpoint(file, line))
            symbolView.insertSymbol(symbol, line)
        }
    }

    override fun onProblemsFound(problems: Collection<Problem>) {
        // The icon follows the incoming report, not the old list.
        setIcon(if (problems.any { it.type == Problem.Type.ERROR }) R.drawable.ic_error_outline_24dp else R.drawable.ic_edit_black_24dp)

        // The two differences touch only changed entries: with current {A, B} and incoming {B, C},
        // C is added, A is removed, and B's symbol is kept.
        val newProblems = ArrayList<Problem>()
        newProblems.addAll(problems)
        newProblems.removeAll(this.problems)
        for (problem in newProblems) {
            val color = when (problem.type) {
                Problem.Type.ERROR -> Color.RED
                Problem.Type.WARNING -> Color.rgb(255, 140, 0)
                Problem.Type.TODO -> Color.BLUE
            }
            symbolView.addSymbol(
                    R.drawable.ic_error_outline_24dp,
                    color,
                    problem,
                    problem.line
            )
        }

        val removeProblems = ArrayList<Problem>()
        removeProblems.addAll(this.problems)
        removeProblems.removeAll(problems)
        for (problem in removeProblems) {
            val color = when (problem.type) {
                Problem.Type.ERROR -> Color.RED
                Problem.Type.WARNING -> Color.rgb(255, 140, 0)
                Problem.Type.TODO -> Color.BLUE
            }
            symbolView.removeSymbolFromLine(
                    SymbolView.Symbol(R.drawable.ic_error_outline_24dp, color, problem),
                    problem.line
            )
        }

        // The stored list is replaced only after both differences are computed, since they need
        // the old contents.
        this.problems.clear()
        this.problems.addAll(problems)
    }

    override fun onSymbolClick(view: SymbolView.SymbolImageView, index: Int) {
        // Only error-icon symbols carry a Problem as data; each problem's message is shown in its
        // own toast.
        if (view.icon == R.drawable.ic_error_outline_24dp) {
            val problems = view.symbols.map { it.data as Problem }
            for (problem in problems)
                Toast.makeText(context, problem.message, Toast.LENGTH_LONG).show()
        }
    }

    override fun onTextAdded(text: Editable, start: Int, addedText: Spanned) {
        super.onTextAdded(text, start, addedText)
        // Text re-inserted by undo or redo is left alone, so no extra closing character is
        // inserted.
        if (UndoManager.isUndoRedo(addedText)) return
        // Passes the index of the last added character; pasting "a(" at 10 gives 11, the "(".
        enclose(start + addedText.length - 1)
    }

    override fun onAutoCompletionSelected(comp: Completion) {}

    /**
     * Subclasses override run and debug; returning false means the run failed.
     */
    open fun run(): Boolean = false

    open fun debug(): Boolean = false

    // Inserts the closing bracket or quote after the typed one
    open fun enclose(position: Int) {
        val editable = text
        var charToEnclose: Char
        when (val c = editable[position]) {
            '"', '\'' -> charToEnclose = if (position == 0 || editable[position - 1] != c) c else '\u0000'
            else -> charToEnclose = when (c) {
                '{' -> '}'
                '(' -> ')'
                '[' -> ']'
                else -> '\u0000'
            }
        }
        if (charToEnclose != '\u0000') {
            editable.insert(position + 1, Character.toString(charToEnclose))
            // The insert lands at the cursor and pushes it past the closing character, so moving
            // left puts the cursor between the pair.
            Selection.moveLeft(editable, editorView.layout)
        }
    }

    companion object {
        private val serialVersionUID = 3L
    }
}
