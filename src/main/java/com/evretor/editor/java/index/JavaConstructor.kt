/*
 * Represents a constructor node named "<init>" with its parameters and type parameters. It is
 * printed as its class's name followed by the formatted parameter list.
 */
package com.evretor.editor.java.index

class JavaConstructor(context: JavaContext) : JavaNode(context), Parameterizable {
    var parameters: ArrayList<JavaParameter> = ArrayList()
    var typeParameters: ArrayList<TypeParameter> = ArrayList(0)

    init {
        name = "<init>"
    }

    override fun toString(): String {
        // Needs a parent node. For class Foo this gives "Foo(" + parameters + ")".
        return StringBuilder(parentNode!!.name)
            .append('(')
            .append(JavaMethod.Companion.formatParameters(parameters))
            .append(')')
            .toString()
    }

    override fun hashCode(): Int {
        var code = "<init>".hashCode()
        // Summing makes the code independent of parameter order. Every parameter must have a type.
        for (p: JavaParameter in parameters) code += p.type!!.qualifiedName.hashCode()
        return code
    }
}
