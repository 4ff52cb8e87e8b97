/*
 * Defines modifier flags as distinct bits, so they combine with OR: for example, PUBLIC or STATIC
 * gives 9.
 */
package com.evretor.editor.java.index

object JavaModifier {

    val PUBLIC = 1
    val PRIVATE = 2
    val PROTECTED = 4
    val STATIC = 8

    fun getPublic() = PUBLIC
    fun getPrivate() = PRIVATE
    fun getProtected() = PROTECTED
    fun getStatic() = STATIC

    private const val MODIFIER_PATTERN = "(?:public)|(?:private)|(?:protected)|(?:static)"
}
