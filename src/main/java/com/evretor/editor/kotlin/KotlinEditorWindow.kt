/*
 * Configures the editor for Kotlin files the same way as the other C-family windows. It sets
 * keyword, quote and comment colors plus indentation, each through a setting method whose
 * annotation holds its category and default.
 */
package com.evretor.editor.kotlin

import com.evretor.app.util.Build
import com.evretor.editor.util.CFamilyEditorWindow
import com.evretor.settings.PossibleValues
import com.evretor.settings.Setting
import com.evretor.settings.SettingType

@Build(["com.evretor.ide", "com.evretor.ide.java", "com.evretor.editor"])
class KotlinEditorWindow : CFamilyEditorWindow() {

    @Setting(category = "Editor.Kotlin.Highlighting", type = SettingType.COLOR, intValue = 0xFF0000A1.toInt())
    fun Keywords(color: Int) {
        // With \b on both sides, "fun" is colored on its own but not within "function" or "funny".
        editorView!!.addRegexHighlight("\\b$keywordPattern\\b", color)
    }

    @Setting(category = "Editor.Kotlin.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF00FF.toInt())
    fun Quotes(color: Int) {
        editorView!!.addHighlight(quotePattern, color)
    }

    @Setting(category = "Editor.Kotlin.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF00FF.toInt())
    fun DoubleQuotes(color: Int) {
        editorView!!.addHighlight(doubleQuotePattern, color)
    }

    @Setting(category = "Editor.Kotlin.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF00FF.toInt())
    fun SingleLineComments(color: Int) {
        editorView!!.addHighlight(singleLineCommentPattern, color)
    }

    @Setting(category = "Editor.Kotlin.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF00FF.toInt())
    fun MultiLineComments(color: Int) {
        editorView!!.addHighlight(multiLineCommentPattern, color)
    }

    @Setting(category = "Editor.Kotlin", intValue = 1)
    fun Indentation(indentation: Int) {
        setIndentation(indentation)
    }

    @Setting(category = "Editor.Kotlin", stringValue = "Tabs")
    @PossibleValues("Tabs", "Spaces")
    fun IndentationType(type: String) {
        setIndentationType(type)
    }

    companion object {
        private const val serialVersionUID = 0L

        /**
         * Only these words get the keyword color; short ones like "is" and "in" rely on the word
         * boundaries so they do not match inside identifiers such as "isEmpty".
         */
        private val keywordPattern = "(?:package|as|typealias|class|this|super|val|var|fun|for|null|true|false|is|in|throw|return|break|continue|object|if|try|else|while|do|when|interface|typeof)"
    }
}
