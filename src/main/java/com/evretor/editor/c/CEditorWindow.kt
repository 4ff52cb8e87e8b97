/*
 * C editor that adds regex highlights for keywords, preprocessor lines, quotes and comments, each
 * in the colour passed to its @Setting method, and forwards the indentation settings to the base
 * class. The quote and comment patterns come from the C-family base class, while the keyword and
 * macro patterns are defined here. Every highlight method except Macros is open, so subclasses can
 * replace those rules.
 */
package com.evretor.editor.c

import com.evretor.app.util.Build
import com.evretor.editor.util.CFamilyEditorWindow
import com.evretor.settings.PossibleValues
import com.evretor.settings.Setting
import com.evretor.settings.SettingType

@Build(["com.evretor.ide", "com.evretor.editor"])
open class CEditorWindow : CFamilyEditorWindow() {
    companion object {
        /**
         * A preprocessor line from # up to and including the next newline, or to the end of input,
         * e.g. "#include <stdio.h>".
         */
        private const val MACROS = "#.*?(\\n|\\z)"

        /**
         * The word list is shared with subclasses through keywords, so a change here also
         * changes their highlighting.
         */
        private const val KEYWORDS =
                "(?:auto" +
                        "|break" +
                        "|case" +
                        "|char" +
                        "|const" +
                        "|continue" +
                        "|default" +
                        "|do" +
                        "|double" +
                        "|else" +
                        "|enum" +
                        "|extern" +
                        "|float" +
                        "|for" +
                        "|goto" +
                        "|if" +
                        "|int" +
                        "|long" +
                        "|register" +
                        "|return" +
                        "|short" +
                        "|signed" +
                        "|sizeof" +
                        "|static" +
                        "|struct" +
                        "|switch" +
                        "|typedef" +
                        "|union" +
                        "|unsigned" +
                        "|void" +
                        "|volatile" +
                        "|while" +
                        "|true" +
                        "|false)"

        @Suppress("JAVA_CLASS_ON_COMPANION")
        private const val serialVersionUID = 0L

        /**
         * Returns the raw alternation without the \b guards, so callers add their own boundaries.
         */
        val keywords: String
            get() = KEYWORDS
    }

    @Setting(category = "Editor.C.Highlighting", type = SettingType.COLOR, intValue = 0xFF0000A1.toInt())
    open fun Keywords(i: Int) {
        // The word boundaries mark "int" in "int x" but not inside "print" or "interval".
        editorView!!.addRegexHighlight("\\b$KEYWORDS\\b", i)
    }

    @Setting(category = "Editor.C.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF00FF.toInt())
    open fun Quotes(i: Int) {
        // Each of these methods adds one more highlight rule to the editor view in the given
        // colour.
        editorView!!.addRegexHighlight(quotePattern, i)
    }

    @Setting(category = "Editor.C.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF00FF.toInt())
    open fun DoubleQuotes(i: Int) {
        editorView!!.addRegexHighlight(doubleQuotePattern, i)
    }

    @Setting(category = "Editor.C.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF00FF.toInt())
    open fun SingleLineComments(i: Int) {
        editorView!!.addRegexHighlight(singleLineCommentPattern, i)
    }

    @Setting(category = "Editor.C.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF00FF.toInt())
    open fun MultiLineComments(i: Int) {
        editorView!!.addRegexHighlight(multiLineCommentPattern, i)
    }

    @Setting(category = "Editor.C.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF00FF.toInt())
    fun Macros(i: Int) {
        // Not open, so every subclass keeps this macro rule.
        editorView!!.addRegexHighlight(MACROS, i)
    }

    @Setting(category = "Editor.C", intValue = 1)
    open fun Indentation(i: Int) {
        // The value is passed on unchanged; its default is 1.
        setIndentation(i)
    }

    @Setting(category = "Editor.C", stringValue = "Tabs")
    @PossibleValues("Tabs", "Spaces")
    open fun IndentationType(type: String) {
        setIndentationType(type)
    }
}
