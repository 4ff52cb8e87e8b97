package com.evretor.editor.java.index

import com.evretor.treeviewer.Node

class Placeholder(context: JavaContext, qualifiedName: String) : JavaClass(context) {
    /**
     * Resolved once, on first access, using the qualified name at that moment; later renames do
     * not re-resolve. A failed lookup throws.
     */
    private val objLazy = lazy {
        context.lookup(getQualifiedName())!!
    }
    val obj: Any get() = objLazy.value

    private val nodeLazy = lazy { obj as JavaNode }
    private val node2 get() = nodeLazy.value

    private val clazzLazy = lazy { obj as JavaClass }
    private val clazz2 get() = clazzLazy.value

    private var qualifiedName3 = qualifiedName

    private var superTypes = HashSet<JavaClass>()

    /**
     * The simple name is whatever follows the first dot, e.g. "java.util.List" gives "util.List".
     */
    init {
        val idx = qualifiedName.indexOf('.')
        if (idx != -1) {
            name = qualifiedName.substring(idx + 1)
        } else {
            name = qualifiedName
        }
    }

    override fun setQualifiedName(value: String) {
        qualifiedName3 = value
    }

    override fun getQualifiedName(): String {
        return qualifiedName3
    }

    override fun getChildren(): Collection<*> {
        return childSet
    }

    override fun getParent(): Node? {
        return parentNode as Node?
    }

    override fun getParentNode(): JavaNode? {
        return node2.parentNode
    }

    override fun setParent(node: JavaNode?) {
        throw UnsupportedOperationException()
    }

    override fun getTypeParameters2(): ArrayList<TypeParameter> {
        return clazz2.typeParameters2
    }

    override fun setTypeParameters(value: ArrayList<TypeParameter>) {
        throw UnsupportedOperationException()
    }

    /**
     * The stored set is never read back; getInterfaces2 reports the resolved class's interfaces.
     */
    override fun setInterfaces(interfaces: HashSet<JavaClass>) {
        superTypes = interfaces
    }

    override fun getInterfaces2(): HashSet<JavaClass> {
        return clazz2.interfaces2
    }

    /**
     * Derived from the other three flags, so it forces resolution.
     */
    override fun isClass(): Boolean {
        return !isInterface && !isAnnotation && !isEnum
    }

    override fun isInterface(): Boolean {
        return clazz2.isInterface
    }

    override fun isAnnotation(): Boolean {
        return clazz2.isAnnotation
    }

    override fun isEnum(): Boolean {
        return clazz2.isEnum
    }

    override fun getSuperClass2(): JavaClass? {
        return clazz2.superClass2
    }

    override fun setSuperClass(jc: JavaClass?) {
        throw UnsupportedOperationException()
    }

    override fun getSuperClassName(): String? {
        return clazz2.superClassName
    }

    override fun getChildSet(): HashSet<JavaNode> {
        return node2.childSet
    }

    override fun getDirectChildren(): Set<JavaNode> {
        return clazz2.directChildren
    }

    override fun findChild(name: String): JavaNode? {
        return node2.findChild(name)
    }
}
