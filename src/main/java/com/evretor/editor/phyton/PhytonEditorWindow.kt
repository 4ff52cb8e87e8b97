/*
 * Sets up a Python-syntax editor on CFamilyEditorWindow. Keywords, "#" comments, and single,
 * double and triple-quoted strings are coloured through regex highlights, and indentation defaults
 * to width 1 with tabs.
 */
package com.evretor.editor.phyton

import com.evretor.app.util.Build
import com.evretor.editor.util.CFamilyEditorWindow
import com.evretor.settings.PossibleValues
import com.evretor.settings.Setting
import com.evretor.settings.SettingType

@Build(packages = ["com.evretor.ide",
        "com.evretor.editor"])
class PhytonEditorWindow : CFamilyEditorWindow() {

    @Setting(category = "Editor.Phyton.Highlighting", type = SettingType.COLOR, intValue = 0xFF0000A1.toInt())
    fun Keywords(color: Int) {
        editorView!!.addRegexHighlight("\\b$keywordPattern\\b", color)
    }

    @Setting(category = "Editor.Phyton.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF00FF.toInt())
    fun SingleLineComments(color: Int) {
        editorView!!.addRegexHighlight(singleLineCommentPattern2, color)
    }

    @Setting(category = "Editor.Phyton.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF00FF.toInt())
    fun Quotes(color: Int) {
        editorView!!.addRegexHighlight(CFamilyEditorWindow.quotePattern, color)
    }

    @Setting(category = "Editor.Phyton.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF00FF.toInt())
    fun DoubleQuotes(color: Int) {
        editorView!!.addRegexHighlight(CFamilyEditorWindow.doubleQuotePattern, color)
    }

    @Setting(category = "Editor.Phyton.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF00FF.toInt())
    fun TripleQuotes(color: Int) {
        editorView!!.addRegexHighlight(TRIPLE_QUOTES, color)
    }

    fun MultiLineComments(color: Int) {
        // do nothing
    }

    @Setting(category = "Editor.Phyton", intValue = 1)
    fun Indentation(indentation: Int) {
        setIndentation(indentation)
    }

    @PossibleValues("Tabs", "Spaces")
    @Setting(category = "Editor.Phyton", stringValue = "Tabs")
    fun IndentationType(type: String) {
        setIndentationType(type)
    }

    companion object {
        private val serialVersionUID = 0L
        private val keywordPattern = "(and|as|assert|break|class|continue|def|del|elif|else|except|exec|finally|for|from|global|if|import|in|is|lambda|not|or|pass|print|raise|return|try|while|with|yield|True|False|None|strings|numbers|floats|lists|dicts)"
        /**
         * Runs from "#" through the newline, or to the end of text on the last line.
         */
        private val singleLineCommentPattern2 = "#.*?(\\n|\\z)"
        /**
         * Matches ''' not preceded by a single backslash, then lazily across lines to the next
         * such '''. An unclosed opening is taken to end of text by the second alternative. After
         * \''' the quotes are skipped, but \\''' still counts. Only single-quote triples match.
         */
        val TRIPLE_QUOTES = "(?<![^\\\\]\\\\)'''((?s).*?(?<![^\\\\]\\\\)'''|(.*\\z))"
    }
}
