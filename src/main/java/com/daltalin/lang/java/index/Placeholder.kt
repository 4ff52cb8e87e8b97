/*
 * Stands in for a class known only by its name and resolves the real definition through the
 * context lazily, on first use, falling back to java.lang.Object when the name does not resolve.
 * Read accessors forward to the resolved object, viewed as a class or as a node, and return empty
 * collections, null or false when it is neither. Structural setters throw. Only the name stays
 * editable.
 */
package com.daltalin.lang.java.index

import unnamed.JavaClass

class Placeholder(context: JavaContext, qualifiedName: String) : JavaClass(context) {

    private var name: String = qualifiedName

    override fun getName(): String {
        return name
    }

    override fun setName(name: String) {
        this.name = name
    }

    /**
     * The resolved object may be a class, a node or both, so each view uses a safe cast.
     */
    val delegate: JavaClass?
        get() = obj as? JavaClass

    val delegateNode: JavaNode?
        get() = obj as? JavaNode

    /**
     * Resolution runs once, so calling setName after the first access does not change which
     * definition is used.
     */
    private val obj by lazy {
        context.resolveName(name) ?: context.resolveName("java.lang.Object")
    }

    override fun setTypeParameters(typeParameters: ArrayList<TypeParameter>) {
        throw UnsupportedOperationException()
    }

    override fun addChild(node: JavaNode?) {
        throw UnsupportedOperationException()
    }

    override fun getTypeParameters(): ArrayList<TypeParameter> {
        return delegate?.getTypeParameters() ?: ArrayList(0)
    }

    override fun setInterfaces(interfaces: HashSet<JavaClass>) {
        throw UnsupportedOperationException()
    }

    override fun getInterfaces(): HashSet<JavaClass> {
        return delegate?.getInterfaces() ?: HashSet(0)
    }

    override fun setSuperClass(superClass: JavaClass?) {
        throw UnsupportedOperationException()
    }

    override fun getSuperClass(): JavaClass? {
        return delegate?.getSuperClass()
    }

    override fun getPackageName(): String? {
        return delegate?.getPackageName()
    }

    override fun getMembers(): Set<JavaNode> {
        return delegate?.getMembers() ?: emptySet()
    }

    override fun isInterface(): Boolean {
        return delegate?.isInterface() ?: false
    }

    override fun isAnnotation(): Boolean {
        return delegate?.isAnnotation() ?: false
    }

    override fun isEnum(): Boolean {
        return delegate?.isEnum() ?: false
    }

    /**
     * With no class delegate, all three checks are false, so an unresolved placeholder counts as a
     * plain class.
     */
    override fun isClass(): Boolean {
        return !isInterface() && !isAnnotation() && !isEnum()
    }

    override fun getChild(name: String): JavaNode? {
        return delegateNode?.getChild(name)
    }

    override fun getChildren(): Set<JavaNode> {
        return delegateNode?.getChildren() ?: emptySet()
    }

    override fun getParent(): JavaNode? {
        return delegateNode?.getParent()
    }

    init {
        kind = 1

        // If name is qualified, only take the simple name
        val parts = name.lastIndexOf('.')
        // Computed once from the constructor name, so "java.util.Map" gives "Map" and "Foo" stays
        // "Foo", and a later setName leaves it unchanged.
        simpleName = if (parts != -1) {
            name.substring(parts + 1)
        } else {
            name
        }
    }
}
