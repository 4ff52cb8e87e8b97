/*
 * Editor window for Alif source files, built on the indenting editor. It exposes the indentation
 * size and type as preferences, adds brace-based offset rules, and registers regex highlight rules
 * for keywords, string and character literals, and comments. Its Run action creates a terminal the
 * first time it is used, keeps it for later runs, and sends it a build command for the current
 * file.
 */
package com.daltalin.editor.alif

import android.net.Uri
import com.daltalin.editor.util.IndentingEditorWindow
import com.daltalin.terminal.TerminalWindow
import com.daltalin.ui.Action
import com.evretor.ide.java.R
import unnamed.AppId
import unnamed.PossibleValues
import unnamed.PreferenceSetting

@AppId(id = ["com.evretor.ide"])
class AlifEditorWindow(uri: Uri) : IndentingEditorWindow(uri) {
    /**
     * Transient, so after restore this is null and Run creates it again.
     */
    @Transient
    private var terminal: TerminalWindow? = null

    @PreferenceSetting(path = "Editor.Alif", defaultInteger = 4)
    fun Indentation(size: Int) {
        super.setIndentation(size)
    }

    @PreferenceSetting(path = "Editor.Alif", defaultString = "Spaces")
    @PossibleValues(possibleStrings = ["Tabs", "Spaces"])
    fun IndentationType(type: String) {
        super.setIndentationType(type)
    }

    @Action(title = R.string.run, shortcut = 'r', order = 1, icon = R.drawable.ic_play_arrow_black_24dp)
    fun Run(): Boolean {
        if (terminal == null) {
            terminal = TerminalWindow()
            terminal!!.init(context)
            terminal!!.isRestorable = false
        }
        // The path is wrapped in single quotes, and each embedded quote becomes '\'' so the shell
        // reads it literally; a'b becomes 'a'\''b'. The trailing \r submits the line.
        terminal!!.open("alifbuilder '${file!!.path.replace("'", "'\\''")}'\r")
        return true
    }

    override fun init() {
        super.init()
        // The offsetter pattern matches up to a { that has no later } on the same line, so "if x
        // {" matches and "{ a }" does not.
        addOffsetter(".*?\\{(?![^\\}\\n]*\\})")
        addDeoffsetter("\\}")
    }

    override fun initSyntaxHighlighting() {
        // The keyword group holds seven fixed words, and \b keeps them from matching inside longer
        // words.
        editorView.addHighlight("\\b" + KEYWORDS + "\\b", getColor(R.attr.keywordColor), true)
        editorView.addHighlight(QUOTES, getColor(R.attr.quoteColor), true)
        editorView.addHighlight(DOUBLE_QUOTES, getColor(R.attr.quoteColor), true)
        editorView.addHighlight(SINGLE_LINE_COMMENT, getColor(R.attr.commentColor))
        editorView.addHighlight(MULTI_LINE_COMMENT, getColor(R.attr.commentColor))
    }

    companion object {
        val serialVersionUID = 0L

        /**
         * A quote counts only if it does not follow a lone backslash, so \" is skipped but \\"
         * counts. An unclosed string is highlighted to the end of the line or input.
         */
        private val DOUBLE_QUOTES = "(?<![^\\\\]\\\\)\"([^\n]*?(?<![^\\\\]\\\\)\"|(.*?(\n|\\z)))"
        /**
         * Matches a character literal: one optional backslash, then one character that is not a
         * newline.
         */
        private val QUOTES = "(?<![^\\\\]\\\\)'(\\\\)?[^\n](?<![^\\\\]\\\\)'"
        private val SINGLE_LINE_COMMENT = "//[^\\n]*(?:\\n|\\Z)"
        private val MULTI_LINE_COMMENT = "/\\*.*?\\*/|/\\*.*"

        private val KEYWORDS = "(?:" +
                "انقل" +
                "|متغير" +
                "|صنف" +
                "|عامل" +
                "|تقسيم" +
                "|لو" +
                "|طالما" +
                ")"
    }
}
