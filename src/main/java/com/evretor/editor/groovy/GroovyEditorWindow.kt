package com.evretor.editor.groovy

import com.evretor.app.util.Build
import com.evretor.editor.util.CFamilyEditorWindow
import com.evretor.settings.PossibleValues
import com.evretor.settings.Setting
import com.evretor.settings.SettingType

/**
 * The editor for Groovy and Gradle scripts (.groovy, .gradle): Groovy's keywords, the C-family
 * quotes and comments, and the brace indentation of CFamilyEditorWindow.
 */
@Build(["com.evretor.ide", "com.evretor.ide.java", "com.evretor.editor"])
class GroovyEditorWindow : CFamilyEditorWindow() {

    @Setting(category = "Editor.Groovy.Highlighting", type = SettingType.COLOR, intValue = 0xFF0000A1.toInt())
    fun Keywords(color: Int) {
        editorView!!.addRegexHighlight("\\b$keywordPattern\\b", color)
    }

    @Setting(category = "Editor.Groovy.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF00FF.toInt())
    fun Quotes(color: Int) {
        editorView!!.addRegexHighlight(quotePattern, color)
    }

    @Setting(category = "Editor.Groovy.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF00FF.toInt())
    fun DoubleQuotes(color: Int) {
        editorView!!.addRegexHighlight(doubleQuotePattern, color)
    }

    @Setting(category = "Editor.Groovy.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF00FF.toInt())
    fun SingleLineComments(color: Int) {
        editorView!!.addRegexHighlight(singleLineCommentPattern, color)
    }

    @Setting(category = "Editor.Groovy.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF00FF.toInt())
    fun MultiLineComments(color: Int) {
        editorView!!.addRegexHighlight(multiLineCommentPattern, color)
    }

    @Setting(category = "Editor.Groovy", intValue = 4)
    fun Indentation(indentation: Int) {
        setIndentation(indentation)
    }

    @Setting(category = "Editor.Groovy", stringValue = "Spaces")
    @PossibleValues("Tabs", "Spaces")
    fun IndentationType(type: String) {
        setIndentationType(type)
    }

    companion object {
        private val keywordPattern = "(?:as|assert|break|case|catch|class|const|continue|def|default|do|else|enum|extends|false|finally|for|goto|if|implements|import|in|instanceof|interface|new|null|package|return|super|switch|this|throw|throws|trait|true|try|var|while|void|boolean|byte|char|short|int|long|float|double)"
    }
}
