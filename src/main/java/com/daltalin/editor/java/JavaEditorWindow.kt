/*
 * Sets up a Java source editor and starts run and debug for the open file. During init,
 * autocompletion, analysis and debugging are wired up in one of three ways: for an Android
 * project, for another Java project, or with no project when the file has no project directory.
 * The window registers C-family comment, quote and offset rules and their highlight colours. Run
 * and debug send a javabuilder command to the Console service, and debug also starts the debugger
 * that init assigned. The hierarchy window is created once and reused, and the preference setters
 * feed flags held by the parent class.
 */
package com.daltalin.editor.java

import android.net.Uri
import android.os.Build
import android.view.KeyEvent
import android.view.View
import com.daltalin.app.core.AppActivity
import com.daltalin.console.Console
import com.daltalin.editor.util.CFamilyEditorWindow
import com.daltalin.ide.Project
import com.daltalin.ide.android.AndroidProject
import com.daltalin.ide.java.JavaProject
import com.daltalin.lang.cFamilyDeoffsetters2
import com.daltalin.lang.cFamilyOffsetters2
import com.daltalin.lang.doubleQuotes
import com.daltalin.lang.multiLineComments
import com.daltalin.lang.singleLineComments
import com.daltalin.lang.singleQuotes
import com.daltalin.lang.java.autocompletion.JavaAutoCompletionEngine
import com.daltalin.ui.Action
import com.daltalin.utils.attr
import com.daltalin.utils.execute
import com.daltalin.utils.showMessage
import com.evretor.ide.java.R
import kotlin.jvm.Transient
import unnamed.AndroidAnalyser
import unnamed.AppId
import unnamed.DebugPortProvider
import unnamed.JavaAnalyser
import unnamed.JavaDebugger
import unnamed.JavaImporter
import unnamed.PossibleValues
import unnamed.PreferenceSetting
import unnamed.ProjectTypeChecker
import unnamed.SyntaxRule
import unnamed.SyntaxTokens

@AppId(id = ["com.evretor.ide", "com.daltalin.ide", "com.evretor.ide.java", "com.evretor.editor", "com.evretor.editor.java"])
class JavaEditorWindow(uri: Uri) : CFamilyEditorWindow(uri), AppActivity.OnDestroyListener {

	@Transient
	private var hierarchy: JavaHierarchyWindow? = null

	override val comments: List<SyntaxRule>
		get() = listOf(singleLineComments, multiLineComments)

	override val isRunnable: Boolean = true

	override val deoffsetters_2: List<SyntaxRule>
		get() = cFamilyDeoffsetters2

	override val offsetters_2: List<SyntaxRule>
		get() = cFamilyOffsetters2

	override val quotes: List<SyntaxRule>
		get() = listOf(singleQuotes, doubleQuotes)

	/**
	 * The engine is created first so that either project branch can add its project index to it.
	 */
	override fun init() {
		super.init()
		val au = JavaAutoCompletionEngine.create(this)
		engine = au

		val file = file
        val projectDir = file?.let { Project.findProjectDir(it) }
        // Both a file and a project directory are needed for the project-backed setup; otherwise
        // the analyser and debugger are built with no project.
        if (file != null && projectDir != null) {
			if (ProjectTypeChecker.isAndroidProject(projectDir)) {
				// The !! throws if load returns null for a directory the checker accepted as an
				// Android project.
				val projectView = AndroidProject.load(context, projectDir)!!
				project = projectView

				// Below API 21 this branch assigns no analyser, so analyser keeps the value it had
				// before this point.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					analyser = AndroidAnalyser(this, projectView)
				}
				au.addIndex(projectView.index)
				debugger = projectView.debugger
			} else {
                val projectView = JavaProject.load(context, projectDir)!!
                project = projectView
                analyser = JavaAnalyser(this, projectView)
				au.addIndex(projectView.index)
				debugger = projectView.debugger
			}
        } else {
			analyser = JavaAnalyser(this)
			debugger = JavaDebugger()
		}
	}

	override fun initSyntaxHighlighting() {
		editorView.addHighlight(SyntaxTokens.keywords(), context.attr(R.attr.keywordColor), true)
		editorView.addHighlight(SyntaxTokens.annotations(), context.attr(R.attr.annotationColor))
		editorView.addDelimitedHighlight(singleQuotes, context.attr(R.attr.quoteColor), true)
		editorView.addDelimitedHighlight(doubleQuotes, context.attr(R.attr.quoteColor), true)
		editorView.addDelimitedHighlight(singleLineComments, context.attr(R.attr.commentColor))
		editorView.addDelimitedHighlight(multiLineComments, context.attr(R.attr.commentColor), false, false, true)
	}

	override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
		val ctrl = event.isCtrlPressed
        val alt = event.isAltPressed
        // Ctrl+Alt+O runs the same import as the Import action and consumes the event; every other
        // key goes to the parent handler.
        if (keyCode == KeyEvent.KEYCODE_O && ctrl && alt) {
            Import()
            return true
		}
		return super.onKey(v, keyCode, event)
	}

	/**
	 * Returns false with a message when the window has no backing file. The cast below needs the
	 * debugger from init to be a JavaDebugger.
	 */
	override fun debug(): Boolean {
		val file = file
		if (file == null) {
			showMessage(context, "Open the file inside the app")
			return false
		}
        val console = context.findService(Console::class.java)
        // The build command gets the debug port from DebugPortProvider, and the debugger is
        // started next through execute.
        console.exec("javabuilder", "-r", "-d", DebugPortProvider.port().toString(), file.path)
		execute { (debugger as JavaDebugger).start() }
		return true
	}

    override fun run(): Boolean {
		val file = file
		if (file == null) {
			showMessage(context, "Open the file inside the app")
			return false
		}
        val console = context.findService(Console::class.java)
        console.exec("javabuilder", "-r", file.path)
		return true
	}

	@Action(showAsAction = Action.ShowAsAction.NEVER, order = 10, title = R.string.view_hierarchy)
    private fun Hierarchy() {
		// The first call creates and initializes the window; later calls refresh the existing one,
		// and both paths then open it.
		if (hierarchy == null) {
			hierarchy = JavaHierarchyWindow(this)
			hierarchy!!.init(context)
		} else {
			hierarchy!!.refresh()
		}
		hierarchy!!.open()
	}

	@Action(showAsAction = Action.ShowAsAction.NEVER, order = 9, title = R.string.import_title)
    private fun Import() {
		JavaImporter(this).start()
	}

    @PreferenceSetting(defaultBoolean = true, path = "Editor.Java")
    fun AutocompletionEnabled(enable: Boolean) {
		isAutoCompletionDisabled = !enable
	}

    @PreferenceSetting(defaultBoolean = true, path = "Editor.Java")
    fun ErrorCheckingEnabled(enabled: Boolean) {
		isErrorCheckingDisabled = !enabled
	}

    @PreferenceSetting(defaultInteger = 4, path = "Editor.Java")
    fun Indentation(level: Int) {
		indentation = level
	}

    @PreferenceSetting(defaultString = "Spaces", path = "Editor.Java")
	@PossibleValues(possibleStrings = ["Tabs", "Spaces"])
    fun IndentationType(type: String) {
		indentationType = type
	}

	companion object {
		private const val serialVersionUID = 1L
	}
}
