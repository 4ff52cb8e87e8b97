/*
 * Opens the Android developer reference page for an indexed Java node in this browser window.
 * setNode builds the URL and open(node) calls it before open(). A class node's dotted path becomes
 * a slash path. A method or field is an anchor on its parent's page instead: for parent
 * "android.view.View", method "setAlpha" and one parameter whose type path is "float", the URL
 * ends "android/view/View.html#setAlpha(float)".
 */
package com.daltalin.editor.java

import com.daltalin.browser.BrowserWindow
import com.daltalin.lang.java.index.JavaMethod
import com.daltalin.lang.java.index.JavaNode
import unnamed.JavaField

class AndroidDocsWindow : BrowserWindow() {

    companion object{
       const val serialVersionUID = 0L
    }

    override fun init() {
        super.init()
        // An empty title falls back to "Browser"; any title that is already set is kept.
        if(title.length==0) {
            title = "Browser"
        }
    }

    fun open(node: JavaNode) {
        setNode(node)
        open()
    }


    fun setNode(node: JavaNode) {
        val isMethod = node is JavaMethod

        var path: String
        val parent: JavaNode
        var name: String

        if(isMethod || node is JavaField) {
            parent = node.getParent()!!
            path = parent.getPath().replace('.', '/')

            name = "#" + node.getName()
            if(isMethod) {
                name += "("
                for (p in (node as JavaMethod).getParameters()){
                    name += "${p.getType()!!.getPath()}, "
                }
                // removeSuffix drops the separator after the last parameter; with no parameters
                // the anchor is "#name()".
                name = name.removeSuffix(", ") + ")"
            }
        } else {
            path = node.getPath().replace('.', '/')
            name = ""
        }

        loadUrl("https://developer.android.com/reference/$path.html$name")
    }


}
