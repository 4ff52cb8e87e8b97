package com.evretor.editor.java.index

/**
 * Shared view of primitive and reference types, by simple and qualified name.
 */
interface JavaType {

    fun getName(): String

    fun getQualifiedName(): String
}
