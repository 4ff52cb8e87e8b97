/*
 * Common shape of a type reference: its simple and qualified names.
 */
package com.evretor.editor.java.index

interface JavaType {

    val name: String

    val qualifiedName: String
}
