/*
 * Represents Java's primitive types plus void as nine shared instances, constructed only inside
 * the class. fromName maps an exact lowercase keyword to its instance and returns null for
 * anything else; isPrimitiveName turns that result into a boolean.
 */
package com.evretor.editor.java.index

class JavaPrimitive : JavaType {

    override val name: String

    protected constructor(name: String) {
        this.name = name
    }

    /**
     * Primitives have no package, so the qualified name is the bare keyword.
     */
    override val qualifiedName: String
        get() = name

    /**
     * Compared by name, so equality doesn't depend on sharing the singleton instances.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JavaPrimitive) return false
        return name == other.name
    }

    /**
     * Consistent with equals, which compares names only.
     */
    override fun hashCode(): Int = name.hashCode()

    companion object {

        private val CHAR = JavaPrimitive("char")
        private val BYTE = JavaPrimitive("byte")
        private val SHORT = JavaPrimitive("short")
        private val INT = JavaPrimitive("int")
        private val LONG = JavaPrimitive("long")
        private val FLOAT = JavaPrimitive("float")
        private val DOUBLE = JavaPrimitive("double")
        private val BOOLEAN = JavaPrimitive("boolean")
        private val VOID = JavaPrimitive("void")

        fun getChar(): JavaPrimitive = CHAR
        fun getByte(): JavaPrimitive = BYTE
        fun getShort(): JavaPrimitive = SHORT
        fun getInt(): JavaPrimitive = INT
        fun getLong(): JavaPrimitive = LONG
        fun getFloat(): JavaPrimitive = FLOAT
        fun getDouble(): JavaPrimitive = DOUBLE
        fun getBoolean(): JavaPrimitive = BOOLEAN
        fun getVoid(): JavaPrimitive = VOID

        fun fromName(name: String): JavaPrimitive? {
            return when (name) {
                "char" -> getChar()
                "byte" -> getByte()
                "short" -> getShort()
                "int" -> getInt()
                "long" -> getLong()
                "float" -> getFloat()
                "double" -> getDouble()
                "boolean" -> getBoolean()
                "void" -> getVoid()
                else -> null
            }
        }

        // True for "void" as well, since fromName accepts it.
        fun isPrimitiveName(name: String): Boolean {
            return fromName(name) != null
        }
    }
}
