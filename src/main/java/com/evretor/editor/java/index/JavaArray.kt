package com.evretor.editor.java.index

import java.util.ArrayList

class JavaArray(context: JavaContext, val componentType: JavaType) : JavaClass(context) {
    
    /**
     * The name comes from the component type. int[][] nests, giving "int" + "[]" + "[]".
     */
    override fun getName() = componentType.name + "[]"
    override fun setName(value: String) {
        throw UnsupportedOperationException()
    }
    
    override fun getQualifiedName() = componentType.qualifiedName + "[]"
    
    override fun setQualifiedName(value: String) {
        throw UnsupportedOperationException()
    }
    
    override var typeParameters2 = ArrayList<TypeParameter>(0)
    
    init {
        // Arrays expose a public int "length" field and extend java.lang.Object, as in Java. The
        // names are fixed, so the setters reject changes.
        addField(JavaField(context, "length", JavaPrimitive.int, JavaModifier.public))
        setSuperClass(Placeholder(context, "java.lang.Object"))
    }
}
