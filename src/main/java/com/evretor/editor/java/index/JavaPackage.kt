/*
 * Builds and merges package nodes. create turns a dotted name into a chain, so "java.util" returns
 * java holding util. merge re-adds another package's children here, so equal subpackages merge
 * recursively through addChild.
 */
package com.evretor.editor.java.index

open class JavaPackage(context: JavaContext) : JavaNode(context), Mergeable {

    override fun merge(obj: Any) {
        for (node: JavaNode in (obj as JavaPackage).childSet) {
            addChild(node)
        }
    }

    companion object {

        fun create(context: JavaContext, packageName: String): JavaPackage {
            val jp = JavaPackage(context)
            val index = packageName.indexOf('.').let {
                if (it == -1) packageName.length else it
            }
            val name = packageName.substring(0, index)
            jp.name = name

            if (index != packageName.length) {
                jp.addChild(create(context, packageName.substring(index + 1)))
            }
            return jp
        }
    }
}
