/*
 * Walks a JavaParser syntax tree as a TreeVisitor, with one process call per node, in one of two
 * fixed modes chosen by the constructor. The no-argument constructor builds a collector. It
 * gathers the simple type names the source refers to into its own HashSet, skipping names that
 * match a type parameter of an enclosing class or method. The callback constructor builds a
 * reporter. It turns each class, interface, annotation type, enum, enum constant, field,
 * constructor, method and annotation member into an index node and passes that node, with its
 * source node, to the callback. The companion helpers supply owner paths, modifier bit flags,
 * Javadoc text and deprecation marks for those nodes.
 */
package app.quaderen

import com.github.javaparser.ast.CompilationUnit
import com.github.javaparser.ast.Modifier
import com.github.javaparser.ast.Node
import com.github.javaparser.ast.NodeList
import com.github.javaparser.ast.PackageDeclaration
import com.github.javaparser.ast.body.AnnotationDeclaration
import com.github.javaparser.ast.body.AnnotationMemberDeclaration
import com.github.javaparser.ast.body.ClassOrInterfaceDeclaration
import com.github.javaparser.ast.body.ConstructorDeclaration
import com.github.javaparser.ast.body.EnumConstantDeclaration
import com.github.javaparser.ast.body.EnumDeclaration
import com.github.javaparser.ast.body.FieldDeclaration
import com.github.javaparser.ast.body.MethodDeclaration
import com.github.javaparser.ast.body.TypeDeclaration
import com.github.javaparser.ast.expr.AnnotationExpr
import com.github.javaparser.ast.expr.FieldAccessExpr
import com.github.javaparser.ast.expr.MethodCallExpr
import com.github.javaparser.ast.expr.NameExpr
import com.github.javaparser.ast.expr.ObjectCreationExpr
import com.github.javaparser.ast.type.ClassOrInterfaceType
import com.github.javaparser.ast.type.TypeParameter
import com.github.javaparser.ast.visitor.TreeVisitor

import app.index.ClassNode
import app.index.ClassType
import app.index.ComponentNode
import app.index.ConstructorNode
import app.index.FieldNode
import app.index.MethodNode
import app.index.SelectorFunction
import app.index.MemberNode
import app.index.TypeResolver
import app.util.deleteLast

import java.lang.reflect.Modifier as ReflectModifier
import java.util.HashSet

class DeclarationCollector : TreeVisitor {
    // 0: collects referenced type names into a HashSet<String>; 1: reports declarations to a callback
    @JvmField
    val mode: Int
    /**
     * Holds the output for the current mode: a HashSet<String> filled in place when mode is 0, or
     * the callback function when mode is 1. process casts it unchecked according to mode, so the
     * two fields must always agree.
     */
    @JvmField
    val target: Any

    /**
     * Sets up collecting. After the traversal, callers read the names found by casting target back
     * to HashSet<String>.
     */
    constructor() : super() {
        mode = 0
        target = HashSet<String>()
    }

    /**
     * Called by the TreeVisitor traversal once per node. Nodes of kinds not tested below are
     * ignored in both modes.
     */
    override fun process(node: Node) {
        if (mode == 0) {
            @Suppress("UNCHECKED_CAST")
            val collections = target as HashSet<String>
            if (node is ClassOrInterfaceType) {
                val type: ClassOrInterfaceType = node
                // Only unqualified types are considered, so a scoped type such as java.util.List
                // is skipped.
                if (!type.scope.isPresent) {
                    // Walks up the ancestors so that a use of T inside class Box<T> or inside
                    // method <T> void f() is recognised as a type variable rather than a class.
                    var parent: Node? = type.parentNode.orElse(null)
                    var isTypeParam: Boolean = false
                    while (parent != null) {
                        // Only class, interface and method declarations are checked for type
                        // parameters; every other ancestor contributes none.
                        val tpList: Iterable<TypeParameter>? = when (parent) {
                            is ClassOrInterfaceDeclaration -> (parent as ClassOrInterfaceDeclaration).typeParameters
                            is MethodDeclaration -> (parent as MethodDeclaration).typeParameters
                            else -> emptyList()
                        }
                        if (tpList != null) for (tp in tpList) {
                            if (tp.nameAsString == type.nameAsString) {
                                isTypeParam = true
                                break
                            }
                        }
                        if (isTypeParam) break
                        parent = parent.parentNode.orElse(null)
                    }
                    // Only names starting with an upper-case letter are kept: String is added,
                    // while a lower-case name is dropped.
                    if (!isTypeParam && type.nameAsString.firstOrNull()?.isUpperCase() == true) collections.add(type.nameAsString)
                }
            } else if (node is FieldAccessExpr) {
                // For a chain like System.out.println, the root scope is the NameExpr System,
                // which is recorded. A call with no scope, such as foo(), has no root and adds
                // nothing.
                val root: Node? = rootScope(node)
                val rootName: String? = if (root is NameExpr) root.nameAsString else null
                if (rootName != null && rootName.firstOrNull()?.isUpperCase() == true) collections.add(rootName)
            } else if (node is MethodCallExpr) {
                val root: Node? = rootScope(node)
                val rootName: String? = if (root is NameExpr) root.nameAsString else null
                if (rootName != null && rootName.firstOrNull()?.isUpperCase() == true) collections.add(rootName)
            } else if (node is AnnotationExpr) {
                // Annotation names are added without the upper-case check and exactly as written,
                // so a qualified annotation name keeps its dots.
                val name: String = node.nameAsString
                collections.add(name)
            }
        } else {
            @Suppress("UNCHECKED_CAST")
            val function2 = target as (MemberNode, Node) -> Unit
            if (node is ClassOrInterfaceDeclaration) {
                val decl: ClassOrInterfaceDeclaration = node
                function2.invoke(
                    ClassNode(
                        qualifiedName(decl),
                        decl.nameAsString,
                        modifierFlags(decl.modifiers),
                        TypeResolver.toTypeParameters(decl.typeParameters),
                        decl.extendedTypes.firstOrNull()?.takeIf { !decl.isInterface }?.let { TypeResolver.resolveType(it, SelectorFunction(1)) } as ClassType?,
                        decl.extendedTypes.drop(if (decl.isInterface) 0 else 1).plus(decl.implementedTypes).map { TypeResolver.resolveType(it, SelectorFunction(1)) as ClassType },
                        javadocText(decl),
                        hasDeprecatedAnnotation(decl.annotations)
                    ), decl)
            } else if (node is AnnotationDeclaration) {
                val decl: AnnotationDeclaration = node
                // Annotation types are recorded with no type parameters, no superclass and no
                // interfaces.
                function2.invoke(
                    ClassNode(
                        qualifiedName(decl),
                        decl.nameAsString,
                        modifierFlags(decl.modifiers),
                        emptyList<Any?>(),
                        null,
                        emptyList<Any?>(),
                        javadocText(decl),
                        hasDeprecatedAnnotation(decl.annotations)
                    ), decl)
            } else if (node is AnnotationMemberDeclaration) {
                val decl: AnnotationMemberDeclaration = node
                // An annotation member is reported as a method with no type parameters and no
                // parameters, whose return type is the member's declared type.
                function2.invoke(
                    MethodNode(
                        qualifiedName(decl)!!,
                        decl.nameAsString,
                        modifierFlags(decl.modifiers),
                        emptyList<Any?>(),
                        emptyList<Any?>(),
                        TypeResolver.resolveType(decl.type, SelectorFunction(1)),
                        javadocText(decl),
                        hasDeprecatedAnnotation(decl.annotations)
                    ), decl)
            } else if (node is EnumDeclaration) {
                val decl: EnumDeclaration = node
                // Builds the enum's full name for its Enum<E> superclass. For enum Color in
                // package p, qualifiedName gives p, so enumName is p.Color and the superclass
                // becomes java.lang.Enum<p.Color>; a detached enum uses just Color.
                val enumName: String = qualifiedName(decl).let {
                    if (it == null) decl.nameAsString else "${it}.${decl.nameAsString}"
                }
                // Any interfaces listed on the enum are not recorded, because the interface list
                // passed here is always empty.
                function2.invoke(
                    ClassNode(
                        qualifiedName(decl),
                        decl.nameAsString,
                        modifierFlags(decl.modifiers),
                        emptyList<Any?>(),
                        ClassType("java.lang.Enum", listOf(ClassType(enumName, emptyList<Any?>()))),
                        emptyList<Any?>(),
                        javadocText(decl),
                        hasDeprecatedAnnotation(decl.annotations)
                    ), decl)
            } else if (node is EnumConstantDeclaration) {
                val decl: EnumConstantDeclaration = node
                // The constant's parent is cast to EnumDeclaration, and the cast throws if the
                // parent is anything else.
                val ed = decl.parentNode.orElse(null) as EnumDeclaration
                val ec: String? = qualifiedName(ed)
                // Each constant gets the fixed flags PUBLIC | STATIC and the enum's own type,
                // whose name is built the same way as enumName above.
                function2.invoke(
                    FieldNode(
                        qualifiedName(decl)!!,
                        decl.nameAsString,
                        ReflectModifier.PUBLIC or ReflectModifier.STATIC,
                        ClassType(if (ec == null) ed.nameAsString else "$ec.${ed.nameAsString}", emptyList<Any?>()),
                        javadocText(decl),
                        hasDeprecatedAnnotation(decl.annotations)
                    ), decl)
            } else if (node is FieldDeclaration) {
                val decl: FieldDeclaration = node
                // All variables in one declaration share its modifiers, Javadoc and deprecation
                // mark, but each takes its own name and type from its declarator.
                for (vrt in decl.variables) {
                    function2.invoke(
                        FieldNode(
                            qualifiedName(decl)!!,
                            vrt.nameAsString,
                            modifierFlags(decl.modifiers),
                            TypeResolver.resolveType(vrt.type, SelectorFunction(1)),
                            javadocText(decl),
                            hasDeprecatedAnnotation(decl.annotations)
                        ), decl)
                }
            } else if (node is ConstructorDeclaration) {
                val decl: ConstructorDeclaration = node
                // Constructors are reported without a name or return type, so only the owner path
                // identifies which type they belong to.
                function2.invoke(
                    ConstructorNode(
                        qualifiedName(decl)!!,
                        modifierFlags(decl.modifiers),
                        TypeResolver.toTypeParameters(decl.typeParameters),
                        TypeResolver.toParameters(decl.parameters),
                        javadocText(decl),
                        hasDeprecatedAnnotation(decl.annotations)
                    ), decl)
            } else if (node is MethodDeclaration) {
                val decl: MethodDeclaration = node
                function2.invoke(
                    MethodNode(
                        qualifiedName(decl)!!,
                        decl.nameAsString,
                        modifierFlags(decl.modifiers),
                        TypeResolver.toTypeParameters(decl.typeParameters),
                        TypeResolver.toParameters(decl.parameters),
                        TypeResolver.resolveType(decl.type, SelectorFunction(1)),
                        javadocText(decl),
                        hasDeprecatedAnnotation(decl.annotations)
                    ), decl)
            }
        }
    }

    /**
     * Sets up reporting. target holds the callback, which receives each built node together with
     * the JavaParser node it came from.
     */
    constructor(callback: (MemberNode, Node) -> Unit) : super() {
        mode = 1
        target = callback
    }

    companion object {
        @JvmStatic
        fun qualifiedName(node: Node): String? {
            val sb: StringBuilder = StringBuilder()
            // Returns null only for a detached node. Otherwise the result is package plus
            // enclosing class names, e.g. a method in class B nested in A in package p gives
            // "p.A.B". Enums and annotation types on the path are added too, so a member of an
            // enum yields the enum's own name.
            var current: Node? = node.parentNode.orElse(null) ?: return null
            // Walks outward, prepending each enclosing type name, and stops at the compilation
            // unit once the package name has been prepended.
            while (current != null) {
                if (current is CompilationUnit) {
                    val pkg: PackageDeclaration? = current.packageDeclaration.orElse(null)
                    sb.insert(0, "${pkg?.nameAsString}.")
                    break
                } else {
                    if (current is TypeDeclaration<*>)
                        sb.insert(0, "${current.nameAsString}.")
                    current = current.parentNode.orElse(null)
                }
            }
            // Removes the trailing dot left by the last prepend.
            if(sb.isNotEmpty())
                sb.deleteLast(1)
            return sb.toString()
        }

        @JvmStatic
        private fun rootScope(node: Node?): Node? {
            // Descends the scope chain until it reaches a node without a scope. For a.b.c(), the
            // call's scope is a.b, whose scope is the NameExpr a, which is returned.
            val scope: Node? = when (node) {
                is FieldAccessExpr -> node.scope
                is MethodCallExpr -> node.scope.orElse(null)
                is ObjectCreationExpr -> node.scope.orElse(null)
                is ClassOrInterfaceType -> node.scope.orElse(null)
                else -> return null
            }
            // The recursive call returns null once it reaches a node that is not one of these
            // kinds or has no scope, so the last scope seen is the result.
            return rootScope(scope) ?: scope
        }

        @JvmStatic
        private fun hasDeprecatedAnnotation(annotations: NodeList<AnnotationExpr>): Boolean =
            annotations.any { annotation -> annotation.nameAsString.contains("Deprecated") }

        @JvmStatic
        private fun javadocText(node: Node): String? {
            val comment = node.comment.orElse(null) ?: return null
            if (!comment.isJavadocComment) return null
            return comment.asJavadocComment().parse().toText().trim()
        }

        @JvmStatic
        private fun modifierFlags(modifiers: NodeList<Modifier>): Int {
            var flags: Int = 0
            for (m in modifiers) {
                flags = flags or when (m) {
                    Modifier.publicModifier() -> ReflectModifier.PUBLIC
                    Modifier.protectedModifier() -> ReflectModifier.PROTECTED
                    Modifier.privateModifier() -> ReflectModifier.PRIVATE
                    Modifier.abstractModifier() -> ReflectModifier.ABSTRACT
                    Modifier.staticModifier() -> ReflectModifier.STATIC
                    Modifier.finalModifier() -> ReflectModifier.FINAL
                    Modifier.transientModifier() -> ReflectModifier.TRANSIENT
                    Modifier.volatileModifier() -> ReflectModifier.VOLATILE
                    Modifier.synchronizedModifier() -> ReflectModifier.SYNCHRONIZED
                    Modifier.nativeModifier() -> ReflectModifier.NATIVE
                    else -> 0
                }
            }
            return flags
        }

    }
}
