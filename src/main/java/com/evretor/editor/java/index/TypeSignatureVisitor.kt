package com.evretor.editor.java.index

import org.objectweb.asm.Opcodes
import org.objectweb.asm.signature.SignatureVisitor

/**
 * A [SignatureVisitor] to create [JavaType] instances from signature strings.
 *
 * @param context the [JavaContext] to use to look up used objects
 */
internal class TypeSignatureVisitor(private val context: JavaContext) :
    SignatureVisitor(Opcodes.ASM5) {

    /**
     * The type being visited, is null as long as no type has been visited
     */
    private var type: JavaType? = null

    /**
     * @see setOnTypeVisitedListener
     */
    private var listener: OnTypeVisitedListener? = null

    /**
     * Sets the [OnTypeVisitedListener] to be notified when a type has been
     * visited.
     */
    fun setOnTypeVisitedListener(listener: (resultingType: JavaType) -> Unit) {
        setOnTypeVisitedListener(object : OnTypeVisitedListener {
            override fun onTypeVisited(type: JavaType) {
                listener(type)
            }
        })
    }

    /**
     * Sets the [OnTypeVisitedListener] to be notified when a type has been
     * visited.
     */
    fun setOnTypeVisitedListener(listener: OnTypeVisitedListener) {
        this.listener = listener
    }

    override fun visitBaseType(c: Char) {
        when (c) {
            'Z' -> type = JavaPrimitive.getBoolean()
            'B' -> type = JavaPrimitive.getByte()
            'C' -> type = JavaPrimitive.getChar()
            'S' -> type = JavaPrimitive.getShort()
            'I' -> type = JavaPrimitive.getInt()
            'F' -> type = JavaPrimitive.getFloat()
            'J' -> type = JavaPrimitive.getLong()
            'D' -> type = JavaPrimitive.getDouble()
            'V' -> type = JavaPrimitive.getVoid()
            else -> throw IllegalArgumentException("Unknown type ${type!!}")
        }
        notifyListener()
    }

    override fun visitTypeVariable(name: String?) {
        type = TypeParameter(context, name!!)
        notifyListener()
    }

    /**
     * The component is parsed by a child visitor; once it reports its type, this visitor wraps it
     * in a JavaArray and reports the array.
     */
    override fun visitArrayType(): SignatureVisitor {
        val result = TypeSignatureVisitor(context)
        result.setOnTypeVisitedListener { componentType ->
            type = JavaArray(context, componentType)
            notifyListener()
        }
        return result
    }

    override fun visitClassType(name: String?) {
        // Both package slashes and inner-class dollar signs become dots, e.g. java/util/Map$Entry
        // gives java.util.Map.Entry.
        val fullName = name!!.replace('/', '.').replace('$', '.')
        // Class types are not reported here; visitEnd reports them, so type arguments can still be
        // attached first.
        type = Placeholder(context, fullName)
    }

    /**
     * An unbounded argument (*) becomes a wildcard with no bound; the first argument turns the
     * current class into a ParameterizedType.
     */
    override fun visitTypeArgument() {
        val argument = WildcardType(context)
        if (type is ParameterizedType) {
            (type as ParameterizedType).addTypeArgument(argument)
        } else {
            type = ParameterizedType(type!! as JavaClass)
            (type as ParameterizedType).addTypeArgument(argument)
        }
    }

    /**
     * '+' gives ? extends bound, '-' gives ? super bound, and '=' uses the bound itself as an
     * exact argument.
     */
    override fun visitTypeArgument(wildcard: Char): SignatureVisitor {
        val result = TypeSignatureVisitor(context)
        result.setOnTypeVisitedListener { bound ->
            val argument: JavaClass = when (wildcard) {
                '+' -> {
                    val wc = WildcardType(context)
                    wc.setUpperBound(bound as JavaClass)
                    wc
                }
                '-' -> {
                    val wc = WildcardType(context)
                    wc.setLowerBound(bound as JavaClass)
                    wc
                }
                '=' -> bound as JavaClass
                else -> throw IllegalArgumentException("Unknown wildcard $wildcard")
            }
            // Only the first argument wraps the class; later ones are appended to the same
            // ParameterizedType, keeping declaration order.
            if (type !is ParameterizedType) {
                type = ParameterizedType(type as JavaClass)
            }
            (type as ParameterizedType).addTypeArgument(argument)
        }
        return result
    }

    override fun visitEnd() {
        notifyListener()
    }

    /**
     * Every result goes through the listener, so a visitor used without one fails on its first
     * completed type.
     */
    private fun notifyListener() {
        if (listener == null) {
            throw IllegalStateException("Listener is not set")
        }
        listener!!.onTypeVisited(type!!)
    }

    /**
     * A listener to be notified when a type has been visited.
     */
    interface OnTypeVisitedListener {
        /**
         * Invoked when a type was fully visited by this visitor, passing the
         * corresponding JavaType
         *
         * @param resultingType the JavaType instance corresponding to the
         * visited type
         */
        fun onTypeVisited(resultingType: JavaType)
    }
}
