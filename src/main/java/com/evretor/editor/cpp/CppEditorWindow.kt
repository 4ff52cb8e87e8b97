/*
 * Turns the C editor into a C++ editor. It moves the indentation settings to the Editor.C++
 * category and adds an indent rule for access labels. Keyword highlighting keeps the C rule and
 * adds a C++ one. keywords joins C's keyword pattern and the C++ list in one non-capturing
 * alternation; @JvmField exposes it as a plain static field.
 */
package com.evretor.editor.cpp

import com.evretor.app.util.Build
import com.evretor.editor.c.CEditorWindow
import com.evretor.settings.PossibleValues
import com.evretor.settings.Setting
import com.evretor.settings.SettingType

@Build(["com.evretor.ide","com.daltalin.ide","com.evretor.editor","com.evretor.editor.cpp","com.daltalin.ide.c"])
class CppEditorWindow : CEditorWindow() {

    companion object{
        const val serialVersionUID = 0L

        @JvmField
        var keywords = "(?:"+CEditorWindow.keywords+"|(allignas|allignof|and|and_eq|asm|atomic_cancel|atomic_commit|atomic_noexcept|bitand|bitor|bool|char16_t|char32_t|class|compl|concept|constexpr|const_cast|decltype|delete|dynamic_cast|explicit|export|friend|import|inline|module|mutable|namespace|new|no_except|not|not_eq|nullptr|operator|or|or_eq|private|protected|public|reinterpret_cast|requires|static_assert|static_cast|synchronized|template|this|thread_local|throw|try|typeid|typename|using|virtual|wchar_t|xor|xor_eq))"
    }

    @Setting(intValue = 4,category="Editor.C++")
    override fun Indentation(value: Int) {
        setIndentation(value)
    }

    @PossibleValues(stringValues = ["Tabs","Spaces"])
    @Setting(stringValue = "Spaces",category="Editor.C++")
    override fun IndentationType(value: String) {
        setIndentationType(value)
    }

    override fun init() {
        super.init()
        // The negative lookahead matches a label only when no later access label follows on the
        // same line, because '.' stops at a newline. In "public: int x; private:" only "private:"
        // matches.
        addOffsetter("\\b(?:public|protected|private)\\b:(?!.*?\\b(?:public|protected|private)\\b\\s*:)")
    }


    @Setting(category = "Editor.C++.Highlighting", type = SettingType.COLOR, intValue = 0xFF0000A1.toInt())
    override fun Keywords(i: Int) {
        // super.Keywords runs first, so the C rule is registered before this C++ keyword rule.
        super.Keywords(i)
        // The \b on each side keeps a keyword inside a longer identifier, such as "new" in
        // "newValue", from being highlighted.
        editorView!!.addRegexHighlight("\\b$keywords\\b", i)
    }
}
