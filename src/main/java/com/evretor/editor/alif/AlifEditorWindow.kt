/*
 * Alif source editor that colours keywords, character and string literals and comments with regex
 * highlights, indents after an unclosed opening brace, and runs the open file in a terminal. Each
 * @Setting method receives the chosen colour or indentation value and passes it to the editor view
 * or the indenting base class. Run builds one terminal the first time and reuses it afterwards.
 */
package com.evretor.editor.alif

import com.evretor.app.R
import com.evretor.app.ui.UIAction
import com.evretor.app.util.Build
import com.evretor.editor.util.IndentingEditorWindow
import com.evretor.settings.PossibleValues
import com.evretor.settings.Setting
import com.evretor.settings.SettingType
import com.evretor.terminal.TerminalWindow

@Build(["com.evretor.ide", "com.evretor.editor"])
class AlifEditorWindow : IndentingEditorWindow() {
    companion object {
        /**
         * Starts at a double quote not escaped by a lone backslash, so the quote in \" is skipped
         * but the one in \\" counts. It then takes the text up to the next such quote on the same
         * line or, when none remains, everything to the end of the line or input.
         */
        private const val DOUBLE_QUOTES =
                "(?<![^\\\\]\\\\)\"([^\n]*?(?<![^\\\\]\\\\)\"|(.*?(\n|\\z)))"

        /**
         * A single-character literal, optionally escaped, such as 'a' or '\n'.
         */
        private const val QUOTES = "(?<![^\\\\]\\\\)'(\\\\)?[^\n](?<![^\\\\]\\\\)'"

        private const val SINGLE_LINE_COMMENT = "//[^\\n]*(?:\\n|\\Z)"

        private const val MULTI_LINE_COMMENT = "/\\*.*?\\*/|/\\*.*"

        private const val KEYWORDS = "(?:انقل|متغير|صنف|عامل|تقسيم|لو|طالما)"

        @Suppress("JAVA_CLASS_ON_COMPANION")
        private const val serialVersionUID = 0L
    }

    /**
     * Not serialized, so after restore Run creates a fresh terminal.
     */
    @Transient
    private var terminalWindow: TerminalWindow? = null

    override fun init() {
        super.init()

        // Matches a line up to an opening brace that has no closing brace later on the same line,
        // so "if (x) {" counts but "{ a }" does not.
        addOffsetter(".*?\\{(?![^\\}\\n]*\\})")
        addDeoffsetter("\\}")
    }

    @UIAction(group = R.drawable.ic_play_arrow_24dp, order = 1)
    fun Run() {
        if (terminalWindow == null) {
            terminalWindow = TerminalWindow().apply {
                init(this@AlifEditorWindow.appContext)
                isRestorable = false
            }
        }

        // The trailing carriage return ends the command line; file!! throws when the window has no
        // file.
        terminalWindow!!.open("alifbuilder ${file!!.path}\r")
    }

    @Setting(category = "Editor.C.Highlighting", type = SettingType.COLOR, intValue = 0xFF0000A1.toInt())
    fun Keywords(i: Int) {
        // The word boundaries stop a keyword matching inside a longer word.
        editorView!!.addRegexHighlight("\\b$KEYWORDS\\b", i)
    }

    @Setting(category = "Editor.C.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF00FF.toInt())
    fun Quotes(i: Int) {
        editorView!!.addRegexHighlight(QUOTES, i)
    }

    @Setting(category = "Editor.C.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF00FF.toInt())
    fun DoubleQuotes(i: Int) {
        editorView!!.addRegexHighlight(DOUBLE_QUOTES, i)
    }

    @Setting(category = "Editor.C.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF00FF.toInt())
    fun SingleLineComments(i: Int) {
        editorView!!.addRegexHighlight(SINGLE_LINE_COMMENT, i)
    }

    @Setting(category = "Editor.C.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF00FF.toInt())
    fun MultiLineComments(i: Int) {
        editorView!!.addRegexHighlight(MULTI_LINE_COMMENT, i)
    }

    @Setting(category = "Editor.C", intValue = 1)
    fun Indentation(i: Int) {
        setIndentation(i)
    }

    @Setting(category = "Editor.C", stringValue = "Tabs")
    @PossibleValues("Tabs", "Spaces")
    fun IndentationType(type: String) {
        setIndentationType(type)
    }
}
