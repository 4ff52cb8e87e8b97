/*
 * Resolves a chain of operand strings from Java source, such as the parts of a dotted expression,
 * to index nodes (JavaNode) that describe what each part is and its type. The constructor parses
 * the whole text once with the error-tolerant parser and finds the innermost block or class
 * declaration around the cursor line. The lookups then start from that node: scope searches walk
 * parent nodes outward so inner declarations shadow outer ones. resolveOperands resolves the first
 * operand from keywords, casts, new-expressions, the enclosing scope or type names, then treats
 * each later operand as a child of the previous one or as an array element. Types written in the
 * source are turned into index types through Resolver and the JavaContext, with type parameters in
 * scope checked for unknown simple names.
 */
package com.evretor.editor.java.autocompletion

import android.text.SpannableStringBuilder
import android.text.Spanned
import com.evretor.legacy.javaparser.ast.CompilationUnit
import com.evretor.legacy.javaparser.ast.Node
import com.evretor.legacy.javaparser.ast.body.ClassOrInterfaceDeclaration
import com.evretor.legacy.javaparser.ast.body.ConstructorDeclaration
import com.evretor.legacy.javaparser.ast.body.FieldDeclaration
import com.evretor.legacy.javaparser.ast.body.MethodDeclaration
import com.evretor.legacy.javaparser.ast.expr.ObjectCreationExpr
import com.evretor.legacy.javaparser.ast.expr.VariableDeclarationExpr
import com.evretor.legacy.javaparser.ast.stmt.BlockStmt
import com.evretor.legacy.javaparser.ast.stmt.CatchClause
import com.evretor.legacy.javaparser.ast.stmt.ExpressionStmt
import com.evretor.legacy.javaparser.ast.stmt.ForStmt
import com.evretor.legacy.javaparser.ast.stmt.ForeachStmt
import com.evretor.editor.countLinesBefore
import com.evretor.editor.java.index.ErrorTolerantParser
import com.evretor.editor.java.index.JavaArray
import com.evretor.editor.java.index.JavaClass
import com.evretor.editor.java.index.JavaContext
import com.evretor.editor.java.index.JavaField
import com.evretor.editor.java.index.JavaMethod
import com.evretor.editor.java.index.JavaNode
import com.evretor.editor.java.index.JavaParameter
import com.evretor.editor.java.index.JavaType
import com.evretor.editor.java.index.Placeholder
import com.evretor.editor.java.index.TypeParameter
import java.util.regex.Pattern

/**
 * The fields are set only in init, so an instance answers for one text and cursor position; a new
 * instance is needed after either changes.
 */
class OperandParser(private val context: JavaContext, private val cursor: Int, private val text: String) {

    /**
     * One-based line of the cursor, used to ignore local declarations that start after it; stays 0
     * if init fails before it is set.
     */
    private var lineNumber: Int = 0
    private var unit: CompilationUnit? = null
    /**
     * Innermost BlockStmt or ClassOrInterfaceDeclaration whose lines contain the cursor; null when
     * parsing fails or nothing matches, and then scope lookups find nothing and resolveThis
     * returns null.
     */
    private var node: Node? = null

    init {
        try {
            val editable = SpannableStringBuilder(text)
            val span = Any()
            // A zero-length marker span at the cursor, so the cursor position can be read back
            // from the editable after parsing.
            editable.setSpan(span, cursor, cursor, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            unit = ErrorTolerantParser.parseEditable(editable)
            // Reading the span instead of using cursor directly means that if parseEditable edits
            // the text, the position follows those edits.
            val spanLo = editable.getSpanStart(span)
            // The parser's beginLine and endLine are one-based, so the zero-based count of lines
            // before the cursor is shifted by one.
            lineNumber = 1 + countLinesBefore(spanLo, editable)
            node = findNodeAt(lineNumber, unit)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Climbs from the cursor node to the nearest class declaration or anonymous-class creation,
     * and returns a node named "this" that wraps that class, or null if there is none.
     */
    private fun resolveThis(): UnprotectedNode? {
        var node = node
        while (node != null) {
            if (node is ObjectCreationExpr || node is ClassOrInterfaceDeclaration) {
                break
            }
            node = node.parentNode
        }
        var node1: UnprotectedNode? = null
        if (node != null) {
            var className: String
            if (node is ObjectCreationExpr) {
                // Inside an anonymous class, "this" is taken as the instantiated type as written,
                // for example "Runnable" for new Runnable() { ... }.
                className = node.type.toString()
            } else {
                node as ClassOrInterfaceDeclaration
                className = node.name
                var parentNode = node.parentNode
                // Prefixes every enclosing class declaration, skipping other ancestors; class
                // Inner inside class Outer gives "Outer.Inner".
                while (parentNode != null) {
                    if (parentNode is ClassOrInterfaceDeclaration) {
                        className = parentNode.name + "." + className
                    }
                    parentNode = parentNode.parentNode
                }
            }
            node1 = UnprotectedNode(context, resolveClass(className))
            node1.name = "this"
        }
        return node1
    }

    private fun resolveSuper(): JavaNode {
        // This requires an enclosing class and an index entry with a known superclass; the !! on
        // either null throws.
        val unprotectedNode = resolveThis()!!
        val javaClass = unprotectedNode.wrappedClass.superClass
        val node = UnprotectedNode(context, javaClass!!)
        node.name = "super"
        return node
    }

    @Throws(Throwable::class)
    fun resolveOperands(operands: MutableList<String>): JavaNode? {
        mergePackageOperands(operands)
        var prev: JavaNode? = null
        try {
            for (op in operands) {
                if (op.isEmpty()) {
                    continue
                }
                if (prev == null) {
                    prev = resolveOperand(op)
                    continue
                }
                // A bracketed operand such as "[i]" indexes the previous node: a field of type
                // String[] gives a synthetic field "array item" of type String.
                if (Pattern.matches("\\[.*\\]", op)) {
                    val t = getOperandType(prev)
                    prev = JavaField(context, "array item", t!!)
                } else {
                    prev = prev.findChild(op)
                }
                if (prev == null) {
                    return null
                }
            }
        } catch (e: ClassCastException) {
            return null
        }

        // A Placeholder wraps another object; the caller receives that inner object instead.
        if (prev is Placeholder) {
            prev = prev.obj as JavaNode?
        }
        return prev
    }

    fun resolveOperand(operand: String): JavaNode? {
        if (operand.startsWith("new ")) {
            // "new Foo(a, b)" loses its leading "new" and the span from the first '(' to the last
            // ')', leaving " Foo", which is trimmed and resolved; the result is a field named
            // "new" of that class type.
            val o = operand.replaceFirst("^new".toRegex(), "")
                    .replaceFirst("\\(.*\\)".toRegex(), "")
            val operand = o.trim { it <= ' ' }
            return JavaField(context, "new", (resolveOperand(operand) as JavaClass?)!!)
        } else if (operand.matches("\\(\\(.*?\\).*?\\)".toRegex())) {
            // a cast expression
            return parseCast(operand)
        } else if (operand == "this") {
            // Keywords are handled before scope lookup, so no local or member can shadow "this" or
            // "super".
            return resolveThis()
        } else if (operand == "super") {
            return resolveSuper()
        }
        // Declarations in scope are tried before index names, so a local called like a class wins
        // over the class.
        val fromScope = findInScope(operand)
        return fromScope ?: resolveName(operand)
    }

    /**
     * Finds the last all-lowercase leading operand, joins it and the operands before it with the
     * first non-lowercase one, and puts that name in their place only if the index knows it as a
     * package. Example: [android, support, v4, app] gives idx 1; sb becomes "android.support.v4"
     * and the list [android.support.v4, app]; if no such package exists the list is left unchanged.
     */
    private fun mergePackageOperands(operands: MutableList<String>) {
        val operandsCount = operands.size
        var idx = -1
        for (i in 0 until operandsCount) {
            val op = operands[i]
            if (!isLowerCaseWord(op)) {
                idx = i - 1
                break
            }
        }
        // idx is -1 when the first operand is not lowercase or when every operand is lowercase,
        // and 0 when only the first is; neither case is merged.
        if (idx == -1 || idx == 0) {
            return
        }
        val sb = StringBuilder()
        for (i in 0..idx) {
            sb.append(operands[i])
            sb.append('.')
        }
        sb.deleteCharAt(sb.length - 1)
        val nextIndex = idx + 1
        if (nextIndex < operands.size) {
            sb.append('.')
            sb.append(operands[nextIndex])
            idx = nextIndex
        }
        val packageName = sb.toString()
        // The list is only rewritten when the index reports the joined name as a package, so an
        // ordinary chain like [list, size()] keeps its operands.
        if (context.findPackage(packageName) != null) {
            for (i in 0..idx) {
                operands.removeAt(0)
            }
            operands.add(0, sb.toString())
        }
        return
    }

    /**
     * True when every character is lowercase; an empty word counts as lowercase because the loop
     * never runs, and a word with a digit, such as "v4", does not.
     */
    private fun isLowerCaseWord(word: String): Boolean {
        val len = word.length
        for (i in 0 until len) {
            if (!Character.isLowerCase(word[i])) {
                return false
            }
        }
        return true
    }

    /**
     * Returns the deepest BlockStmt or ClassOrInterfaceDeclaration below root whose begin and end
     * lines contain line; root itself is never returned.
     */
    private fun findNodeAt(line: Int, root: Node?): Node? {
        val childNodes = root!!.childrenNodes ?: return null
        // Children are searched first, so a method body block inside a class is preferred over the
        // class when the cursor line lies in both.
        for (child in childNodes) {
            val node = findNodeAt(line, child)
            if (node != null) {
                return node
            }
        }

        for (child in childNodes) {
            if ((child is BlockStmt || child is ClassOrInterfaceDeclaration) &&
                    line >= child.beginLine && line <= child.endLine) {
                return child
            }
        }
        return null
    }

    /**
     * Type parameters in scope win over indexed classes, so a name T declared on the enclosing
     * method or class is never looked up as a class.
     */
    private fun resolveName(name: String): JavaNode? {
        // check if the name refers to a type parameter
        val tp = findTypeParameter(name)
        if (tp != null) {
            return tp
        }
        // Resolver.resolve maps the name, using the source text, to the name passed to findClass;
        // findClass may return null for unknown names.
        val fqn = Resolver.resolve(context, text, name)
        return context.findClass(fqn)
    }

    private fun resolveClass(className: String): JavaClass {
        return resolveName(className) as JavaClass
    }

    /**
     * Unlike resolveName, this goes through context.resolveType, which can return a Placeholder
     * for a name the index lacks.
     */
    private fun resolveType(typeName: String): JavaType {
        val fqn = Resolver.resolve(context, text, typeName)
        val type = context.resolveType(fqn)
        // the resolved type might not exist (i.e typeParameter)
        if (type is Placeholder && !typeName.contains(".")) {
            val tp = findTypeParameter(typeName)
            if (tp != null) {
                // found in scope!!
                return tp
            }
        }
        return type
    }

    /**
     * Checks class, constructor and method declarations from the cursor outward; the first
     * declaring node wins, so a method's T shadows its class's T.
     */
    private fun findTypeParameter(name: String?): TypeParameter? {
        var node = node
        while (node != null) {
            val typeParams: List<com.evretor.legacy.javaparser.ast.TypeParameter>
            if (node is ClassOrInterfaceDeclaration) {
                typeParams = node.typeParameters
            } else if (node is ConstructorDeclaration) {
                typeParams = node.typeParameters
            } else if (node is MethodDeclaration) {
                typeParams = node.typeParameters
            } else {
                node = node.parentNode
                continue
            }

            val resolved = matchTypeParameter(name, typeParams)
            if (resolved != null) {
                return resolved
            }
            node = node.parentNode
        }
        return null
    }

    /**
     * Builds a fresh TypeParameter for a name match, resolving each bound through its source text
     * as a class.
     */
    private fun matchTypeParameter(name: String?, typeParams: List<com.evretor.legacy.javaparser.ast.TypeParameter>): TypeParameter? {
        for (typeParam in typeParams) {
            if (typeParam.name == name) {
                val out = TypeParameter(context)
                out.name = typeParam.name
                for (b in typeParam.typeBound) {
                    val cls = resolveClass(b.toString())
                    out.addBound(cls)
                }
                return out
            }
        }
        return null
    }

    @Throws(Throwable::class)
    private fun getOperandType(node: JavaNode?): JavaType? {
        val type: JavaType?
        if (node is JavaField) {
            type = node.type
        } else if (node is JavaMethod) {
            type = node.returnType
        } else {
            throw IllegalStateException("We shouldn't be able to reach here")
        }
        return (type as JavaArray).componentType
    }

    private fun parseCast(exp: String): JavaNode {
        val matcher = Pattern.compile("\\(\\((.*?)\\).*?\\)").matcher(exp)
        // The find result is not checked; resolveOperand only calls this after the whole string
        // has matched the same shape, so group 1 is present: "((String) obj)" gives "String".
        matcher.find()
        val typeName = matcher.group(1)
        val type = resolveType(typeName)
        // The result is a synthetic field named "cast" whose type is the cast target, so later
        // operands resolve against that type.
        return JavaField(context, "cast", type)
    }

    /**
     * Tries each ancestor of the cursor node with the lookup for its kind; the first match is
     * returned, so inner declarations shadow outer ones.
     */
    private fun findInScope(nickName: String): JavaNode? {
        var node = node
        while (node != null) {
            var resolved: JavaNode? = null
            try {
                when (node) {
                    is BlockStmt ->
                        resolved = findLocalVariable(nickName, node)
                    is ClassOrInterfaceDeclaration ->
                        resolved = findClassMember(nickName, node)
                    is ConstructorDeclaration ->
                        resolved = findConstructorParameter(nickName, node)
                    is MethodDeclaration ->
                        resolved = findMethodParameter(nickName, node)
                    is ForStmt ->
                        resolved = findForVariable(nickName, node)
                    is ForeachStmt ->
                        resolved = findForeachVariable(nickName, node)
                    is ObjectCreationExpr ->
                        resolved = findAnonymousMember(nickName, node)
                    is CatchClause ->
                        resolved = findCatchParameter(nickName, node)
                }
                if (resolved != null) {
                    return resolved
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            node = node.parentNode
        }
        return null
    }


    /**
     * Looks only at direct children of the block, so declarations in nested blocks are not visible
     * from here.
     */
    private fun findLocalVariable(nickName: String, node: BlockStmt): JavaField? {
        val childNodes = node.childrenNodes
        for (child in childNodes) {
            // Declarations starting after the cursor line are skipped; one on the cursor line
            // itself still counts.
            if (child.beginLine <= lineNumber &&
                    child is ExpressionStmt) {
                val exp = child.expression
                if (exp is VariableDeclarationExpr) {
                    // this is a variable declaration
                    for (v in exp.vars) {
                        val id = v.id
                        if (id.name == nickName) {
                            val typeName = exp.type.toString()
                            val type = resolveType(typeName)
                            return JavaField(context, nickName, type)
                        }
                    }
                }
            }
        }
        return null
    }

    private fun findClassMember(name: String, node: ClassOrInterfaceDeclaration): JavaNode? {
        var name = name
        // A name containing '(' is treated as a method call: "size()" searches methods named
        // "size", anything else searches fields.
        val field = name.indexOf('(') == -1
        if (!field) {
            name = name.substring(0, name.indexOf('('))
        }
        val resolved = findMemberInChildNodes(name, field, node)
        return resolved
    }

    /**
     * Only members declared in this class body are searched; a method is matched by name alone, so
     * the first overload in source order is returned, carrying only its name and return type.
     */
    private fun findMemberInChildNodes(name: String, field: Boolean, node: ClassOrInterfaceDeclaration): JavaNode? {
        val childNodes = node.members
        for (child in childNodes) {
            if (field && child is FieldDeclaration) {
                for (varDecl in child.variables) {
                    val id = varDecl.id
                    if (id.name == name) {
                        val typeName = child.type.toString()
                        val type = resolveType(typeName)
                        return JavaField(context, name, type)
                    }
                }
            } else if (!field && child is MethodDeclaration) {
                if (child.name == name) {
                    val typeNamed = child.type.toString()
                    val method = JavaMethod(context)
                    method.name = name
                    method.returnType = resolveType(typeNamed)
                    return method
                }
            }
        }
        return null
    }

    /**
     * Copies the varargs flag so callers can tell a varargs parameter from a plain one.
     */
    private fun findConstructorParameter(nickName: String, node: ConstructorDeclaration): JavaParameter? {
        val parameters = node.parameters
        for (parameter in parameters) {
            val id = parameter.id
            if (id.name == nickName) {
                val typeName = parameter.type.toString()
                val type = resolveType(typeName)
                val out = JavaParameter(context, nickName, type)
                out.isVarargs = parameter.isVarArgs
                return out
            }
        }
        return null
    }

    private fun findMethodParameter(nickName: String, node: MethodDeclaration): JavaParameter? {
        val parameters = node.parameters
        for (parameter in parameters) {
            val id = parameter.id
            if (id.name == nickName) {
                val typeName = parameter.type.toString()
                val type = resolveType(typeName)
                val out = JavaParameter(context, nickName, type)
                out.isVarargs = parameter.isVarArgs
                return out
            }
        }
        return null
    }

    /**
     * Only variables declared in the init part of a classic for loop are found here.
     */
    private fun findForVariable(nickName: String, node: ForStmt): JavaField? {
        val init = node.init
        for (expression in init) {
            if (expression is VariableDeclarationExpr) {
                for (v in expression.vars) {
                    val id = v.id
                    if (id.name == nickName) {
                        val typeName = expression.type.toString()
                        val type = resolveType(typeName)
                        return JavaField(context, nickName, type)
                    }
                }
            }
        }
        return null
    }

    /**
     * The foreach loop declares its variable in a single declaration, so the declared type applies
     * to any match.
     */
    private fun findForeachVariable(nickName: String, node: ForeachStmt): JavaField? {
        val expression = node.variable
        for (v in expression.vars) {
            val id = v.id
            if (id.name == nickName) {
                val typeName = expression.type.toString()
                val type = resolveType(typeName)
                return JavaField(context, nickName, type)
            }
        }
        return null
    }

    /**
     * The same call-versus-field split as findClassMember, applied to the body of an anonymous
     * class.
     */
    private fun findAnonymousMember(memberNickName: String, node: ObjectCreationExpr): JavaNode? {
        var memberNickName = memberNickName
        val field = memberNickName.indexOf('(') == -1
        if (!field) {
            memberNickName = memberNickName.substring(0, memberNickName.indexOf('('))
        }
        val resolved = findMemberInChildNodes(memberNickName, field, node)
        return resolved
    }

    /**
     * Searches only the anonymous class body; members of the instantiated type come from the index
     * through resolveThis instead.
     */
    private fun findMemberInChildNodes(name: String, field: Boolean, node: ObjectCreationExpr): JavaNode? {
        val childNodes = node.anonymousClassBody
        for (child in childNodes) {
            if (field && child is FieldDeclaration) {
                for (varDecl in child.variables) {
                    val id = varDecl.id
                    if (id.name == name) {
                        val typeName = child.type.toString()
                        val type = resolveType(typeName)
                        return JavaField(context, name, type)
                    }
                }
            } else if (!field && child is MethodDeclaration) {
                if (child.name == name) {
                    val typeNamed = child.type.toString()
                    val method = JavaMethod(context)
                    method.name = name
                    method.returnType = resolveType(typeNamed)
                    return method
                }
            }
        }
        return null
    }

    /**
     * A catch clause has exactly one parameter, so this is a single name comparison.
     */
    private fun findCatchParameter(nickName: String, node: CatchClause): JavaParameter? {
        val parameter = node.param
        val id = parameter.id
        if (id.name == nickName) {
            val typeName = parameter.type.toString()
            val type = resolveType(typeName)
            val out = JavaParameter(context, nickName, type)
            out.isVarargs = parameter.isVarArgs
            return out
        }
        return null
    }
}
