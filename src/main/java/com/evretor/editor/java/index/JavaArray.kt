/*
 * Models an array type over a component type. Both names are the component's with "[]" appended,
 * so an int component gives "int[]", and neither name can be set. Each instance gets a public int
 * length field and java.lang.Object as its superclass.
 */
package com.evretor.editor.java.index

import java.util.ArrayList

class JavaArray(context: JavaContext, val componentType: JavaType) : JavaClass(context) {
    
    override var name: String
        get() = componentType.name + "[]"
        set(value) {
            throw UnsupportedOperationException()
        }
    
    override var qualifiedName: String
        get() = componentType.qualifiedName + "[]"
        set(value) {
            throw UnsupportedOperationException()
        }
    
    override var typeParameters = ArrayList<TypeParameter>(0)
    
    init {
        addField(JavaField(context, "length", JavaPrimitive.getInt(), JavaModifier.PUBLIC))
        superClass = Placeholder(context, "java.lang.Object")
    }
}
