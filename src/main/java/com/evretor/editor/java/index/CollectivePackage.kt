/*
 * Presents one package merged from several indexes: the simple name is cut from the qualified
 * name, the parent is looked up by the prefix before the last dot, and children come from every
 * index holding this package.
 */
package com.evretor.editor.java.index

class CollectivePackage(context: JavaContext, override val qualifiedName: String, private val indexes: Collection<JavaIndex>) : JavaPackage(context) {

    init {
        // For "a.b.c" begin is 4 and name is "c"; with no dot begin is 0 and the whole name is
        // kept.
        val begin = qualifiedName.lastIndexOf('.').let { if (it != -1) it + 1 else 0 }
        name = qualifiedName.substring(begin)
    }

    override var parent: JavaNode?
        get() {
            if (qualifiedName.contains(".")) {
                val d = qualifiedName.lastIndexOf('.')
                return context.findPackage(qualifiedName.substring(0, d))
            }
            return null
        }
        set(value) {
            throw UnsupportedOperationException("The parent is deduced from the fully qualified name")
        }

    override val childSet: HashSet<JavaNode>
        get() {
            val list = HashSet<JavaNode>()
            for (index in indexes) {
                val pack = index.findPackage(qualifiedName)
                pack?.run {
                    list.addAll(children)
                }
            }
            // Subpackages are wrapped again so that their children also merge across every index.
            return HashSet(list.map {
                if (it is JavaPackage)
                    CollectivePackage(context, it.qualifiedName, indexes)
                else it
            })
        }
}
