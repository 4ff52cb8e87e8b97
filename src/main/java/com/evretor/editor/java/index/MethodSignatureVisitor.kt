/*
 * Fills in a JavaMethod or JavaConstructor from a generic signature as an ASM signature reader
 * walks it. Each visit method returns a new TypeSignatureVisitor whose listener fires once that
 * nested type has been parsed. The listener writes the type into the target as a bound on the
 * current type parameter, as an appended parameter, or as the method's return type. The only state
 * shared between calls is the target and the most recently declared type parameter, so bounds must
 * arrive after the visitFormalTypeParameter they belong to.
 */
package com.evretor.editor.java.index

import org.objectweb.asm.signature.SignatureVisitor

class MethodSignatureVisitor : SignatureVisitor {
    /**
     * Exactly one of javaMethod and javaConstructor is set, chosen by which constructor was used,
     * and the other stays null.
     */
    private val javaMethod: JavaMethod?
    private val javaConstructor: JavaConstructor?
    private val context: JavaContext?
    private var typeParameter: TypeParameter? = null

    constructor(constructor: JavaConstructor) : super(327680) {
        context = constructor.context
        this.javaConstructor = constructor

        javaMethod = null
    }

    constructor(method: JavaMethod) : super(327680) {
        context = method.context
        this.javaMethod = method

        javaConstructor = null
    }

    override fun visitFormalTypeParameter(name: String?) {
        typeParameter = TypeParameter(context!!, name!!)
        if (javaConstructor != null) {
            javaConstructor.typeParameters.add(typeParameter!!)
        } else if (javaMethod != null) {
            javaMethod.typeParameters.add(typeParameter!!)
        } else {
            throw NullPointerException("The passed constructor or method is null")
        }
    }

    override fun visitClassBound(): SignatureVisitor {
        val typeSignatureVisitor = TypeSignatureVisitor(context!!)

        typeSignatureVisitor.setOnTypeVisitedListener(object : TypeSignatureVisitor.OnTypeVisitedListener {
            override fun onTypeVisited(bound: JavaType) {
                // The bound must be a JavaClass; any other JavaType fails this cast.
                typeParameter!!.addBound(bound as JavaClass)
            }
        })

        return typeSignatureVisitor
    }

    override fun visitInterfaceBound(): SignatureVisitor {
        val typeSignatureVisitor = TypeSignatureVisitor(context!!)

        typeSignatureVisitor.setOnTypeVisitedListener(object : TypeSignatureVisitor.OnTypeVisitedListener {
            override fun onTypeVisited(bound: JavaType) {
                typeParameter!!.addBound(bound as JavaClass)
            }
        })

        return typeSignatureVisitor
    }

    override fun visitParameterType(): SignatureVisitor {
        val typeSignatureVisitor = TypeSignatureVisitor(context!!)

        typeSignatureVisitor.setOnTypeVisitedListener(object : TypeSignatureVisitor.OnTypeVisitedListener {
            override fun onTypeVisited(type: JavaType) {
                // Parameters are appended in visit order, so a parameter's list index matches its
                // position in the signature.
                val p = JavaParameter(context!!)
                p.type = type

                if (javaConstructor != null) {
                    javaConstructor.parameters.add(p)
                } else if (javaMethod != null) {
                    javaMethod.parameters.add(p)
                } else {
                    throw NullPointerException("The passed constructor or method is null")
                }
            }
        })

        return typeSignatureVisitor
    }

    override fun visitReturnType(): SignatureVisitor {
        val typeSignatureVisitor = TypeSignatureVisitor(context!!)

        typeSignatureVisitor.setOnTypeVisitedListener(object : TypeSignatureVisitor.OnTypeVisitedListener {
            override fun onTypeVisited(returnType: JavaType) {
                if (javaConstructor != null) {
                    // a constructor has no return type
                } else if (javaMethod != null) {
                    javaMethod.returnType = returnType
                } else {
                    throw NullPointerException("The passed constructor or method is null")
                }
            }
        })

        return typeSignatureVisitor
    }
}
