package com.evretor.editor.java.autocompletion

import com.evretor.editor.java.index.JavaClass
import com.evretor.editor.java.index.JavaContext
import com.evretor.editor.java.index.JavaModifier
import com.evretor.editor.java.index.JavaNode

/**
 * A unprotected node is like a normal node but it returns inherited nodes as public.
 */
internal class UnprotectedNode
/**
 * Creates a new unprotected node for the given [JavaClass] in the specified [JavaContext].
 */
(context: JavaContext, /**
 * The class which has been wrapped
 */
val wrappedClass: JavaClass) : JavaNode(context) {

    // The name is copied once at construction and does not follow later changes to the wrapped
    // class.
    init {
        name = wrappedClass.name
    }

    override val children: Collection<JavaNode>
        get() = childSet

    // Builds a new set on every call. Final children are changed only through copies, so the
    // wrapped class's own nodes keep their modifiers. Non-final children are shared, not copied.
    override val childSet: HashSet<JavaNode>
        get() {
        val result = HashSet<JavaNode>()
        for (child in wrappedClass.childSet) {
            // such children are added as copies that are public instead of protected
            if (child.isFinal) {
                val copy = try {
                    child.copy()
                } catch (e: CloneNotSupportedException) {
                    // Rethrown unchecked because getChildSet declares no checked exceptions.
                    throw RuntimeException(e)
                }
                copy.removeModifiers(JavaModifier.getProtected())
                copy.addModifiers(JavaModifier.getPublic())
                result.add(copy)
            } else {
                result.add(child)
            }
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (other !is UnprotectedNode) return false
        return wrappedClass == other.wrappedClass
    }

    override fun toString(): String {
        return "$name : ${wrappedClass.name}"
    }
}
