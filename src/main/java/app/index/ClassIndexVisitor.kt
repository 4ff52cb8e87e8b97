/*
 * Reads class files through ASM into one flat list of index nodes: each class adds a ClassNode,
 * then one node per field, constructor and ordinary method in the order ASM reports them. Members
 * hold no direct link to their class; they take the qualifiedName of the last ClassNode in the
 * list, so that order must hold. Types come from the generic signature when there is one,
 * otherwise from the descriptor via parseType and parseParameterTypes, which turn internal names
 * into dotted ones. Member annotations go to the DeprecatedFieldVisitor or DeprecatedMemberVisitor
 * returned for each member, which gets this visitor and the node.
 */
package app.index

import app.functions.Function1
import org.objectweb.asm.signature.SignatureReader
import org.objectweb.asm.AnnotationVisitor
import org.objectweb.asm.ClassVisitor
import org.objectweb.asm.FieldVisitor
import org.objectweb.asm.MethodVisitor
import org.objectweb.asm.Opcodes

class ClassIndexVisitor : ClassVisitor(Opcodes.ASM9) {
    @JvmField
    val classNodes = ArrayList<MemberNode>()

    // Members belong to the most recently visited class
    private fun currentClass() = classNodes.last { it is ClassNode }

    override fun visit(version: Int, access: Int, name: String, signature: String?, superName: String?, interfaces: Array<out String>) {
        // Internal names use '/' and '$', and both become dots, so java/util/Map$Entry splits into
        // package java.util.Map and name Entry, while a name with no dot gets a null package.
        var simpleName = name.replace('/', '.').replace('$', '.')
        val packageName = when {
            '.' in simpleName -> simpleName.substringBeforeLast('.').also { simpleName = simpleName.substringAfterLast('.') }
            else -> null
        }
        val typeParameters: List<Any?>
        val superClass: ClassType?
        val interfaceTypes: ArrayList<Any?>
        when {
            signature != null -> {
                val typeBuilder = TypeBuilder(0)
                SignatureReader(signature).accept(typeBuilder)
                typeParameters = typeBuilder.typeParameters
                superClass = typeBuilder.superClass as ClassType?
                interfaceTypes = typeBuilder.interfaces
            }
            else -> {
                typeParameters = emptyList()
                // Without a signature the supertypes are bare ClassTypes with no type arguments,
                // and a null superName leaves superClass null.
                superClass = superName?.let { ClassType(it.replace('/', '.').replace('$', '.'), emptyList<Any>()) }
                interfaceTypes = ArrayList(interfaces.size)
                interfaces.mapTo(interfaceTypes) { ClassType(it.replace('/', '.').replace('$', '.'), emptyList<Any>()) }
            }
        }
        classNodes += ClassNode(packageName, simpleName, access, typeParameters, superClass, interfaceTypes, null, false)
    }

    override fun visitAnnotation(descriptor: String, visible: Boolean): AnnotationVisitor? {
        // A deprecated class is recorded by replacing its ClassNode with a copy that has the flag
        // set, so currentClass() and later members use the flagged copy.
        if ((parseType(descriptor) as ClassType).simpleName == "Deprecated") {
            // ASM reports class annotations before any field or method, so the last node is still
            // the class just added; returning null below skips the annotation's values.
            val prev = classNodes.lastOrNull() as ClassNode
            classNodes[classNodes.lastIndex] = ClassNode(prev.parent, prev.name, prev.modifiers, prev.typeParameters, prev.superClass, prev.interfaces, prev.doc, true)
        }
        return null
    }

    override fun visitField(access: Int, name: String, desc: String, signature: String?, value: Any?): FieldVisitor {
        val current = currentClass()
        val type = when {
            signature != null -> {
                // The builder delivers its result through the callback into this lateinit var,
                // which throws on read if the callback never ran.
                lateinit var type: ComponentNode
                SignatureReader(signature).acceptType(SignatureTypeBuilder(object : Function1 {
                    override fun invoke(p1: Any?): Any? {
                        type = p1 as ComponentNode
                        return Unit
                    }
                }))
                type
            }
            else -> parseType(desc)
        }
        val node = FieldNode(current.qualifiedName, name, access, type, null, false)
        classNodes += node
        return DeprecatedFieldVisitor(this, node)
    }

    override fun visitInnerClass(name: String, outerName: String?, innerName: String?, access: Int) = Unit

    override fun visitMethod(access: Int, name: String, desc: String, signature: String?, exceptions: Array<out String>?): MethodVisitor? = when {
        name == "<init>" -> {
            val current = currentClass()
            val typeParameters: List<Any?>
            val parameters: List<Any?>
            when {
                signature != null -> {
                    // With TypeBuilder(1) the method signature lands in the class slots:
                    // interfaces holds the parameter types and, for methods, superClass holds the
                    // return type.
                    val typeBuilder = TypeBuilder(1)
                    SignatureReader(signature).accept(typeBuilder)
                    typeParameters = typeBuilder.typeParameters
                    parameters = typeBuilder.interfaces
                }
                else -> {
                    typeParameters = emptyList()
                    parameters = parseParameterTypes(desc)
                }
            }
            val node = ConstructorNode(current.qualifiedName, access, typeParameters, parameters, null, false)
            classNodes += node
            DeprecatedMemberVisitor(this, node, 0)
        }
        // Other names in angle brackets, such as <clinit>, get no node, and the null visitor means
        // ASM skips their bodies.
        name.startsWith('<') -> null
        else -> {
            val current = currentClass()
            val typeParameters: List<Any?>
            val returnType: ComponentNode
            val parameters: ArrayList<ParameterNode>
            when {
                signature != null -> {
                    val typeBuilder = TypeBuilder(1)
                    SignatureReader(signature).accept(typeBuilder)
                    typeParameters = typeBuilder.typeParameters
                    returnType = checkNotNull(typeBuilder.superClass)
                    parameters = typeBuilder.interfaces.mapTo(ArrayList()) { it as ParameterNode }
                }
                else -> {
                    typeParameters = emptyList()
                    parameters = ArrayList(parseParameterTypes(desc))
                    // The return type is everything after ')': for (I[Ljava/lang/String;)V it is
                    // V, which becomes VoidType2.
                    returnType = parseType(desc.substring(desc.indexOf(')') + 1))
                }
            }
            // Only the last parameter of a varargs method is replaced, by a ParameterNode.copy of
            // it given true.
            if ((access and Opcodes.ACC_VARARGS) != 0) parameters[parameters.lastIndex] = ParameterNode.copy(parameters[parameters.lastIndex], null, true, 0x2)
            val node = MethodNode(current.qualifiedName, name, access, typeParameters, parameters, returnType, null, false)
            classNodes += node
            // Passes 0 for constructors and 1 for methods to the same visitor class.
            DeprecatedMemberVisitor(this, node, 1)
        }
    }

    override fun visitSource(source: String, debug: String?) = Unit

    // Turns the argument list of a method descriptor into parameters
    fun parseParameterTypes(descriptor: String) = descriptor.substring(descriptor.indexOf('(') + 1, descriptor.indexOf(')')).let { arguments ->
        argumentTypeRegex.findAll(arguments).map { ParameterNode(null, parseType(it.value), false) }.toList()
    }

    companion object {
        val objectTypeRegex = Regex("""L(.*);""")
        /**
         * Each match is an optional run of '[' followed by one letter or a class name matched
         * lazily to its own ';', so I[Ljava/lang/String;J yields I, [Ljava/lang/String; and J.
         */
        val argumentTypeRegex = Regex("""\[*(L.*?;|\w)""")

        @JvmStatic
        fun parseType(type: String): ComponentNode = when {
            type.length == 1 -> when (type[0]) {
                'B' -> ByteType.INSTANCE
                'S' -> ShortType.INSTANCE
                'I' -> IntType.INSTANCE
                'J' -> LongType.INSTANCE
                'F' -> FloatType.INSTANCE
                'D' -> DoubleType.INSTANCE
                'C' -> CharType.INSTANCE
                'Z' -> BooleanType.INSTANCE
                'V' -> VoidType2.INSTANCE
                else -> throw IllegalArgumentException("Unknown type $type")
            }
            type.startsWith('[') -> ArrayType2(parseType(type.substring(1)))
            type.startsWith('L') -> objectTypeRegex.find(type)!!.let { match ->
                ClassType(match.groupValues[1].replace('/', '.').replace('$', '.'), emptyList<Any>())
            }
            else -> throw IllegalArgumentException("Unknown type $type")
        }
    }
}
