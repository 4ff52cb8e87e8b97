/*
 * Nodes form a tree of named Java elements, each with a child set, a parent link and bit flags.
 * addChild stores children in a HashSet ruled by equals and hashCode, so adding an equal node
 * replaces the stored one, first merging the two when the new node is Mergeable. findNode walks a
 * dotted name through getChild, which sends names ending in ")" to findMethod. path2 climbs
 * parents up to the JavaIndex.
 */
package com.daltalin.lang.java.index

import android.view.View
import com.daltalin.app.core.AppContext
import com.daltalin.lang.Completion
import com.daltalin.tree.NodeView
import unnamed.JavaNodeView
import unnamed.SignatureUtils
import unnamed.TreeNode

open class JavaNode internal constructor(var context: JavaContext) : TreeNode(), Cloneable, Completion {
  private var childNodes: HashSet<JavaNode> = HashSet(0)
  override val children: Set<JavaNode>
    get() = childNodes
  open var text: String? = null
  override var parent: JavaNode? = null
  open var flags: Int = 0
  open var enabled: Boolean = false
  /**
   * Every stored name passes through JavaContext.normalizeName, so getChild's plain comparison
   * matches only an argument given in that normalized form.
   */
  override var name: String = "?"
    set(value: String) {
      field = JavaContext.normalizeName(value)
    }

  override val info: String?
    get() = text

  open fun getChild(name: String): JavaNode? {
    if (name.endsWith(")"))
      return findMethod(name)
    for (child in this.children) {
      if (child.name == name)
        return child
    }
    return null
  }

  override fun hasChildren(): Boolean {
    return this.children.isNotEmpty()
  }

  override fun equals(other: Any?): Boolean {
    // Equality is by hash code (name plus runtime class, or what a subclass hashes, such as a
    // method's parameter types) and by name, so two same-named nodes of one class collide in
    // childNodes, but nodes whose names only share a hash do not; a null argument is unequal.
    if (other !is JavaNode) return false
    return hashCode() == other.hashCode() && this.name == other.name
  }

  override fun hashCode(): Int {
    return this.name.hashCode() + this::class.hashCode()
  }

  /**
   * Flag bits: 1 visible, 4 expandable, 8 selected; addFlags and clearFlags set and clear them.
   */
  val isExpandable: Boolean
    get() = (flags and 4) != 0

  val isVisible: Boolean
    get() = (flags and 1) != 0

  val isSelected: Boolean
    get() = (flags and 8) != 0

  override fun toString(): String {
    return this.name
  }

  // Resolves a signature like "name(int,String)" to a child method, preferring one whose parameter count matches
  private fun findMethod(str: String): JavaMethod? {
    // For "m(int,String)", str2 becomes "m" and typeSignature becomes "(int,String)", which
    // SignatureUtils counts for the arity match.
    var str2: String = str.replaceFirst("\\(.*\\)".toRegex(), "")
    val typeSignature: String = str.substring(str.lastIndexOf('(', str.indexOf(')') + 1))
    val typeArgCount: Int = SignatureUtils.count(typeSignature)
    val filteredMethods: List<JavaMethod> = this.children.filterIsInstance<JavaMethod>().filter { javaMethod ->
      javaMethod.name == str2
    }
    return filteredMethods.firstOrNull {
      it.parameters.size == typeArgCount
    } ?: filteredMethods.firstOrNull()
  }

  fun clearFlags(mask: Int) {
    this.flags = this.flags and mask.inv()
  }

  fun addFlags(flags: Int) {
    this.flags = this.flags or flags
  }

  /**
   * The child set is copied so adding to the clone leaves the original's set alone, though both
   * still hold the same child objects.
   */
  public override fun clone(): JavaNode {
    val clone = super.clone() as JavaNode
    clone.childNodes = HashSet(childNodes)
    return clone
  }

  open val path2: String
    get() {
      // Throws IllegalStateException for a node with no parent; a direct child of the index yields
      // its bare name, deeper nodes join names with dots.
      val javaNode: JavaNode = this.parent ?: error("${this.name} does not have a parent")
      return if (javaNode !is JavaIndex) {
        javaNode.path2 + "." + this.name
      } else {
        this.name
      }
    }

  fun addChild(child: JavaNode) {
    child.parent = this
    // add returns false when an equal node is already stored; that node is then merged with the
    // new one and swapped out, so the newest instance stays in the set.
    if (this.childNodes.add(child))
      return
    if (child is Mergeable) {
      for (otherNode in children) {
        if (child != otherNode) continue
        child.merge(otherNode)
        break
      }
    }
    this.childNodes.remove(child)
    this.childNodes.add(child)
  }

  fun addChildren(children: Collection<JavaNode>) {
    for (child in children) {
      addChild(child)
    }
  }

  open fun findNode(qualifiedName: String): JavaNode? {
    var child: JavaNode? = null
    // Trailing empty segments are dropped, so "a.b." looks up "a" then "b", and an empty name
    // returns null.
    for (element in qualifiedName.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()) {
      if (child == null) {
        child = this.getChild(element)
      } else {
        child = child.getChild(element)
      }
      if (child == null) {
        return null
      }
    }
    return child
  }

  override fun asView(context: AppContext, view: View?): View {
    return asView(context, view as? NodeView)
  }

  override fun asView(context: AppContext, view: NodeView?): NodeView {
    // A JavaNodeView that is passed in is reused by rebinding it to this node.
    return if (view is JavaNodeView) {
      view.apply { node = this@JavaNode }
    } else {
      JavaNodeView(context, this)
    }
  }

  companion object
}
