/*
 * Configures the editor for JavaScript files on top of CFamilyEditorWindow, which supplies the
 * quote and comment patterns and the indentation setters. Each method that takes a color or an
 * indentation value is a setting. Its annotation gives the category and default, and its body
 * hands the value to the editor view or to the base class.
 */
package com.evretor.editor.javascript

import com.evretor.app.util.Build
import com.evretor.editor.util.CFamilyEditorWindow
import com.evretor.settings.PossibleValues
import com.evretor.settings.Setting
import com.evretor.settings.SettingType

@Build(["com.evretor.ide", "com.evretor.editor"])
class JavaScriptEditorWindow : CFamilyEditorWindow() {

    @Setting(category = "Editor.Javascript.Highlighting", type = SettingType.COLOR, intValue = 0xFF0000A1.toInt())
    fun Keywords(color: Int) {
        // The \b word boundaries match whole words only, so "in" is colored on its own but not
        // inside "index" or "print".
        editorView!!.addRegexHighlight("\\b$keywordPattern\\b", color)
    }

    @Setting(category = "Editor.Javascript.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF00FF.toInt())
    fun Quotes(color: Int) {
        editorView!!.addHighlight(quotePattern, color)
    }

    @Setting(category = "Editor.Javascript.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF00FF.toInt())
    fun DoubleQuotes(color: Int) {
        editorView!!.addHighlight(doubleQuotePattern, color)
    }

    @Setting(category = "Editor.Javascript.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF00FF.toInt())
    fun SingleLineComments(color: Int) {
        editorView!!.addHighlight(singleLineCommentPattern, color)
    }

    @Setting(category = "Editor.Javascript.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF00FF.toInt())
    fun MultiLineComments(color: Int) {
        editorView!!.addHighlight(multiLineCommentPattern, color)
    }

    @Setting(category = "Editor.Javascript", intValue = 1)
    fun Indentation(indentation: Int) {
        setIndentation(indentation)
    }

    @Setting(category = "Editor.Javascript", stringValue = "Tabs")
    @PossibleValues("Tabs", "Spaces")
    fun IndentationType(type: String) {
        setIndentationType(type)
    }

    companion object {
        private const val serialVersionUID = 0L

        /**
         * This is a non-capturing group of alternatives, and Keywords adds the word boundaries
         * around it.
         */
        private val keywordPattern = "(?:abstract|arguments|await|boolean|break|byte|case|catch|char|class|const|continue|debugger|default|delete|do|double|else|enum|eval|export|extends|false|final|finally|float|for|function|goto|if|implements|import|in|instanceof|int|interface|let|long|native|new|null|package|private|protected|public|return|short|static|super|switch|synchronized|this|throw|throws|transient|true|try|typeof|var|void|volatile|while|with|yield)"
    }
}
