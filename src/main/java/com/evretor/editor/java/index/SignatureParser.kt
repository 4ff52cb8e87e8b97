/*
 * Turns generic signature strings into the index model by handing each one to an ASM
 * SignatureReader with a visitor bound to the target object. Class signatures go through
 * ClassSignatureVisitor, and constructor and method signatures both go through
 * MethodSignatureVisitor. A field signature is a single type, so it is read with acceptType.
 */
package com.evretor.editor.java.index

import org.objectweb.asm.signature.SignatureReader

object SignatureParser {
    fun parseClass(signature: String, clazz: JavaClass) {
        val visitor = ClassSignatureVisitor(clazz)
        SignatureReader(signature).accept(visitor)
    }

    fun parseField(signature: String, field: JavaField) {
        val visitor = TypeSignatureVisitor(field.context)
        visitor.setOnTypeVisitedListener(object : TypeSignatureVisitor.OnTypeVisitedListener {
            override fun onTypeVisited(type: JavaType) {
                field.type = type
            }
        })
        // The listener stores each JavaType the visitor reports in field.type.
        SignatureReader(signature).acceptType(visitor)
    }

    fun parseConstructor(signature: String, constructor: JavaConstructor) {
        val visitor = MethodSignatureVisitor(constructor)
        SignatureReader(signature).accept(visitor)
    }

    fun parseMethod(signature: String, method: JavaMethod) {
        val visitor = MethodSignatureVisitor(method)
        SignatureReader(signature).accept(visitor)
    }
}
