package com.daltalin.editor.css

import com.evretor.app.util.Build
import com.evretor.editor.code.CodeEditorWindow
import com.evretor.editor.util.CFamilyEditorWindow.Companion.multiLineCommentPattern
import com.evretor.settings.PossibleValues
import com.evretor.settings.Setting
import com.evretor.settings.SettingType

@Build(packages = ["com.evretor.ide","com.daltalin.ide","com.evretor.ide.web","com.evretor.editor.html","com.evretor.editor"])
class CSSEditorWindow : CodeEditorWindow() {

    companion object{
        const val serialVersionUID = 0L

        // The rules of the later version's CssSyntax (held nowhere) as regexes for E's highlighter:
        // the selector before "{", a property name before ":", and its value up to ";" or "}".
        private const val selectorPattern = "[^{};/]+(?=\\{)"
        private const val propertyPattern = "[\\w-]+(?=\\s*:[^{]*[;}])"
        private const val valuePattern = "(?<=:)[^:;{}]+(?=[;}])"
    }

    // The later version's AutoCompletionEnabled setting and CSSAutoCompletionEngine are left with its
    // lang/css code (out of the build): the oldest version's editor has no CSS completion.

    @Setting(intValue = 4,category="Editor.CSS")
    fun Indentation(value: Int) {
        setIndentation(value)
    }


    @PossibleValues(stringValues = ["Tabs","Spaces"])
    @Setting(stringValue = "Spaces",category="Editor.CSS")
    fun IndentationType(value: String){
        setIndentationType(value)
    }


    override fun init() {
        super.init()
        // Each "{" raises the indent of following lines and each "}" lowers it again.
        addOffsetter("\\{")
        addDeoffsetter("\\}")
    }

    // Each colour setting registers one CSS rule, as the oldest version's windows do; only these CSS
    // rules and block comments apply.
    @Setting(category = "Editor.CSS.Highlighting", type = SettingType.COLOR, intValue = 0xFF0000A1.toInt())
    fun Selectors(color: Int) {
        editorView!!.addRegexHighlight(selectorPattern, color)
    }

    @Setting(category = "Editor.CSS.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF0000.toInt())
    fun Properties(color: Int) {
        editorView!!.addRegexHighlight(propertyPattern, color)
    }

    @Setting(category = "Editor.CSS.Highlighting", type = SettingType.COLOR, intValue = 0xFFFF00FF.toInt())
    fun Values(color: Int) {
        editorView!!.addRegexHighlight(valuePattern, color)
    }

    @Setting(category = "Editor.CSS.Highlighting", type = SettingType.COLOR, intValue = 0xFF808080.toInt())
    fun Comments(color: Int) {
        editorView!!.addRegexHighlight(multiLineCommentPattern, color)
    }

}
