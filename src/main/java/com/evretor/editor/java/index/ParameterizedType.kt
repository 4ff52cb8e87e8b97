/*
 * Models a generic class applied to type arguments, such as List<String>, by wrapping that generic
 * class. Kind flags, interfaces and superclass are read from the generic class, while names are
 * rebuilt from the argument list. Each read of childSet takes the generic class's members and
 * rewrites their types, replacing a type parameter or placeholder with the argument at the same
 * position. Nested parameterized types and wildcard bounds are rewritten recursively. Most members
 * dereference genericClass with !!, and only the two constructors that take a generic class set
 * it.
 */
package com.evretor.editor.java.index

class ParameterizedType : JavaClass {
    private val typeArguments = ArrayList<JavaClass>()
    private var genericClass: JavaClass? = null

    constructor(context: JavaContext) : super(context)

    constructor(genericClass: JavaClass) : this(genericClass.context) {
        this.genericClass = genericClass
    }

    constructor(genericClass: JavaClass, typeArgs: List<JavaClass>) : this(genericClass) {
        setTypeArguments(typeArgs)
    }

    override val children: Collection<JavaNode>
        get() = childSet

    override var name: String
        get() {

        // For Map with arguments String and Integer this gives "Map<String, Integer>"; with no
        // arguments it gives "Map<>".
        val sb = StringBuilder()
        sb.append(genericClass!!.name)
        sb.append('<')
        for (jc in typeArguments) {
            sb.append(jc.name)
            sb.append(", ")
        }
        // Drops the ", " left after the last argument.
        if (typeArguments.isNotEmpty()) {
            sb.delete(sb.length - 2, sb.length)
        }

        sb.append('>')
        return sb.toString()
        }
        set(value) {
            throw UnsupportedOperationException()
        }

    override var qualifiedName: String
        get() {
        val fqn = genericClass!!.qualifiedName
        // With no dot in the generic's qualified name, the result uses qualified argument names.
        // Otherwise the package prefix is joined to name, so "java.util.Map" with String and
        // Integer gives "java.util.Map<String, Integer>", with simple argument names.
        if (!fqn.contains(".")) {
            val sb = StringBuilder()
            sb.append(genericClass!!.name)
            sb.append('<')
            for (jc in typeArguments) {
                sb.append(jc.qualifiedName)
                sb.append(", ")
            }
            if (typeArguments.isNotEmpty()) {
                sb.delete(sb.length - 2, sb.length)
            }

            sb.append('>')
            return sb.toString()
        } else {

            val idx = fqn.lastIndexOf('.')


            return fqn.substring(0, idx) + "." + name
        }
        }
        set(value) {
            // the qualified name is derived from the generic class
        }

    /**
     * Replaces the list rather than appending, so arguments added earlier by addTypeArgument are
     * discarded.
     */
    fun setTypeArguments(args: List<JavaClass>) {
        this.typeArguments.clear()
        this.typeArguments.addAll(args)
    }

    override var superClass: JavaClass?
        get() = genericClass!!.superClass
        set(jc) {
            super.superClass = jc
        }


    override val isClass: Boolean
        get() = genericClass!!.isClass

    override val isInterface: Boolean
        get() = genericClass!!.isInterface

    override val isEnum: Boolean
        get() = genericClass!!.isEnum

    override val isAnnotation: Boolean
        get() = genericClass!!.isAnnotation

    override var interfaces: HashSet<JavaClass>
        get() = genericClass!!.interfaces
        set(value) {
            throw UnsupportedOperationException()
        }

    override val childSet: HashSet<JavaNode>
        get() {
        // Built anew on every read; a child whose copy throws CloneNotSupportedException is left
        // out.
        val children = HashSet<JavaNode>()
        for (node in genericClass!!.childSet) {
            try {
                val newNode = node.copy()
                // The copy's parent becomes this parameterized type instead of the generic class.
                newNode.parentNode = this
                parameterizeNode(newNode)
                children.add(newNode)
            } catch (ignored: CloneNotSupportedException) {
            }
        }
        return children
    }

    fun addTypeArgument(arg: JavaClass) {
        typeArguments.add(arg)
    }

    private fun parameterizeNode(node: JavaNode) {
        if (node is JavaClass) {
            parameterizeClass(node)
        } else if (node is JavaField) {
            parameterizeField(node)
        } else if (node is JavaMethod) {
            parameterizeMethod(node)
        } else {
            // Only class, field and method children are expected; any other kind escapes the catch
            // and makes the childSet read fail.
            throw IllegalArgumentException("Didn't expect a ${node.javaClass.simpleName}")
        }
    }

    private fun parameterizeClass(jc: JavaClass) {
        // nested classes keep their own types
    }

    private fun parameterizeField(field: JavaField) {
        field.type = substituteType(field.type!!)
    }

    private fun parameterizeMethod(method: JavaMethod) {
        for (p in method.parameters) {
            // Each parameter is passed through as a field, so its type gets the same substitution.
            parameterizeField(p)
        }

        method.returnType = substituteType(method.returnType!!)
    }

    private fun parameterizeArguments(pt: ParameterizedType) {
        val l = pt.typeArguments
        val size = l.size
        for (i in 0 until size) {
            // Removing and reinserting at the same index replaces each argument while keeping the
            // order; this changes the nested type's own list.
            val ti = substituteType(l.removeAt(i))
            l.add(i, ti as JavaClass)
        }
    }

    private fun parameterizeWildcard(wc: WildcardType) {
        if (wc.isUpperBounded) {
            val bound = wc.getBound()
            val ti = substituteType(bound as JavaType)
            // Only the bound matching the wildcard's kind is rewritten; an unbounded wildcard is
            // left as it is.
            wc.setUpperBound(ti as JavaClass)
        } else if (wc.isLowerBounded) {
            val bound = wc.getBound()
            val ti = substituteType(bound as JavaType)
            wc.setLowerBound(ti as JavaClass)
        }
    }

    private fun substituteType(type: JavaType): JavaType? {
        if (type is ParameterizedType) {
            parameterizeArguments(type)
        } else if (type is WildcardType) {
            parameterizeWildcard(type)
        } else if (type is Placeholder || type is TypeParameter) {
            val name = type.name
            // Matches by name against the generic class's type parameters: for List<E> with
            // argument String, E is at index 0 and becomes String.
            val idx = genericClass!!.typeParameters.indexOfFirst { name == it.name }
            if (idx != -1) {
                return typeArguments[idx]
            }
        }
        // Unmatched names and all other types come back unchanged; parameterized and wildcard
        // types are returned as the same objects after being rewritten.
        return type
    }
}
