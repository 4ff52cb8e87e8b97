package com.evretor.editor.java.index

class JavaConstructor(context: JavaContext) : JavaNode(context), Parameterizable {
    private var parameters: ArrayList<JavaParameter> = ArrayList()
    private var typeParameters: ArrayList<TypeParameter> = ArrayList(0)

    init {
        // Constructors share the JVM name "<init>", so the owning class is needed to tell them
        // apart.
        name = "<init>"
    }

    fun setParameters(parameters: ArrayList<JavaParameter>) {
        this.parameters = parameters
    }

    fun getParameters(): ArrayList<JavaParameter> {
        return parameters
    }

    fun setTypeParameters(typeParameters: ArrayList<TypeParameter>) {
        this.typeParameters = typeParameters
    }

    fun getTypeParameters(): ArrayList<TypeParameter> {
        return typeParameters
    }

    override fun toString(): String {
        // Requires a parent; a constructor not yet attached to a class throws here.
        return StringBuilder(getParentNode()!!.name)
            .append('(')
            .append(JavaMethod.Companion.formatParameters(parameters))
            .append(')')
            .toString()
    }

    override fun hashCode(): Int {
        // Hash depends only on parameter types, so equal-signature constructors of different
        // classes collide; adding is order-insensitive.
        var code = "<init>".hashCode()
        for (p: JavaParameter in parameters) code += p.getType()!!.getQualifiedName().hashCode()
        return code
    }
}
