/*
 * Nodes of the same runtime class sort by name ignoring case. Between kinds, a field named zeta
 * still comes before a method named alpha. Two nodes of different classes that are neither
 * packages, fields nor methods fall back to name order.
 */
package com.evretor.editor.java.autocompletion

import com.evretor.editor.java.index.JavaField
import com.evretor.editor.java.index.JavaMethod
import com.evretor.editor.java.index.JavaNode
import com.evretor.editor.java.index.JavaPackage
import java.io.Serializable
import java.util.Comparator

/**
 *
 * Compares [JavaNode]s by their types and their names.
 * Packages come first, then fields, then methods, then the rest.
 */
class NodeComparator : Serializable, Comparator<JavaNode> {
    override fun compare(lhs: JavaNode, rhs: JavaNode): Int {
        // Exact runtime classes are compared here, so nodes of different subclasses go on to the
        // kind checks below.
        if (lhs.javaClass === rhs.javaClass)
            return String.CASE_INSENSITIVE_ORDER.compare(lhs.name, rhs.name)

        if (lhs is JavaPackage)
            return -1
        if (rhs is JavaPackage)
            return 1
        if (lhs is JavaField)
            return -1
        if (rhs is JavaField)
            return 1
        if (lhs is JavaMethod)
            return -1
        return if (rhs is JavaMethod)
            1
        else String.CASE_INSENSITIVE_ORDER.compare(
            lhs.name,
            rhs.name
        )
    }

    companion object {

        private val serialVersionUID = 0L
    }
}
