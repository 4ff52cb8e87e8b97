/*
 * Represents a field as a node whose children are those of its declared type, so a child lookup
 * through the field continues into that type. A field starts private unless the four-argument
 * constructor passes other modifiers, and two fields are equal when their names and types match.
 */
package com.evretor.editor.java.index

open class JavaField : JavaNode, Cloneable {
    open var type: JavaType? = null

    constructor(context : JavaContext) : super(context) {
        modifiers = JavaModifier.getPrivate()
    }

    constructor(context : JavaContext, name: String, type: JavaType) : this(context) {
        this.name = name
        this.type = type
    }

    constructor(context : JavaContext, name: String, type: JavaType, modifiers: Int) : this(context, name, type) {
        this.modifiers = modifiers
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return copy()
    }

    @Throws(CloneNotSupportedException::class)
    override fun copy(): JavaField {
        return super.copy() as JavaField
    }

    /**
     * A field with no type or a non-node type has no children.
     */
    override val childSet: HashSet<JavaNode>
        get() = if (type is JavaNode) (type as JavaNode).childSet else HashSet(0)


    override fun findChild(name: String): JavaNode? {
        return if (type is JavaNode) (type as JavaNode).findChild(name) else null
    }

    override fun equals(other: Any?): Boolean {
        if (other !is JavaField)
            return false
        return name == other.name && type == other.type
    }

    /**
     * Throws while type is still null, as after the context-only constructor.
     */
    override fun toString(): String {
        return "$name : ${type!!.name}"
    }
}
