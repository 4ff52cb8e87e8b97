package com.evretor.editor.java.index

import org.objectweb.asm.Opcodes
import org.objectweb.asm.signature.SignatureVisitor

/**
 * A signature visitor for a whole class. Handles type parameters
 * and all the other stuff from the class itself
 */
internal class ClassSignatureVisitor
/**
 * Creates a new signature visitor for a class
 */
(clazz: JavaClass) : SignatureVisitor(Opcodes.ASM5) {

    /**
     * The class to parse the signature for
     */
    private val owner: JavaClass = clazz

    /**
     * The context the class lies in
     */
    private val context: JavaContext = owner.context

    /**
     * The type parameter which is currently parsed
     */
    private var currentParameter: TypeParameter? = null

    // Starts a new type parameter. The bound callbacks that follow attach to this
    // currentParameter, so it must be set before they run.
    override fun visitFormalTypeParameter(name: String?) {
        currentParameter = TypeParameter(context, name!!)
        val typeParameters = owner.typeParameters

        typeParameters.add(currentParameter!!)
    }

    override fun visitClassBound(): SignatureVisitor {
        val visitor = TypeSignatureVisitor(context)
        // The listener fires once the bound's full type has been visited.
        visitor.setOnTypeVisitedListener { bound: JavaType ->
            currentParameter!!.addBound(bound as JavaClass)
        }
        return visitor
    }

    override fun visitInterfaceBound(): SignatureVisitor {
        val visitor = TypeSignatureVisitor(context)
        visitor.setOnTypeVisitedListener { bound: JavaType ->
            currentParameter!!.addBound(bound as JavaClass)
        }
        return visitor
    }

    // Replaces any superclass already set on the owner.
    override fun visitSuperclass(): SignatureVisitor {
        val visitor = TypeSignatureVisitor(context)
        visitor.setOnTypeVisitedListener { superClass: JavaType ->
            owner.superClass = superClass as JavaClass
        }
        return visitor
    }

    override fun visitInterface(): SignatureVisitor {
        val visitor = TypeSignatureVisitor(context)
        visitor.setOnTypeVisitedListener { interfaze: JavaType ->
            owner.addInterface(interfaze as JavaClass)
        }
        return visitor
    }
}
