/*
 * A field-like parameter whose reported type, when isVarargs is set, is a JavaArray of the stored
 * element type, built afresh on each read.
 */
package com.evretor.editor.java.index

class JavaParameter : JavaField {

    var isVarargs = false

    constructor(context: JavaContext) : super(context)
    constructor(context: JavaContext, name: String, type: JavaType) : super(context, name, type)


    override var type: JavaType? = null
        get() = if (isVarargs) {
            if (field != null) JavaArray(context, field!!) else null
        } else {
            field
        }

    override fun hashCode(): Int {
        return name.hashCode() + type!!.hashCode()
    }
}
