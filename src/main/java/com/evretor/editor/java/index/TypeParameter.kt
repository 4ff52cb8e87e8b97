/*
 * Models a generic type variable as a JavaClass whose members come from its bounds. With no bound
 * added, getBounds returns a fresh java.lang.Object placeholder, so superClass and childSet then
 * behave as they would for Object. qualifiedName is just the name and throws when set.
 */
package com.evretor.editor.java.index

class TypeParameter(context: JavaContext) : JavaClass(context) {
    private val bounds: ArrayList<JavaClass> = ArrayList<JavaClass>()

    constructor(context: JavaContext, name: String) : this(context) {
        this.name = name
    }

    override val children: Collection<JavaNode> get() = childSet

    override var qualifiedName: String
        get() = name
        set(value) = throw UnsupportedOperationException()

    override var superClass: JavaClass?
        get() = getBounds()[0]
        set(value) {
            super.superClass = value
        }

    fun addBound(bound: JavaClass) {
        bounds.add(bound)
    }

    fun getBounds(): List<JavaClass> {
        if (bounds.isNotEmpty()) {
            return bounds
        } else {
            val list = ArrayList<JavaClass>()
            list.add(Placeholder(context, "java.lang.Object"))
            return list
        }
    }

    /**
     * Rebuilt on each read by merging every bound's childSet, so bounds Number and Comparable give
     * the union of both sets, and adding to the returned set changes nothing that is stored.
     */
    override val childSet: HashSet<JavaNode>
        get() {
            val children = HashSet<JavaNode>()
            for (bound in getBounds()) {
                children.addAll(bound.childSet)
            }
            return children
        }

    override val isClass: Boolean
        get() = true

    override val isInterface: Boolean
        get() = false

    override val isAnnotation: Boolean
        get() = false

    override val isEnum: Boolean
        get() = false

    companion object
}
