package com.daltalin.editor.cpp

import android.net.Uri
import com.daltalin.editor.c.CEditorWindow
import com.daltalin.lang.cFamilyDeoffsetters2
import com.daltalin.lang.cFamilyOffsetters2
import com.daltalin.lang.doubleQuotes
import com.daltalin.lang.multiLineComments
import com.daltalin.lang.singleLineComments
import com.daltalin.lang.singleQuotes
import com.daltalin.utils.resolveAttrColor
import unnamed.AppId
import unnamed.PossibleValues
import unnamed.PreferenceSetting
import unnamed.SyntaxRule

@AppId(id = ["com.evretor.ide","com.daltalin.ide","com.evretor.editor","com.evretor.editor.cpp","com.daltalin.ide.c"])
class CppEditorWindow(uri: Uri) : CEditorWindow(uri) {

    companion object{
        const val serialVersionUID = 0L

        @JvmField
        var keywords = "(?:"+CEditorWindow.keywords+"|(allignas|allignof|and|and_eq|asm|atomic_cancel|atomic_commit|atomic_noexcept|bitand|bitor|bool|char16_t|char32_t|class|compl|concept|constexpr|const_cast|decltype|delete|dynamic_cast|explicit|export|friend|import|inline|module|mutable|namespace|new|no_except|not|not_eq|nullptr|operator|or|or_eq|private|protected|public|reinterpret_cast|requires|static_assert|static_cast|synchronized|template|this|thread_local|throw|try|typeid|typename|using|virtual|wchar_t|xor|xor_eq))"
    }

    @PreferenceSetting(defaultInteger = 4,path="Editor.C++")
    override fun Indentation(value: Int) {
        indentation = value
    }

    @PossibleValues(possibleStrings = ["Tabs","Spaces"])
    @PreferenceSetting(defaultString = "Spaces",path="Editor.C++")
    override fun IndentationType(value: String) {
        indentationType = value
    }

    override fun getComments() = listOf(singleLineComments,multiLineComments)

    override fun getDeoffsetters_2(): List<SyntaxRule?> = cFamilyDeoffsetters2

    override fun getOffsetters_2(): List<SyntaxRule?> = cFamilyOffsetters2

    override fun getQuotes()= listOf(singleQuotes, doubleQuotes)

    override fun init() {
        super.init()
        // The negative lookahead matches only the last access label on a line, so "public:
        // private:" adds one indent step rather than two.
        addOffsetter("\\b(?:public|protected|private)\\b:(?!.*?\\b(?:public|protected|private)\\b\\s*:)")
    }


    override fun initSyntaxHighlighting() {
        super.initSyntaxHighlighting()
        // super.initSyntaxHighlighting runs first, so the C rules are registered before this C++
        // keyword rule.
        editorView.addHighlight("\\b$keywords\\b",resolveAttrColor(context,com.evretor.ide.java.R.attr.keywordColor),true)
    }
}
