/*
 * Adds Swift highlighting and indentation settings to CFamilyEditorWindow, which supplies the
 * brace-based indentation rules, the text preprocessing and the string and comment patterns reused
 * here. Each annotated method passes its color or indentation value straight on to the editor view
 * or the base class; only the keyword list is Swift's own.
 */
package com.evretor.editor.swift

import com.evretor.app.util.Build
import com.evretor.editor.util.CFamilyEditorWindow
import com.evretor.settings.PossibleValues
import com.evretor.settings.Setting
import com.evretor.settings.SettingType

@Build(packages = arrayOf("com.evretor.ide", "com.evretor.editor"))
public class SwiftEditorWindow : CFamilyEditorWindow() {

	@Setting(category = "Editor.Swift.Highlighting", type = SettingType.COLOR, intValue = 0xff0000a1.toInt())
	public fun Keywords(color: Int) {
		// keywordPattern is a bare group, so word boundaries are added here to keep 'classify' or
		// 'myvar' from matching.
		editorView!!.addRegexHighlight("\\b" + keywordPattern + "\\b", color)
	}

	@Setting(category = "Editor.Swift.Highlighting", type = SettingType.COLOR, intValue = 0xffff00ff.toInt())
	public fun Quotes(color: Int) {
		// The shared quote pattern colors only a single, optionally escaped character between
		// quotes, such as 'a' or '\n'.
		editorView!!.addRegexHighlight(quotePattern, color)
	}

	@Setting(category = "Editor.Swift.Highlighting", type = SettingType.COLOR, intValue = 0xffff00ff.toInt())
	public fun DoubleQuotes(color: Int) {
		editorView!!.addRegexHighlight(doubleQuotePattern, color)
	}

	@Setting(category = "Editor.Swift.Highlighting", type = SettingType.COLOR, intValue = 0xffff00ff.toInt())
	public fun SingleLineComments(color: Int) {
		editorView!!.addRegexHighlight(singleLineCommentPattern, color)
	}

	@Setting(category = "Editor.Swift.Highlighting", type = SettingType.COLOR, intValue = 0xffff00ff.toInt())
	public fun MultiLineComments(color: Int) {
		editorView!!.addRegexHighlight(multiLineCommentPattern, color)
	}

	@Setting(category = "Editor.Swift", intValue = 1)
	public fun Indentation(size: Int) {
		setIndentation(size)
	}

	@Setting(category = "Editor.Swift", stringValue = "Tabs")
	@PossibleValues(stringValues = arrayOf("Tabs", "Spaces"))
	public fun IndentationType(type: String) {
		setIndentationType(type)
	}

	companion object {

		private val serialVersionUID = 0L;

		private val keywordPattern =
			"(class|deinit|enum|extension|func|import|init|let|protocol|static|struct|subscript|typealias|var|break|case|continue|default|do|else|fallthrough|if|in|for|return|switch|where|while|as|dynamicType|is|new|super|self|__COLUMN__|__FILE__|__FUNCTION__|__LINE__|precedence|associativity|didSet|willSet|infix|inout|mutating|nonmutating|none|operator|left|right|override|postfix|prefix|unowned|set|get)"

	}

}
