/*
 * Fills in a JavaClass from the callbacks of an ASM signature visitor as it walks the class's
 * generic signature. Each type-producing callback returns a new TypeSignatureVisitor whose
 * listener casts the parsed type to JavaClass and stores it as the superclass, an interface, or a
 * bound. Bounds go to the type parameter most recently opened by visitFormalTypeParameter, so that
 * call must come first.
 */
package com.daltalin.lang.java.index

import unnamed.JavaClass
import unnamed.SignatureVisitor

internal class ClassSignatureVisitor(private val clazz: JavaClass):SignatureVisitor(327680 /* ASM5 */){
    private val context = clazz.context
    /**
     * The current formal type parameter; it is replaced by each new one, and bounds that follow
     * attach to it.
     */
    private var typeParameter:TypeParameter? = null
    override fun visitClassBound(): SignatureVisitor {
        return TypeSignatureVisitor(context)
            .also {
                it.setListener {
                    type ->
                    typeParameter!!.addBound(type as JavaClass)
                }
            }
    }

    override fun visitSuperclass(): SignatureVisitor {
        return TypeSignatureVisitor(context)
            .also {
                it.setListener {
                    type ->
                    clazz.superClass = type as JavaClass
                }
            }
    }

    override fun visitInterfaceBound(): SignatureVisitor {
        return TypeSignatureVisitor(context)
            .also {
                it.setListener {
                    type ->
                    typeParameter!!.addBound(type as JavaClass)
                }
            }
    }

    override fun visitInterface(): SignatureVisitor {
        return TypeSignatureVisitor(context)
            .also {
                it.setListener {
                    type ->
                    clazz.addInterface(type as JavaClass)
                }
            }
    }

    override fun visitFormalTypeParameter(name: String?) {
        typeParameter = TypeParameter(context, name!!)
        clazz.typeParameters.add(typeParameter!!)
    }
}
