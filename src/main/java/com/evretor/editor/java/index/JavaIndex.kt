/*
 * Acts as a root node that holds packages and classes by qualified name, and registers itself with
 * its JavaContext on construction so that the context's lookups search it. findInIndexes searches
 * the indexes in iteration order and returns the first hit.
 */
package com.evretor.editor.java.index

open class JavaIndex : JavaNode {
    init {
        name = "index_" + System.identityHashCode(this)
    }

    @JvmOverloads
    constructor(context: JavaContext = JavaContext()) : super(context) {

        context.addIndex(this)
    }

    /**
     * The parent must already exist: "java/util/List" becomes "java.util.List" and is attached
     * under the node found for "java.util", otherwise this throws.
     */
    fun addNode(node: JavaNode, qualifiedName: String) {
        val javaName = JavaContext.toJavaName(qualifiedName)
        val lastDot = javaName.lastIndexOf('.')
        if (lastDot == -1)
            this.addChild(node)
        else {
            val qualifiedParent = javaName.substring(0, lastDot)
            val parent = findByQualifiedName(qualifiedParent)
                ?: throw IllegalStateException("The fully qualified name does not have a parent : $javaName")

            parent.addChild(node)
        }
    }

    fun addClass(parentName: String, clazz: JavaClass) {
        val parent = findByQualifiedName(parentName)
        if (parent != null)
            parent.addChild(clazz)
        else {

            // The package is added under this index first so that addNode can find parentName as
            // the class's parent.
            this.addChild(JavaPackage.create(context, parentName))
            val fullName = "$parentName.${clazz.name}"
            addNode(clazz, fullName)
        }
    }

    open fun containsQualifiedName(qualifiedName: String): Boolean {
        return findByQualifiedName(qualifiedName) != null
    }

    open fun findNode(qualifiedName: String): JavaNode? = findByQualifiedName(qualifiedName)

    open fun hasNode(qualifiedName: String): Boolean = findNode(qualifiedName) != null

    fun findPackage(qualifiedName: String): JavaPackage? = findNode(qualifiedName) as? JavaPackage

    companion object {

        fun findInIndexes(qualifiedName: String, indexes: Collection<JavaIndex?>): JavaNode?{
            for (index in indexes) {
                if (index == null) continue
                val result = index.findByQualifiedName(qualifiedName)
                if (result != null)
                    // A package hit is wrapped in a CollectivePackage built over every non-null
                    // index, instead of returning that single index's package.
                    return if (result is JavaPackage) CollectivePackage(index.context, qualifiedName, indexes.filterNotNull()) else result
            }

            return null
        }
    }
}
