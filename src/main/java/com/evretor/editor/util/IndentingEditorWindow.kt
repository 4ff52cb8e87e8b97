/*
 * Auto-indents text as it is typed. The editor view calls onTextAdded for each insertion: a lone
 * newline goes to indentNewLine, and any other insertion that makes the current line's text match
 * a deoffsetter moves that line one level out. computeIndent builds the indent from all text
 * before the cursor by joining every offsetter, then every deoffsetter, into one cached pattern,
 * running it over preprocess's output and keeping a stack: each offsetter match pushes its line's
 * leading whitespace plus one level, and each deoffsetter match pops. Subclasses add rules in init
 * after super.init has created the lists, and may override preprocess and onIndent.
 */
package com.evretor.editor.util

import android.text.Editable
import android.text.Selection
import com.evretor.editor.EditorView
import com.evretor.editor.EditorWindow
import com.evretor.editor.UndoManager
import com.evretor.editor.indexOfRegex
import com.evretor.editor.lastIndexOfChar
import com.evretor.editor.removeSuffix
import java.util.LinkedList
import java.util.regex.Matcher
import java.util.regex.Pattern

public open class IndentingEditorWindow() : EditorWindow(), EditorView.OnTextAddedListener {
	@Transient private var indentPattern: Pattern? = null

	@Transient private var offsetters: ArrayList<String>? = null
	@Transient private var deoffsetters: ArrayList<String>? = null

	private var indentation: Int = 0
	private var indentationType: String? = TYPE_SPACES

	private fun indentString(): String {
		// Any type other than exactly 'Spaces', null included, yields tabs.
		val indentChar = if (indentationType.equals(TYPE_SPACES)) ' ' else '\t'
		val indentBuilder = StringBuilder()
		for (i in 0..indentation - 1)
			indentBuilder.append(indentChar)
		return indentBuilder.toString()
	}

	protected fun getIndentation(): Int {
		return indentation
	}

	protected fun setIndentation(indentation: Int) {
		this.indentation = indentation
	}

	public fun setIndentationType(type: String) {
		this.indentationType = type
	}

	public fun getLineBeforeCursor(): String? {
		val startOfLine: Int
		val endOfLine: Int
		val start = Selection.getSelectionStart(text)

		val layout = editorView!!.layout
		if (layout != null) {
			var line = layout.getLineForOffset(start)
			// Layout lines are display lines, so this is the line shown above the cursor's line;
			// on the first line there is none and null is returned.
			if (line == 0)
				return null
			line--
			startOfLine = layout.getLineStart(line)
			endOfLine = layout.getLineEnd(line)
		} else {
			return null
		}
		return text!!.subSequence(startOfLine, endOfLine - 1).toString()
	}

	override fun init() {
		super.init()
		editorView!!.addOnTextAddedListener(this)
		offsetters = ArrayList<String>()
		deoffsetters = ArrayList<String>()
	}

	public fun addOffsetter(regex: String) {
		offsetters!!.add(regex)
	}

	public fun addDeoffsetter(regex: String) {
		deoffsetters!!.add(regex)
	}

	// Indentation for a line starting at the given offset, derived from the offsetter and deoffsetter matches before it
	private fun computeIndent(end: Int): String {
		if (indentPattern == null) {
			var patternString = ""

			for (offsetter in offsetters!!) {
				patternString += "($offsetter)|"
			}
			for (deoffsetter in deoffsetters!!) {
				patternString += "($deoffsetter)|"
			}
			patternString = patternString.substring(0, patternString.length - 1)
			// Built once and cached, so rules added after the first computeIndent call are not
			// used; with no rules at all the substring above throws.
			indentPattern = Pattern.compile(patternString, Pattern.MULTILINE)
		}

		val indentStack = LinkedList<String>()

		val prev = editorView!!.text.subSequence(0, end).toString()
		val corrected = preprocess(prev)

		val matcher = indentPattern!!.matcher(corrected)
		val indentString = indentString()

		// Example with two spaces per level: 'a {' pushes '  ', '  b {' pushes '    ', and a later
		// '}' pops, so the next line gets '  '.
		while (matcher.find()) {
			val leadingWhitespace = getLeadingWhitespace(matcher.start(), corrected)

			if (matchesOffsetter(matcher)) {
				indentStack.push(leadingWhitespace + indentString)
			} else if (indentStack.isNotEmpty()) {
				// A closer with nothing to close is ignored; if the stack ends up empty the line
				// gets no indent.
				indentStack.pop()
			}
		}

		return if (indentStack.isNotEmpty()) indentStack.pop() else ""
	}

	private fun getLeadingWhitespace(start: Int, text: String): String {
		val lineStart = lastIndexOfChar('\n', start, text) + 1
		var i = lineStart
		val len = text.length
		while (i < len) {
			val c = text[i]
			if (c == ' ' || c == '\t') {
				i++
			} else {
				break
			}
		}
		if (i >= len) i = -1
		return text.substring(lineStart, i)
	}

	// Offsetter groups come first in the combined pattern
	private fun matchesOffsetter(matcher: Matcher): Boolean {
		// Groups 1 to size belong to offsetters because they are joined first; a capturing group
		// inside a rule would shift these numbers, which is why rules use (?:...).
		val size = offsetters!!.size
		var i = 1
		while (i <= size) {
			if (matcher.group(i) != null) {
				return true
			}
			i++
		}
		return false
	}

	private fun matchesDeoffsetter(text: CharSequence): Boolean {
		for (deoffsetter in deoffsetters.orEmpty()) {
			// The typed suffix must match a rule entirely: with 'fi' as a rule, '  fi' re-indents
			// but '  fix' does not.
			if (text.matches(deoffsetter.toRegex())) {
				return true
			}
		}
		return false
	}

	override fun onTextAdded(text: Editable, start: Int, count: Int) {
		val end = start + count
		// Insertions that UndoManager reports as an undo span are left as they are.
		if (UndoManager.isUndoSpanAt(start, end, text)) {
			return
		}
		if (text.subSequence(start, end).toString() == "\n") {
			indentNewLine(text, start)
		} else {
			// Any StringIndexOutOfBoundsException from the slicing below leaves the text
			// unchanged.
			try {
				val lineEnd = lastIndexOfChar('\n', start, text)
				if (lineEnd == -1) {
					return
				}
				val lineStart = indexOfRegex("[^\t ]".toRegex(), lineEnd + 1, text)
				val existingIndent = text.subSequence(lineEnd + 1, lineStart)
				val suffix = text.subSequence(lineStart, end)
				// One level is removed because the closer ends the level opened above. Example
				// with one tab per level: after 'if x; then', typing 'i' on a line '\tf' makes
				// computeIndent see the 'then' and give '\t'; removeSuffix leaves '', and since
				// 'fi' matches a deoffsetter, the tab is dropped so 'fi' lines up with 'if'.
				val correctIndent = computeIndent(start).removeSuffix(indentString())
				if (matchesDeoffsetter(suffix) && existingIndent != correctIndent) {
					text.replace(lineEnd + 1, lineStart, correctIndent)
				}
			} catch (ignored: StringIndexOutOfBoundsException) {
			}
		}
	}

	private fun indentNewLine(text: Editable, start: Int) {
		val indent = computeIndent(start)
		val textStart = Selection.getSelectionStart(text)
		// Replaces any blanks already after the cursor, for example when Enter splits an indented
		// line, so the old indent isn't kept alongside the new one.
		val matcher = Pattern.compile("^[ \t]*").matcher(text)
		matcher.region(textStart, text.length)
		matcher.find()
		text.replace(textStart, matcher.end(), indent)

		val selectionOffset = textStart + indent.length
		Selection.setSelection(text, selectionOffset)
		// Runs after the cursor sits at the end of the indent, which CFamilyEditorWindow.onIndent
		// reads.
		onIndent(indent)
	}

	protected open fun onIndent(indent: String) {
	}

	protected open fun preprocess(text: String): String = text

	companion object {

		private val serialVersionUID = 0L;

		public const val TYPE_SPACES: String = "Spaces"
		public const val TYPE_TABS: String = "Tabs"

	}

}
