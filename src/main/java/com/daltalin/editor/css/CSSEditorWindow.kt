package com.daltalin.editor.css

import android.net.Uri
import com.daltalin.editor.code.CodeEditorWindow
import com.daltalin.lang.css.CSSAutoCompletionEngine
import com.daltalin.lang.multiLineComments
import com.daltalin.utils.resolveAttrColor
import unnamed.AppId
import unnamed.CssSyntax
import unnamed.PossibleValues
import unnamed.PreferenceSetting

@AppId(id = ["com.evretor.ide","com.daltalin.ide","com.evretor.ide.web","com.evretor.editor.html","com.evretor.editor"])
class CSSEditorWindow(uri: Uri) : CodeEditorWindow(uri) {

    companion object{
        const val serialVersionUID = 0L
    }

    @PreferenceSetting(defaultBoolean = true,path="Editor.CSS")
    fun AutoCompletionEnabled(value: Boolean){
        // The setting is phrased positively while the field is negative, hence the inversion; the
        // default true leaves completion on.
        autoCompletionDisabled = !value
    }

    @PreferenceSetting(defaultInteger = 4,path="Editor.CSS")
    fun Indentation(value: Int) {
        indentation = value
    }


    @PossibleValues(possibleStrings = ["Tabs","Spaces"])
    @PreferenceSetting(defaultString = "Spaces",path="Editor.CSS")
    fun IndentationType(value: String){
        indentationType = value
    }


    override fun init() {
        super.init()
        // Each "{" raises the indent of following lines and each "}" lowers it again.
        addOffsetter(Regex("\\{"))
        addDeoffsetter(Regex("\\}"))
        // The engine is created after super.init so it replaces any engine the base set up.
        engine = CSSAutoCompletionEngine(this)
    }

    override fun initSyntaxHighlighting() {
        // Base highlighting is not called, so only these CSS rules and block comments apply.
        editorView.addHighlight(CssSyntax.instance.selectorPattern(),resolveAttrColor(context,com.evretor.ide.java.R.attr.selectorColor),true)
        editorView.addHighlight(CssSyntax.instance.propertyPattern(),resolveAttrColor(context,com.evretor.ide.java.R.attr.propertyColor),true)
        editorView.addHighlight(CssSyntax.instance.valuePattern(),resolveAttrColor(context,com.evretor.ide.java.R.attr.valueColor),true)
        editorView.addHighlight(multiLineComments,resolveAttrColor(context,com.evretor.ide.java.R.attr.commentColor),multiline = true)
    }

}
