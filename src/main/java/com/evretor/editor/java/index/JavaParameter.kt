package com.evretor.editor.java.index

class JavaParameter : JavaField {

    private var type: JavaType? = null

    private var varargs = false

    constructor(context: JavaContext) : super(context)
    constructor(context: JavaContext, name: String, type: JavaType) : super(context, name, type)


    override fun setType(type: JavaType?) {
        this.type = type
    }

    /**
     * A varargs parameter reports the array of its declared type, so "String..." reads as
     * String[].
     */
    override fun getType(): JavaType? {
        return if (varargs) {
            if (type != null) JavaArray(context, type!!) else null
        } else {
            type
        }
    }

    fun setVarargs(isVarargs: Boolean) {
        this.varargs = isVarargs
    }

    fun isVarargs(): Boolean {
        return varargs
    }

    /**
     * The type must be set before the parameter is hashed; a null type throws here.
     */
    override fun hashCode(): Int {
        return getName().hashCode() + getType()!!.hashCode()
    }
}
