package com.evretor.editor.swift

import com.evretor.app.util.Build
import com.evretor.editor.util.CFamilyEditorWindow
import com.evretor.settings.PossibleValues
import com.evretor.settings.Setting
import com.evretor.settings.SettingType

@Build(packages = arrayOf("com.evretor.ide", "com.evretor.editor"))
public class SwiftEditorWindow : CFamilyEditorWindow() {

	@Setting(value = "Editor.Swift.Highlighting", type = SettingType.COLOR, defValue = 0xff0000a1.toInt())
	public fun Keywords(color: Int) {
		// The word boundaries stop a keyword from matching inside a longer identifier, so "classy"
		// or "inset" stay plain.
		getEditorView()!!.addRegexHighlight("\\b" + keywordPattern + "\\b", color)
	}

	@Setting(value = "Editor.Swift.Highlighting", type = SettingType.COLOR, defValue = 0xffff00ff.toInt())
	public fun Quotes(color: Int) {
		getEditorView()!!.addRegexHighlight(quotePattern, color)
	}

	@Setting(value = "Editor.Swift.Highlighting", type = SettingType.COLOR, defValue = 0xffff00ff.toInt())
	public fun DoubleQuotes(color: Int) {
		getEditorView()!!.addRegexHighlight(doubleQuotePattern, color)
	}

	@Setting(value = "Editor.Swift.Highlighting", type = SettingType.COLOR, defValue = 0xffff00ff.toInt())
	public fun SingleLineComments(color: Int) {
		getEditorView()!!.addRegexHighlight(singleLineCommentPattern, color)
	}

	@Setting(value = "Editor.Swift.Highlighting", type = SettingType.COLOR, defValue = 0xffff00ff.toInt())
	public fun MultiLineComments(color: Int) {
		getEditorView()!!.addRegexHighlight(multiLineCommentPattern, color)
	}

	@Setting(value = "Editor.Swift", defValue = 1)
	public fun Indentation(size: Int) {
		setIndentation(size)
	}

	@Setting(value = "Editor.Swift", defaultValue = "Tabs")
	@PossibleValues(values = arrayOf("Tabs", "Spaces"))
	public fun IndentationType(type: String) {
		setIndentationType(type)
	}

	companion object {

		private val serialVersionUID = 0L;

		/**
		 * Bare alternation with no boundaries. Keywords adds them, so other uses must add their
		 * own.
		 */
		private val keywordPattern =
			"(class|deinit|enum|extension|func|import|init|let|protocol|static|struct|subscript|typealias|var|break|case|continue|default|do|else|fallthrough|if|in|for|return|switch|where|while|as|dynamicType|is|new|super|self|__COLUMN__|__FILE__|__FUNCTION__|__LINE__|precedence|associativity|didSet|willSet|infix|inout|mutating|nonmutating|none|operator|left|right|override|postfix|prefix|unowned|set|get)"

	}

}
