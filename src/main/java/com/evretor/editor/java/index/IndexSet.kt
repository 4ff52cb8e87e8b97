/*
 * Combines several indexes into one, starting with the core index. Each query asks the member
 * indexes and succeeds on the first that knows the name.
 */
package com.evretor.editor.java.index

import java.util.HashSet

class IndexSet : JavaIndex() {
    private val indexes = HashSet<JavaIndex>()
    
    init {
        addIndex(DatabaseIndex.coreIndex)
    }
    
    fun addIndex(index: JavaIndex?) {
        indexes.add(index ?: throw NullPointerException("passed JavaIndex is null"))
    }
    
    override fun containsQualifiedName(qualifiedName: String) = indexes.any { it.containsQualifiedName(qualifiedName) }
    
    override fun findNode(fqName: String): JavaNode? {
        // HashSet iteration order is unspecified, so if two indexes hold the same name, either
        // node may be returned.
        indexes.forEach { it.findNode(fqName)?.let { return it } }
        return null
    }
}
