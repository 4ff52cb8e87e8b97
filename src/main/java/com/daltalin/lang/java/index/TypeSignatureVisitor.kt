/*
 * Builds a JavaType from a JVM generic signature as callbacks arrive, holding the type under
 * construction in `type` and passing the finished value to a listener. Class names become
 * Placeholders. Type arguments and array components are parsed by fresh nested visitors whose
 * listeners write back into the enclosing visitor's type, turning it into a ParameterizedType or
 * an ArrayType. A listener must be set before any callback that notifies.
 */
package com.daltalin.lang.java.index

import unnamed.ArrayType
import unnamed.JavaClass
import unnamed.ParameterizedType
import unnamed.yy0

// 327680 is the ASM5 API level
class TypeSignatureVisitor(private val context: JavaContext) : yy0(327680) {

    private lateinit var listener: OnTypeVisitedListener
    /**
     * Replaced or wrapped by each callback. It is null until the first one, so notifying earlier
     * fails on the non-null assertion.
     */
    private var type: JavaType? = null

    // Type variable
    override fun d(typeVariable: String?) {
        // Reported at once, with no later end callback needed.
        type = TypeParameter(context, typeVariable!!)
        notifyListener()
    }

    // Unbounded wildcard '*'
    override fun j() {
        val wildcard = WildcardType(context)
        // The first argument wraps the plain class into a ParameterizedType, and later arguments
        // append to that same instance.
        if (type !is ParameterizedType)
            type = ParameterizedType((type as JavaClass?)!!)

        (type as ParameterizedType).addTypeArgument(wildcard)
    }

    private fun notifyListener() {
        // Checked explicitly so the failure names the missing listener rather than the lateinit
        // property.
        if (!this::listener.isInitialized)
            throw IllegalStateException("Listener is not set")

        listener.onTypeVisited(type!!)
    }

    // Type argument with the wildcard '+', '-' or '='
    override fun b(wildcard: Char): yy0 {
        // For "Ljava/util/List<+Ljava/lang/Number;>;", the outer visitor already holds a List
        // placeholder. This nested visitor reads Number and, on its end callback, runs the
        // listener, which adds a wildcard bounded above by Number.
        return TypeSignatureVisitor(context)
            .apply {
                setListener {
                    val argument = when (wildcard) {
                        '+' -> WildcardType(context).apply {
                            setUpperBound(it as JavaClass)
                        }

                        '-' -> WildcardType(context).apply {
                            setLowerBound(it as JavaClass)
                        }

                        '=' -> it as JavaClass

                        else -> throw IllegalArgumentException("Unknown wildcard $wildcard")
                    }

                    if (this@TypeSignatureVisitor.type !is ParameterizedType) {
                        this@TypeSignatureVisitor.type = ParameterizedType(this@TypeSignatureVisitor.type as JavaClass)
                    }

                    (this@TypeSignatureVisitor.type as ParameterizedType).addTypeArgument(argument)
                }
            }
    }

    // End of the visited type
    override fun c() {
        notifyListener()
    }

    /**
     * Wraps the lambda so callers can pass a function instead of implementing the interface.
     */
    fun setListener(function: (JavaType) -> Unit) {
        setListener(FunctionListener(function))
    }

    fun setListener(listener: OnTypeVisitedListener) {
        this.listener = listener
    }

    // Primitive or void type
    override fun a(c: Char) {
        // Letters follow JVM descriptor codes, for example 'J' for long and 'Z' for boolean.
        type = when (c) {
            'F' -> JavaPrimitive.floatType()
            'S' -> JavaPrimitive.shortType()
            'V' -> JavaPrimitive.voidType()
            'Z' -> JavaPrimitive.booleanType()
            'I' -> JavaPrimitive.intType()
            'J' -> JavaPrimitive.longType()
            'B' -> JavaPrimitive.byteType()
            'C' -> JavaPrimitive.charType()
            'D' -> JavaPrimitive.doubleType()

            else -> throw IllegalArgumentException("Unknown type ${type!!}")
        }

        notifyListener()
    }

    // Array type; the component type is reported to the nested visitor
    override fun a(): yy0 {
        return TypeSignatureVisitor(context)
            .apply {
                setListener {
                    // Sets the type and notifies in one step, so "[I" reports an array of int, and
                    // "[[I" chains two such visitors.
                    this@TypeSignatureVisitor.type = ArrayType(context, it)
                    this@TypeSignatureVisitor.notifyListener()
                }
            }
    }

    override fun a(name: String?) {
        // Convert JVM inner types to Java notation: a/b/c/d/e$f/h to a.b.c.d.e.f.h
        val className = name!!.replace('/', '.')
            .replace('$', '.')

        // Sets the type without notifying, because type arguments may still follow; the end
        // callback reports it. For example, "java/util/Map$Entry" becomes "java.util.Map.Entry".
        type = Placeholder(context, className)
    }

    class FunctionListener(private val function: (JavaType) -> Unit) : OnTypeVisitedListener {
        override fun onTypeVisited(type: JavaType) {
            function(type)
        }
    }

    interface OnTypeVisitedListener {
        fun onTypeVisited(type: JavaType)
    }
}
