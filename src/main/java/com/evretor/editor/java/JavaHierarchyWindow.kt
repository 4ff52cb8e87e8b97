/*
 * Tree window that shows the class structure of the text open in a JavaEditorWindow. Refresh
 * reparses the whole editor text with the legacy parser, turns the compilation unit into the index
 * model and roots the tree at its main class; parse failures surface only as a toast. Clicking a
 * node brings the editor forward and moves its cursor to a position taken from the last parsed
 * source. Sibling order comes from JavaNodeComparator, which puts fields first, then constructors,
 * then methods.
 */
package com.evretor.editor.java

import android.view.View
import android.widget.Toast
import com.evretor.legacy.javaparser.JavaParser
import com.evretor.legacy.javaparser.ast.CompilationUnit
import com.evretor.app.core.AppContext
import com.evretor.app.ui.UIAction
import com.evretor.editor.java.index.JavaClass
import com.evretor.editor.java.index.JavaConstructor
import com.evretor.editor.java.index.JavaField
import com.evretor.editor.java.index.JavaMethod
import com.evretor.editor.java.index.JavaNode
import com.evretor.editor.java.index.JavaSource
import com.evretor.treeviewer.Node
import com.evretor.treeviewer.NodeView
import com.evretor.treeviewer.TreeWindow
import java.io.ByteArrayInputStream
import java.io.Serializable
import java.util.Comparator

class JavaHierarchyWindow(@Transient private val editorWindow: JavaEditorWindow) : TreeWindow() {

    /**
     * Set by parse and read by onNodeClick, so cursor positions come from the most recent parse
     * rather than the current text.
     */
    @Transient
    private var javaSource: JavaSource? = null
    /**
     * The comparator is installed before the first refresh so that the first tree is already
     * sorted.
     */
    override fun init() {
        super.init()
        title = "Hierarchy"
        isRestorable = false
        setComparator(JavaNodeComparator())
        refresh()
    }

    @Throws(ParseException::class)
    fun parse(text: String) {
        val compilationUnit: CompilationUnit
        // Any failure of the parser, Errors included, is reported as a ParseException
        try {
            compilationUnit = JavaParser.parse(ByteArrayInputStream(text.toByteArray()))
        } catch (e: Throwable) {
            throw ParseException()
        }

        // The source is replaced before the main-class check, so a source without a main class
        // still updates click positions while the old root stays.
        javaSource = com.evretor.editor.java.index.JavaParser().parseUnit(compilationUnit, text)
        val javaClass = javaSource?.mainClass ?: throw ParseException()
        // A source with no main class is reported as a ParseException.
        setRoot(FilteredClass(javaClass))
    }

    override fun onNodeClick(view: NodeView) {
        view.node.let{
                // Nodes that are not JavaNode are ignored on click.
                val javaNode = (it as? JavaNode)?:return
            if(!editorWindow.isOpen()) {
                Toast.makeText(context, "The editor has been closed", Toast.LENGTH_LONG).show()
                return
            } else {
                editorWindow.show()
                val pos = javaSource!!.getColumn(javaNode)
                editorWindow.editorView!!.setCursorPosition(pos)
            }
        }
    }


    @UIAction(group = 2131099777, label = "Refresh")
    fun refresh() {
        try {
            // A null editor text throws a NullPointerException, which this catch does not handle.
            parse(editorWindow.text!!.toString())
        } catch (pe: ParseException) {
            Toast.makeText(context, "Make sure the source code is syntactically correct", Toast.LENGTH_LONG).show()
        }
    }


    class JavaNodeComparator : Serializable, Comparator<JavaNode> {
        override fun compare(lhs: JavaNode, rhs: JavaNode): Int {
            // Nodes of the same runtime class, or related by subclassing, compare by name ignoring
            // case.
            if (lhs::class == rhs::class) {
                return String.CASE_INSENSITIVE_ORDER.compare(lhs.name, rhs.name)
            }
            if (lhs.javaClass.isInstance(rhs) || rhs.javaClass.isInstance(lhs)) {
                return String.CASE_INSENSITIVE_ORDER.compare(lhs.name, rhs.name)
            }
            if (lhs is JavaField) return -1
            if (rhs is JavaField) return 1
            if (lhs is JavaConstructor) return -1
            if (rhs is JavaConstructor) return 1
            if (lhs is JavaMethod) return -1
            if (rhs is JavaMethod) return 1
            // Two unrelated node kinds that are neither field, constructor nor method cannot be
            // ordered and throw.
            throw IllegalArgumentException("Got " + lhs.javaClass.simpleName + " and " + rhs.javaClass.simpleName)
        }

        companion object {
            private val serialVersionUID: Long = 0
        }
    }


    /**
     * Adapts a JavaClass to the tree's Node type by delegating name, parent, children and view;
     * parent and children are cast to Node types without a check.
     */
    private inner class FilteredClass(private val jc: JavaClass) : Node() {

        override val name: String
            get() = jc.name

        override val parent: Node?
            get() = jc.parentNode as Node?

        override val children: MutableCollection<Node>
            get() = jc.directChildren as MutableCollection<Node>

        override fun hasChildren(): Boolean {
            return !children.isEmpty()
        }

        override fun asView(appContext: AppContext): View {
            return jc.asView(appContext)
        }
    }

    class ParseException : Exception() {

        companion object {
            private val serialVersionUID: Long = 0
        }
    }

    companion object {

        private val serialVersionUID: Long = 0
    }
}
