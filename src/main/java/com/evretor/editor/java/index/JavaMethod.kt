/*
 * Models a method in the class index, holding its type parameters, parameters and return type.
 * Child lookups are delegated to the return type when it is a JavaNode, so members are resolved
 * against what the method returns. copy, clone and copy2 all produce a copy whose two parameter
 * lists are new lists holding the same elements. formatParameters renders the parameter part of a
 * signature, as toString uses.
 */
package com.evretor.editor.java.index

class JavaMethod(context: JavaContext) : JavaNode(context), Parameterizable, Cloneable {

    var typeParameters = ArrayList<TypeParameter>(0)

    var parameters = ArrayList<JavaParameter>(0)

    var returnType: JavaType? = null

    init {
        // Methods start as PRIVATE until a parser assigns other modifiers.
        modifiers = JavaModifier.PRIVATE
    }

    override val childSet: HashSet<JavaNode>
        get() = if (returnType is JavaNode) {
            (returnType as JavaNode).childSet
        } else HashSet<JavaNode>(0)

    override fun findChild(name: String): JavaNode? {
        return if (returnType is JavaNode) {
            (returnType as JavaNode).findChild(name)
        } else null
    }

    override fun toString(): String {
        // Produces, for example, "get(int index) : String". It throws when returnType is null.
        return "$name(${formatParameters(parameters)}) : ${returnType!!.name}"
    }

    @Throws(CloneNotSupportedException::class)
    fun copy2(): JavaMethod {
        val copy = super.copy() as JavaMethod
        // The lists are cloned shallowly, so the copy can add or remove parameters without
        // affecting the original, but the elements themselves are shared.
        copy.typeParameters = typeParameters.clone() as ArrayList<TypeParameter>
        copy.parameters = parameters.clone() as ArrayList<JavaParameter>
        return copy
    }

    override val children: Collection<JavaNode>
        get() = childSet

    @Throws(CloneNotSupportedException::class)
    public override fun copy(): JavaNode {
        return copy2()
    }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return copy2()
    }

    /**
     * Adds each parameter type's qualified-name hash to the name hash. Parameter order and
     * parameter names therefore do not change the result, and the sum may wrap on overflow.
     */
    override fun hashCode(): Int {
        var hash = name.hashCode()
        for (parameter in parameters) {
            hash += parameter.type!!.qualifiedName.hashCode()
        }
        return hash
    }

    companion object {
        fun formatParameters(parameters: List<JavaParameter>): String {
            val sb = StringBuilder()
            for (parameter in parameters) {
                var type = parameter.type
                if (parameter.isVarargs) {
                    // A varargs parameter is stored as an array type. Its component type is
                    // printed followed by "...", so String[] args becomes "String... args".
                    type = (type as JavaArray).componentType
                }
                sb.append(type!!.name)
                if (parameter.isVarargs) {
                    sb.append("...")
                }
                // A parameter named "?" is printed as its type only.
                if (parameter.name != "?") {
                    sb.append(' ').append(parameter.name)
                }
                sb.append(", ")
            }
            // Removes the trailing ", ". For an empty list the builder stays empty and the result
            // is "".
            if (sb.isNotEmpty()) sb.delete(sb.length - 2, sb.length)
            return sb.toString()
        }
    }
}
