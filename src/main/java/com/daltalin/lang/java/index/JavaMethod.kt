/*
 * Models a Java method as a node with a return type, parameters and type parameters. Member lookup
 * through a method delegates to its return type, which lets a chain of calls resolve step by step.
 * Equality hashing and text formatting both depend on parameter types being set.
 */
package com.daltalin.lang.java.index

import unnamed.JavaArray
import unnamed.JavaParameter

class JavaMethod : JavaNode, Parameterizable, Cloneable {
    var returnType: JavaType? = null
    var parameters = ArrayList<JavaParameter>(0)
    override var typeParameters = ArrayList<TypeParameter>(0)

    constructor(context: JavaContext) : super(context) {
        flags = 2
    }

    override fun getChild(name: String): JavaNode? {
        // Delegating to the return type means a child of "foo()" resolves as a member of foo's
        // result, and a non-node return type gives null.
        return ((returnType as? JavaNode)?.getChild(name))
    }

    override fun hashCode(): Int {
        // Summing makes the hash ignore parameter order, and a parameter with a null type throws.
        return name.hashCode() + parameters.sumOf { it.type!!.path2.hashCode() }
    }

    override fun toString(): String {
        // Example output: "indexOf(int ch) : int".
        return "$name(${formatParameters(parameters)}) : ${returnType!!.name}"
    }

    override val children: Set<JavaNode>
        get() = (returnType as? JavaNode)?.children ?: HashSet(0)

    public override fun clone(): JavaMethod {
        // super.clone copies fields shallowly, so both lists are cloned to keep the copy's lists
        // separate; the parameter and type-parameter objects themselves stay shared.
        val clone = super.clone() as JavaMethod
        clone.typeParameters = typeParameters.clone() as ArrayList<TypeParameter>
        clone.parameters = parameters.clone() as ArrayList<JavaParameter>
        return clone
    }

    companion object {
        fun formatParameters(parameters: List<JavaParameter>): String {
            val string = StringBuilder()
            for (parameter in parameters) {
                var parameterType = parameter.type
                // A vararg parameter must hold a JavaArray; its element type is printed followed
                // by "...", e.g. "String... args".
                if (parameter.isVararg) {
                    parameterType = (parameterType as JavaArray).delegate
                }
                string.append(parameterType!!.name)
                if (parameter.isVararg) {
                    string.append("...")
                }
                // A parameter named "?" is printed by type alone.
                if ("?" != parameter.name) {
                    string.append(' ')
                    string.append(parameter.name)
                }
                string.append(", ")
            }

            if (string.isNotEmpty()) {
                // Removes the trailing ", " after the last parameter; an empty list stays "".
                string.delete(string.length - 2, string.length)
            }

            return string.toString()
        }
    }
}
