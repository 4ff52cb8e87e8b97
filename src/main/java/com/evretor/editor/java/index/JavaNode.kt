/*
 * Models one named node of a Java symbol tree and renders it as a row for the tree viewer. Nodes
 * link upward through parentNode and downward through childSet, and addChild keeps both sides in
 * step. When a child equal to an existing one is added, a Mergeable newcomer absorbs the existing
 * node's children before replacing it. Lookups match childSet entries by name, send names with a
 * trailing signature to findMethod, and findByQualifiedName chains them part by part.
 */
package com.evretor.editor.java.index

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.evretor.app.R
import com.evretor.app.core.AppContext
import com.evretor.editor.countArguments
import com.evretor.treeviewer.Node
import java.util.regex.Pattern

open class JavaNode(context: JavaContext) : Node(), Cloneable {

    var context: JavaContext = context
        protected set

    open var modifiers = 0

    open var parentNode: JavaNode? = null

    open var info: String? = null

    /**
     * The name of this node, normalized on assignment.
     */
    override var name: String = "?"
        set(value) {
            // Assignments pass through JavaContext.toJavaName; the "?" initializer does not.
            field = JavaContext.toJavaName(value)
        }

    private var ownChildSet = HashSet<JavaNode>(0)

    open val childSet: HashSet<JavaNode> get() = ownChildSet

    @Throws(CloneNotSupportedException::class)
    override fun clone(): Any = copy()

    override val children: Collection<JavaNode> get() = childSet

    override val parent: Node? get() = parentNode

    /**
     * The names of this node and its parents below the index, joined with dots.
     */
    open val qualifiedName: String
        get() {
            // A node without a parent throws instead of giving a partial name. The walk stops at
            // the first JavaIndex ancestor and leaves that ancestor's name out, so util under java
            // under an index gives java.util.
            val parentNode = parentNode ?: throw IllegalStateException(this.name + " does not have a parent")
            if (parentNode is JavaIndex) return name
            return parentNode.qualifiedName + "." + name
        }

    val isPublic: Boolean get() = modifiers and JavaModifier.getPublic() != 0

    val isStatic: Boolean get() = modifiers and JavaModifier.getStatic() != 0

    val isFinal: Boolean get() = modifiers and JavaModifier.getProtected() != 0

    fun addModifiers(modifiers: Int) {
        this.modifiers = this.modifiers or modifiers
    }

    fun removeModifiers(modifiers: Int) {
        this.modifiers = this.modifiers and modifiers.inv()
    }

    fun addChild(child: JavaNode) {
        child.parentNode = this
        // A failed add means an equal node (same name and concrete class) is already present. A
        // Mergeable newcomer first takes in the old node's children, then replaces it, so the set
        // keeps the new instance.
        if (!this.childSet.add(child)) {
            if (child is Mergeable) {
                for (already in this.childSet) {
                    if (child == already) {
                        child.merge(already)
                        break
                    }
                }
            }
            this.childSet.remove(child)
            this.childSet.add(child)
        }
    }

    open fun findChild(name: String): JavaNode? {
        // A trailing ")" marks a name with a signature, resolved by name and parameter count
        // instead of an exact match.
        if (name.endsWith(")")) {
            return findMethod(name)
        }
        for (node in this.childSet) {
            if (node.name == name) {
                return node
            }
        }
        return null
    }

    private fun findMethod(name: String): JavaMethod? {
        // Greedy removal of the parenthesised part leaves the bare name: "put(K,V)" gives "put"
        // and hands the signature "(K,V)" to countArguments.
        val namePart = name.replaceFirst("\\(.*\\)".toRegex(), "")
        val signaturePart = name.substring(name.indexOf('('))
        val parameterCount = countArguments(signaturePart)
        val candidates = this.childSet
            .filterIsInstance<JavaMethod>()
            .filter { it.name == namePart }
        // Имя может быть переопределено с различным количеством параметров.
        // Нам нужно найти правильное количество (также возможны ошибки с варагсами).
        return candidates.firstOrNull { it.parameters.size == parameterCount } ?:
            candidates.firstOrNull()
    }

    override fun hasChildren(): Boolean = this.childSet.isNotEmpty()

    open fun findByQualifiedName(fqName: String): JavaNode? {
        val qualifiedParts = fqName.split(".")
        // Trailing empty parts are dropped, so "java.util." resolves like "java.util"; a name with
        // only empty parts leaves nothing to walk and returns null.
        val dropIndex: Int = qualifiedParts.indexOfLast { it.isNotEmpty() }
        val deDottedParts = qualifiedParts.take(dropIndex + 1)

        var current: JavaNode? = null
        for (part in deDottedParts) {
            // The first part is searched among this node's children, each later part among the
            // previous match's children.
            current = if (current == null) findChild(part) else current.findChild(part)
            if (current == null) return null
        }
        return current
    }

    override fun toString(): String = name

    @SuppressLint("InflateParams")
    override fun asView(appContext: AppContext): View {
        val inflater: LayoutInflater = appContext.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.javanodeview, null) as LinearLayout
        val header = view.findViewById<TextView>(R.id.node_title)!!
        val text = SpannableStringBuilder(this.toString())
        // Group 1 is the name, taken lazily up to an optional "(...)" signature and/or a
        // whitespace-led ":" suffix, which together form group 2. For example, "get(int) : Object"
        // splits into "get" and "(int) : Object", while a bare name leaves group 2 empty.
        val pattern = Pattern.compile("^(.*?)((\\(.*\\))?(\\s+:.*)?)\$")
        val matcher = pattern.matcher(text)
        matcher.find()
        text.setSpan(
            ForegroundColorSpan(0xFF777777.toInt()),
            matcher.start(2),
            matcher.end(2),
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        if (isPublic) {
            text.setSpan(
                ForegroundColorSpan(0xFF000080.toInt()),
                matcher.start(1),
                matcher.end(1),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        header.text = text
        val icon = view.findViewById<TextView>(R.id.node_icon)!!
        val ico_bg = icon.background
        if (this is JavaPackage) {
            icon.text = "P"
            ico_bg.setColorFilter(0xFF999999.toInt(), PorterDuff.Mode.SRC_ATOP)
        } else if (this is JavaClass) {
            icon.text = "C"
            ico_bg.setColorFilter(0xFF009900.toInt(), PorterDuff.Mode.SRC_ATOP)
        } else if (this is JavaField) {
            icon.text = "F"
            ico_bg.setColorFilter(0xFF009999.toInt(), PorterDuff.Mode.SRC_ATOP)
        } else if (this is JavaConstructor) {
            icon.text = "C"
            ico_bg.setColorFilter(0xFF000099.toInt(), PorterDuff.Mode.SRC_ATOP)
        } else if (this is JavaMethod) {
            icon.text = "M"
            ico_bg.setColorFilter(0xFF990000.toInt(), PorterDuff.Mode.SRC_ATOP)
        } else {
            icon.text = "N"
            ico_bg.setColorFilter(0xFF999999.toInt(), PorterDuff.Mode.SRC_ATOP)
        }
        return view
    }

    /**
     * Name and concrete class together define identity, so children, parent and modifiers don't
     * affect set membership.
     */
    override fun hashCode(): Int = name.hashCode() + this::class.hashCode()

    override fun equals(other: Any?): Boolean =
        other is JavaNode && hashCode() == other.hashCode() && name == other.name

    @Throws(CloneNotSupportedException::class)
    open fun copy(): JavaNode = (super.clone() as JavaNode).apply {
        ownChildSet = HashSet(this@JavaNode.ownChildSet)
    }

    companion object
}
