/*
 * Indexes one parsed source file. Classes are registered under its package through JavaIndex and
 * imports are collected. Each index node is linked to its parser AST node, so getColumn can map it
 * back to a character offset in the text.
 */
package com.evretor.editor.java.index

import com.evretor.legacy.javaparser.ast.Node
import com.evretor.editor.findLineStart

/**
 * The java source code of a file, indexed.
 */
class JavaSource(context: JavaContext, private val text: CharSequence) : JavaIndex() {

    /**
     * Never null when read; a source with no package declaration reports "default".
     */
    var packageName: String? = null
        get() = field ?: "default"

    private val imports = HashSet<JavaImport>()

    private val nodes = HashMap<JavaNode, Node>()

    val classes: ArrayList<JavaClass> = ArrayList(1);

    init {
        this.context = context
        name = "source code"
    }

    val mainClass: JavaClass?
        get() = if (classes.size > 0) classes[0] else null

    fun addImport(imp: JavaImport) {
        this.imports.add(imp)
    }

    fun addClass(clazz: JavaClass) {
        classes.add(clazz)
        val packageName = packageName!!
        super.addClass(packageName, clazz)
        // Each added class renames the source, so classes A then B in com.x leave the name com.x.B
        // while mainClass stays A.
        name = "$packageName.${clazz.name}"
    }

    fun putNode(key: JavaNode, node: Node) {
        this.nodes.put(key, node)
    }

    fun getColumn(node: JavaNode): Int {
        val pos: Node? = this.nodes[node]
        if (pos != null) {
            val startLine = pos.beginLine
            val startColumn = pos.beginColumn
            var lineStart = findLineStart(startLine, this.text)
            var columnCount = 0
            while (true) {
                // Walks from the line start, counting a tab as 8 columns, until the 1-based column
                // is reached, then returns the text offset. For example, "\tfoo" with beginColumn
                // 9 stops at f. Nodes never passed to putNode give -1.
                if (columnCount >= startColumn - 1) return lineStart
                if (this.text[lineStart] == '\t') {
                    columnCount += 8 //TODO Tab size
                } else {
                    columnCount++
                }
                lineStart++
            }
        } else {
            return -1
        }
    }
}
