/*
 * Adds C-style auto-indentation to IndentingEditorWindow: init registers brace, braceless
 * control-flow and case-label rules, preprocess runs stripComments and then normalizeStrings on
 * the text before those rules are matched, and onIndent adjusts each line just indented after
 * Enter. The public string and comment patterns are shared with subclasses for highlighting.
 */
package com.evretor.editor.util

import android.text.Selection
import com.evretor.editor.code.CodeEditorWindow
import com.evretor.editor.normalizeStrings
import com.evretor.editor.stripComments
import java.util.regex.Pattern

public open class CFamilyEditorWindow : CodeEditorWindow() {

	override fun init() {
		super.init()
		addOffsetter(blockOpenPattern)
		addDeoffsetter(blockClosePattern)
		addOffsetter(controlFlowPattern)
		addOffsetter(caseLabelPattern)
	}

	override fun preprocess(text: String): String {
		return normalizeStrings(stripComments(text)).toString();
	}

	override fun onIndent(indent: String) {
		val text = this.text!!
		val start = Selection.getSelectionStart(text)

		val lineBeforeCursor = getLineBeforeCursor() ?: ""

		// Enter between '{' and '}': a second newline carrying one level less goes before the '}',
		// and the cursor is put back on the indented empty line.
		if (lineBeforeCursor.matches(".*?\\{\\s*".toRegex()) && start < text.length && text[start] == '}') {
			val unindented = indent.substring(0, indent.length - getIndentation())
			text.replace(start, start, "\n" + unindented)
			Selection.setSelection(text, start)
		} else if (start < text.length && text[start] == '}') {
			// Otherwise a '}' just after the cursor loses one level of the new indent.
			editorView!!.deleteBeforeCursor(getIndentation())
		} else if (lineBeforeCursor.matches("\\s*/\\*.*".toRegex())) {
			val nextChars = text.subSequence(start, text.length).toString()
			val startOfNextOpenComment = Pattern.compile("^\\s*/\\*.*$", Pattern.MULTILINE).matcher(nextChars).run {
				if (find()) start() else -1
			}
			val startOfNextClosingComment = Pattern.compile("^\\s*\\*/ *$", Pattern.MULTILINE).matcher(nextChars).run {
				if (find()) start() else -1
			}
			if (startOfNextClosingComment != -1 && (startOfNextOpenComment == -1 || startOfNextOpenComment >= startOfNextClosingComment)) {
				editorView!!.insertText(" * ")
			} else {
				editorView!!.insertText(" * \n" + indent + " */")
				Selection.setSelection(text, start + 3)
			}
		} else if (lineBeforeCursor.matches("\\s*\\*(?!/).*".toRegex())) {
			editorView!!.insertText(" * ");
		}
	}

	companion object {

		private val serialVersionUID = 0L;

		public val doubleQuotePattern: String =
			"(?<![^\\\\]\\\\)\"([^\n]*?(?<![^\\\\]\\\\)\"|(.*?(\n|\\z)))"

		public val quotePattern: String =
			"(?<![^\\\\]\\\\)'(\\\\)?[^\n](?<![^\\\\]\\\\)'"

		public val singleLineCommentPattern: String =
			"//[^\\n]*(?=\\n|\\z)"

		public val multiLineCommentPattern: String =
			"/\\*.*?\\*/|/\\*.*"

		/**
		 * A '{' closed later on the same line, as in '{1, 2};', opens no level.
		 */
		private val blockOpenPattern = ".*?\\{(?![^\\}\\n]*\\})"

		private val blockClosePattern = "\\}"

		/**
		 * Counts only while no '{' or ';' follows anywhere after it, so a braceless 'if (x)'
		 * indents just until its statement ends.
		 */
		private val controlFlowPattern = "\\b(?:if|else|for|while|do)\\b(?:\\(.*?\\))?(?=[^\\{\\;]*\\z)"

		private val caseLabelPattern = "(?:case|default)(?!.*?\\{)(?!(?:.|\n)*?(?:\\}|break|case|default|return|continue|throw))"

	}

}
