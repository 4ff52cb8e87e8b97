/*
 * Java source editor window built on the C-family editor base. On open it picks an analyser and an
 * auto-completion engine, depending on whether the file sits under a project root and whether that
 * root is an Android project. Typed text reaches onTextAdded, which asks the engine for member
 * completions after a lone '.'; the engine then calls back onAutoCompletionSelected to splice the
 * chosen name in at the cursor. Setting methods push highlight regexes and indentation rules into
 * the shared editor view, run hands the file path to the console, and the hierarchy window is
 * created once and reused.
 */
package com.evretor.editor.java

import android.net.Uri
import android.text.Editable
import android.text.Selection
import com.evretor.app.core.AppActivity
import com.evretor.app.ui.UIAction
import com.evretor.app.util.Build
import com.evretor.console.Console
import com.evretor.editor.UndoManager
import com.evretor.editor.java.autocompletion.AutoCompletionEngine
import com.evretor.editor.java.autocompletion.AutoCompletionMenu
import com.evretor.editor.java.index.JavaIndex
import com.evretor.editor.java.index.JavaMethod
import com.evretor.editor.java.index.JavaNode
import com.evretor.editor.util.CFamilyEditorWindow
import com.evretor.ide.Project
import com.evretor.ide.android.AndroidAnalyser
import com.evretor.ide.android.AndroidProject
import com.evretor.ide.android.AndroidUtils
import com.evretor.ide.java.JavaAnalyser
import com.evretor.ide.java.JavaProject
import com.evretor.settings.PossibleValues
import com.evretor.settings.Setting
import com.evretor.settings.SettingType
import java.util.regex.Pattern

@Build(packages = ["com.evretor.ide", "com.evretor.ide.java", "com.evretor.editor", "com.evretor.editor.java"])
class JavaEditorWindow : CFamilyEditorWindow(), AppActivity.OnDestroyListener,
    AutoCompletionMenu.OnAutoCompletionSelectedListener {
    /**
     * Created on the first Hierarchy call and only refreshed on later calls; transient, so it is
     * not serialized with the window.
     */
    @Transient
    private var hierarchyWindow: JavaHierarchyWindow? = null

    /**
     * Null until onOpen runs, which is why close and onTextAdded check it before use.
     */
    @Transient
    private var autoCompletionEngine: AutoCompletionEngine? = null

    /**
     * Driven by the EnableAutocompletion setting; while false, typing never requests a completion.
     */
    @Transient
    private var autocompletionEnabled = false

    /**
     * Offset of the '.' that opened the current completion; onAutoCompletionSelected treats the
     * text from one past it up to the cursor as the prefix already typed.
     */
    @Transient
    private var completionStart = 0

    override fun onOpen(uri: Uri) {
        // A null file or a file with no project root falls into the standalone branch, whose
        // analyser and engine have no project index.
        val projectFile = file?.let { Project.findProjectRoot(it) }
        if (projectFile == null) {
            setAnalyser(JavaAnalyser(this))
            autoCompletionEngine = AutoCompletionEngine(appContext, editorView!!)
            autoCompletionEngine!!.setOnAutoCompletionSelectedListener(this)
        } else {
            if (AndroidUtils.isAndroidProjectDir(projectFile)) {
                val androidProject = AndroidProject.getOrCreate(
                    appContext,
                    projectFile
                )
                project = androidProject
                // On devices below API 21 no analyser is set in this branch, but the completion
                // engine is still built on the project index.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) setAnalyser(
                    AndroidAnalyser(
                        androidProject!!,
                        this
                    )
                )
                // The index is cast to JavaIndex, so an index of any other type throws
                // ClassCastException here.
                autoCompletionEngine = AutoCompletionEngine(
                    appContext, editorView!!,
                    androidProject!!.index as JavaIndex
                )
                autoCompletionEngine!!.setOnAutoCompletionSelectedListener(this)
            } else {
                val javaProject = JavaProject.getOrCreate(appContext, projectFile)!!
                project = javaProject
                setAnalyser(JavaAnalyser(javaProject, this))
                autoCompletionEngine = AutoCompletionEngine(
                    appContext, editorView!!,
                    javaProject.getIndex() as JavaIndex
                )
                autoCompletionEngine!!.setOnAutoCompletionSelectedListener(this)
            }
        }
    }

    @UIAction(order = 3, group = 2131099778, label = "Save")
    override fun save() {
        super.save()
    }

    override fun close() {
        super.close()
        // The engine is closed only after the base close has run.
        if (autoCompletionEngine != null) autoCompletionEngine!!.close()
    }

    /**
     * Only the project is closed here; the completion engine is released in close.
     */
    override fun onDestroy() {
        if (project != null) {
            project!!.close()
        }
    }

    override fun onTextAdded(e: Editable, start: Int, count: Int) {
        super.onTextAdded(e, start, count)
        if (!autocompletionEnabled || autoCompletionEngine == null) return
        val newS = e.subSequence(start, start + count)
        // Text put back by undo or redo is skipped, so undoing into a '.' does not open the
        // completion menu.
        if (UndoManager.isUndoSpanAt(start, start + count, e)) return
        // A single typed '.' starts member completion
        if (newS.length == 1 && newS[0] == '.') {
            completionStart = start
            autoCompletionEngine!!.requestCompletion(start)
        }
    }

    /**
     * Example: for "foo.ba|" with completionStart on the '.', the typed prefix is "ba"; choosing
     * method "bar" with no '(' after the cursor gives "bar()", the leading "ba" is stripped and
     * "r()" is inserted at the cursor.
     */
    override fun onAutoCompletionSelected(comp: JavaNode) {
        // Every exception is swallowed, including the one subSequence throws when the cursor sits
        // before completionStart + 1.
        try {
            val editorText = text
            val start = Selection.getSelectionStart(editorText)
            if (start == -1) return
            val errorStart = editorText!!.subSequence(completionStart + 1, start).toString()
            var completed = comp.name
            if (comp is JavaMethod) {
                // When a '(' already follows the cursor, it is deleted and then re-inserted as
                // part of the completion, so no second parenthesis appears.
                if (start >= editorText.length || editorText[start] != '(') {
                    completed += "()"
                } else {
                    completed += "("
                    editorText.delete(start, start + 1)
                }
            }
            // Insert only the part of the completion that has not been typed yet
            editorText.insert(
                start, completed.replaceFirst(
                    ("^" + Pattern.quote(errorStart)).toRegex(), ""
                )
            )
            // The cursor lands between the parentheses only when the method takes parameters and
            // "()" was appended by this call.
            if (comp is JavaMethod && comp.parameters.size > 0 && completed.endsWith("()")) Selection.moveLeft(
                editorText, editorView!!.layout
            )
        } catch (ignored: Exception) {
        }
    }

    /**
     * Returns false without a file; otherwise it starts "javabuilder -r <path>" in the console and
     * returns true whatever the build's outcome.
     */
    override fun run(): Boolean {
        if (file != null) {
            val console = appContext.getService(Console::class.java)
            console.execute("javabuilder", "-r", file!!.path)
            return true
        }
        return false
    }

    override fun isRunnable(): Boolean {
        return true
    }

    @UIAction(flags = 1, order = -2, group = 2131099763)
    fun Import() {
        ImportManager(this).run()
    }

    @UIAction(order = -1, flags = 1)
    fun Hierarchy() {
        if (hierarchyWindow == null) {
            hierarchyWindow = JavaHierarchyWindow(this)
            hierarchyWindow!!.init(appContext)
        } else {
            hierarchyWindow!!.refresh()
        }
        hierarchyWindow!!.open()
    }

    @Setting(category = "Editor.Java", booleanValue = true)
    fun EnableAutocompletion(enable: Boolean) {
        autocompletionEnabled = enable
    }

    @Setting(
        category = "Editor.Java.Highlighting",
        intValue = -16777055,
        type = SettingType.COLOR
    )
    /**
     * The \b anchors keep keywords inside longer identifiers, such as "for" in "format", from
     * being coloured.
     */
    fun Keywords(color: Int) {
        editorView!!.addRegexHighlight("\\b" + KEYWORDS + "\\b", color)
    }

    @Setting(
        category = "Editor.Java.Highlighting",
        intValue = -7829368,
        type = SettingType.COLOR
    )
    fun Annotations(color: Int) {
        editorView!!.addRegexHighlight(ANNOTATION_PATTERN, color)
    }

    @Setting(
        category = "Editor.Java.Highlighting",
        intValue = -0xff01,
        type = SettingType.COLOR
    )
    fun Quotes(color: Int) {
        editorView!!.addRegexHighlight(quotePattern, color)
    }

    @Setting(
        category = "Editor.Java.Highlighting",
        intValue = -0xff01,
        type = SettingType.COLOR
    )
    fun DoubleQuotes(color: Int) {
        editorView!!.addRegexHighlight(doubleQuotePattern, color)
    }

    @Setting(
        category = "Editor.Java.Highlighting",
        intValue = -0xff01,
        type = SettingType.COLOR
    )
    fun SingleLineComments(color: Int) {
        editorView!!.addRegexHighlight(singleLineCommentPattern, color)
    }

    @Setting(
        category = "Editor.Java.Highlighting",
        intValue = -0xff01,
        type = SettingType.COLOR
    )
    fun MultiLineComments(color: Int) {
        editorView!!.addRegexHighlight(MULTI_LINE_COMMENT, color)
    }

    @Setting(
        category = "Editor.Java.Highlighting",
        intValue = -16730880,
        type = SettingType.COLOR
    )
    fun Javadoc(color: Int) {
        editorView!!.addRegexHighlight(JAVADOC, color)
    }

    @Setting(category = "Editor.Java", intValue = 1)
    fun Indentation(indentation: Int) {
        setIndentation(indentation)
    }

    @Setting(category = "Editor.Java", stringValue = "Tabs")
    @PossibleValues(stringValues = ["Tabs", "Spaces"])
    fun IndentationType(type: String) {
        setIndentationType(type)
    }

    companion object {

        /**
         * A non-capturing alternation, so wrapping it in word boundaries adds no group to the
         * highlight pattern.
         */
        const val KEYWORDS: String = "(?:abstract|assert|boolean|break|byte|case|catch|char|class|const|continue|default" +
            "|do|double|else|enum|extends|final|finally|float|for|goto|if|implements|import|instanceof|int" +
            "|interface|long|native|new|package|private|protected|public|return|short|static|strictfp|super" +
            "|switch|synchronized|this|throw|throws|transient|try|void|volatile|while|true|false|null)"
        /**
         * Matches '@' and a name up to whitespace or '(', an optional argument list in parentheses
         * ending at the first ')', and optional trailing whitespace or end of input.
         */
        private val ANNOTATION_PATTERN: String = "@[^\\s\\(]*(\\(.*?\\))?(\\s|\\Z)?"
        val MULTI_LINE_COMMENT: String = "/\\*(?!\\*[^/]).*?\\*/|/\\*(?!\\*).*"
        val JAVADOC: String = "/\\*\\*(?!/).*?\\*/|/\\*\\*(?!/).*"

        private val serialVersionUID: Long = 1L
    }
}
