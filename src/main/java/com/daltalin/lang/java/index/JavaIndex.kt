/*
 * A JavaIndex holds nodes in a tree of packages and registers itself with a JavaContext when it is
 * built. The no-argument constructor makes a new context, which already holds the shared database
 * index. Nodes are placed by splitting a qualified name at its last dot and attaching the node
 * under the parent found there. Searches walk the tree depth-first and match simple node names.
 */
package com.daltalin.lang.java.index

import unnamed.JavaClass
import unnamed.JavaVirtualPackage

/**
 * Represents a collection of class nodes, organised as a tree of packages.
 */
@Suppress("NAME_SHADOWING")
open class JavaIndex : JavaNode {
    constructor() : super(JavaContext()) {
        name = "index_" + System.identityHashCode(this)
        context.addIndex(this)
    }

    constructor(context: JavaContext) : super(context) {
        name = "index_" + System.identityHashCode(this)
        context.addIndex(this)
    }

    /**
     * The descriptor is normalised first: "java/lang/String" becomes "java.lang.String", whose
     * parent "java.lang" must already exist or addNode fails.
     */
    fun addNode(node: JavaNode, qualifiedName: String) {
        val qualifiedName = JavaContext.descriptorToName(qualifiedName)
        val dotIndex = qualifiedName.lastIndexOf('.')

        if (dotIndex == -1) {
            addChild(node)
        } else {
            val parentName = qualifiedName.substring(0, dotIndex)
            val parent = findNode(parentName) ?: error("The fully qualified name does not have a parent : $qualifiedName")
            parent.addChild(node)
        }
    }

    /**
     * Pre-order and depth-first, so all matches are collected in tree order, including a node that
     * is nested under another match.
     */
    fun findNodesByName(name: String, nodes: Collection<JavaNode>): Collection<JavaNode> {
        val result = ArrayList<JavaNode>(0)
        for (node in nodes) {
            if (node.name == name) result.add(node)
            result.addAll(findNodesByName(name, node.children))
        }
        return result
    }

    open fun findMethod(qualifiedName: String): Boolean {
        return findNode(qualifiedName) != null
    }

    open fun findQualifiedName(name: String): String? {
        // Each top-level child is checked by name before its subtree, and the first match's path2
        // is returned.
        for (child in children) {
            if (child.name == name) return child.path2
            val res = findNode(name, child.children)
            if (res != null) return res.path2
        }
        return null
    }

    open fun findAllQualifiedNames(name: String): Collection<String> {
        return findNodesByName(name, children).map { it.path2 }
    }

    fun addClass(parentName: String, clazz: JavaClass) {
        val `package` = findNode(parentName)
        if (`package` != null) {
            `package`.addChild(clazz)
        } else {
            // Create a new package
            addChild(JavaPackage.create(context, parentName))
            // And then add the class under it
            addNode(clazz, parentName + '.' + clazz.name)
        }
    }

    fun findNode(name: String, nodes: Collection<JavaNode>): JavaNode? {
        for (node in nodes) {
            if (node.name == name) return node
            val child = findNode(name, node.children)
            if (child != null) return child
        }
        return null
    }

    companion object {
        fun findNodeInIndexes(qualifiedName: String, indexes: Collection<JavaIndex>): JavaNode? {
            for (index in indexes) {
                val node = index.findNode(qualifiedName)
                // A package hit is wrapped in a virtual package that is given every index, so
                // lookups are not tied to the one index that matched.
                if (node != null) return if (node is JavaPackage) JavaVirtualPackage(index.context, qualifiedName, indexes) else node
            }
            return null
        }
    }
}
