/*
 * Turns an indexed Java node into a developer.android.com reference URL and loads it in an HTML
 * window. Types use their own page. Fields and methods use their declaring type's page plus a
 * fragment.
 */
package com.evretor.editor.java

import com.evretor.editor.java.index.JavaField
import com.evretor.editor.java.index.JavaMethod
import com.evretor.editor.java.index.JavaNode
import com.evretor.htmlviewer.HtmlWindow

class AndroidDocsWindow: HtmlWindow() {

    override fun init() {
        super.init()
        if (title.isEmpty()) {
            title = "Browser"
        }
    }

    fun setNode(node: JavaNode){
        var packageName = ""
        var methodName = ""
        // A method gets its parameters' qualified type names in the fragment. So a method foo
        // taking a java.lang.String on android.widget.TextView gives
        // android/widget/TextView.html#foo(java.lang.String).
        if (node is JavaMethod || node is JavaField) {
                    packageName = node.parentNode!!.qualifiedName.replace(
                        '.',
                        '/'
                    )
                    methodName = "#${node.name}"
                    if (node is JavaMethod) {
                        var params = "("
                        for (p in node.parameters) {
                            params += "${p.type!!.qualifiedName}, "
                        }
                        // drop the trailing separator, if any parameter was added
                        if (params.endsWith(", ")) {
                            params = params.substring(0, params.length - 2)
                        }
                        params += ")"
                        methodName = methodName + params
                    }
                }else{
                    packageName = node.qualifiedName.replace('.', '/')
                }
        loadUrl("https://developer.android.com/reference/${packageName}.html$methodName")
    }
    fun open(node: JavaNode){
        // The URL is loaded before the window opens.
        setNode(node)
        super.open()
    }

    companion object {
        private const val serialVersionUID = 0L
    }
}
