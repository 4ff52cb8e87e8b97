/*
 * Stands in for a class known only by its qualified name and resolves it through context.lookup
 * the first time a delegating member is read. The simple and qualified names are kept locally, so
 * reading them needs no lookup. Parent, children, type parameters, interfaces, superclass and kind
 * flags come from the resolved object. The lazy values run the lookup once and cache the result. A
 * null result throws at that first access, and a result that is not a JavaClass fails the cast in
 * whichever class-typed member reads it first.
 */
package com.evretor.editor.java.index

class Placeholder(context: JavaContext, qualifiedName: String) : JavaClass(context) {
    private val objLazy = lazy {
        context.lookup(qualifiedName)!!
    }
    val obj: Any get() = objLazy.value

    private val nodeLazy = lazy { obj as JavaNode }
    private val node2 get() = nodeLazy.value

    private val clazzLazy = lazy { obj as JavaClass }
    private val clazz2 get() = clazzLazy.value

    /**
     * Backs qualifiedName so the name can change without resolving; the lookup still uses the name
     * passed to the constructor.
     */
    private var qualifiedName3 = qualifiedName

    private var superTypes = HashSet<JavaClass>()

    /**
     * The simple name is whatever follows the last dot, e.g. "java.util.List" gives "List".
     */
    init {
        val idx = qualifiedName.lastIndexOf('.')
        if (idx != -1) {
            name = qualifiedName.substring(idx + 1)
        } else {
            name = qualifiedName
        }
    }

    override var qualifiedName: String
        get() = qualifiedName3
        set(value) {
            qualifiedName3 = value
        }

    override val children: Collection<JavaNode>
        get() = childSet

    override var parentNode: JavaNode?
        get() = node2.parentNode
        set(node) {
            // Parent, type parameters and superclass come only from the resolved class, so their
            // setters throw.
            throw UnsupportedOperationException()
        }

    override var typeParameters: ArrayList<TypeParameter>
        get() = clazz2.typeParameters
        set(value) {
            throw UnsupportedOperationException()
        }

    /**
     * The stored set is never read back; the getter reports the resolved class's interfaces.
     */
    override var interfaces: HashSet<JavaClass>
        get() = clazz2.interfaces
        set(interfaces) {
            superTypes = interfaces
        }

    override val isClass: Boolean
        get() = !isInterface && !isAnnotation && !isEnum

    override val isInterface: Boolean
        get() = clazz2.isInterface

    override val isAnnotation: Boolean
        get() = clazz2.isAnnotation

    override val isEnum: Boolean
        get() = clazz2.isEnum

    override var superClass: JavaClass?
        get() = clazz2.superClass
        set(jc) {
            throw UnsupportedOperationException()
        }

    override val superClassName: String?
        get() = clazz2.superClassName

    override val childSet: HashSet<JavaNode>
        get() = node2.childSet

    override val directChildren: Set<JavaNode>
        get() = clazz2.directChildren

    override fun findChild(name: String): JavaNode? {
        return node2.findChild(name)
    }
}
