/*
 * Adapts the C editor window to Objective-C. It re-registers the same highlight and indentation
 * settings under Objective-C categories and adds a colour for @ directives. Keyword highlighting
 * joins the C keyword list with Objective-C names.
 */
package com.evretor.editor.objectivec

import com.evretor.app.util.Build
import com.evretor.editor.c.CEditorWindow
import com.evretor.editor.util.CFamilyEditorWindow
import com.evretor.settings.PossibleValues
import com.evretor.settings.Setting
import com.evretor.settings.SettingType

@Build(packages = ["com.evretor.ide",
        "com.evretor.editor"])
class ObjectiveCEditorWindow : CEditorWindow() {

    @Setting(category = "Editor.Objective-C.Highlighting", type = SettingType.COLOR, intValue = 0xFF0000A1.toInt())
    override fun Keywords(color: Int) {
        // keywordPattern is one parenthesized group, so both \b boundaries apply to every
        // alternative, not just the first and last.
        editorView!!.addRegexHighlight("\\b$keywordPattern\\b", color)
    }

    @Setting(category = "Editor.Objective-C.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF00FF.toInt())
    fun Directives(color: Int) {
        editorView!!.addRegexHighlight(directivePattern, color)
    }

    @Setting(category = "Editor.Objective-C.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF00FF.toInt())
    override fun Quotes(color: Int) {
        editorView!!.addRegexHighlight(CFamilyEditorWindow.quotePattern, color)
    }

    @Setting(category = "Editor.Objective-C.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF00FF.toInt())
    override fun DoubleQuotes(color: Int) {
        editorView!!.addRegexHighlight(CFamilyEditorWindow.doubleQuotePattern, color)
    }

    @Setting(category = "Editor.Objective-C.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF00FF.toInt())
    override fun SingleLineComments(color: Int) {
        editorView!!.addRegexHighlight(CFamilyEditorWindow.singleLineCommentPattern, color)
    }

    @Setting(category = "Editor.Objective-C.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF00FF.toInt())
    override fun MultiLineComments(color: Int) {
        editorView!!.addRegexHighlight(CFamilyEditorWindow.multiLineCommentPattern, color)
    }

    /**
     * Defaults to a width of 1; the type below defaults to tabs.
     */
    @Setting(category = "Editor.Objective-C", intValue = 1)
    override fun Indentation(indentation: Int) {
        setIndentation(indentation)
    }

    @PossibleValues("Tabs", "Spaces")
    @Setting(category = "Editor.Objective-C", stringValue = "Tabs")
    override fun IndentationType(type: String) {
        setIndentationType(type)
    }

    companion object {
        private val serialVersionUID = 0L
        private val directivePattern = "@[^\\s\\(]*(\\(.*\\))?(\\s|\\Z)"
        /**
         * The Objective-C words are appended as one more alternative after CEditorWindow.keywords.
         */
        private val keywordPattern = "(" + CEditorWindow.keywords + "|(Bool|Class|bycopy|byref|id|IMP|in|inout|nil|NO|NULL|oneway|out|Protocol|SEL|self|super|YES|atomic|nonatomic|retain|__Bool|__Complex|__Imaginery))"

    }
}
