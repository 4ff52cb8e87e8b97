/*
 * Models a Java class, interface, enum or annotation type in the editor's index, with its
 * supertypes, type parameters and member nodes. Members are gathered through childSet, which
 * merges the class's own children with those of the superclass (skipped for interfaces) and of
 * each interface, recursively. The field, method, constructor and nested-class views all filter
 * that set. Name lookups go through findChild: "class" returns a synthesized field, and names
 * containing '(' are matched to a method by parameter count. The parent and superclass are
 * resolved lazily, and the superclass defaults to a java.lang.Object placeholder.
 */
package com.evretor.editor.java.index

import com.evretor.editor.findMatchingParen
import com.evretor.editor.splitOutsideIgnored
import java.io.File
import java.lang.reflect.Modifier
import java.util.regex.Matcher
import java.util.regex.Pattern

open class JavaClass(context: JavaContext) : JavaNode(context), JavaType, Parameterizable, Cloneable {
    private var ownChildren = HashSet<JavaNode>()
    private var ownQualifiedName: String? = null
    open var file: File? = null
    open var interfaces: HashSet<JavaClass> = HashSet(0)
    open var typeParameters: ArrayList<TypeParameter> = ArrayList(0)
    override var modifiers: Int = JavaModifier.getProtected()

    open var superClass: JavaClass? = null
        get() {
            if (field != null) return field
            // Object itself reports no superclass, which ends the inheritance chain. Any other
            // class with no explicit superclass gets a new Object placeholder on each read.
            if (parentNode == null && name == "Object") return null
            if (parentNode != null && qualifiedName == "java.lang.Object") return null
            return Placeholder(
                context,
                "java.lang.Object"
            ) as JavaClass
        }

    public override fun clone(): Any {
        return copy()
    }

    override var parentNode: JavaNode? = null
        get() {
            // The parent is resolved lazily from the qualified name prefix.
            if (field == null && ownQualifiedName != null) {
                // For example, "java.util.Map.Entry" looks up "java.util.Map" as its parent. The
                // result is cached in the backing field.
                field = context.findNode(
                        ownQualifiedName!!.substring(
                            0,
                            ownQualifiedName!!.lastIndexOf('.')
                        )
                    )
            }
            return field
        }

    override val childSet: HashSet<JavaNode>
        get() {
            if (!isInterface) {
                // Inherited members are added into ownChildren itself, so they stay there across
                // reads. Duplicates collapse by HashSet equality.
                ownChildren.addAll(inheritedFrom(superClass))
            }
            for (clazz in interfaces) ownChildren.addAll(inheritedFrom(clazz))
            return ownChildren
        }

    // A supertype that no index holds, such as a project class while its file is parsed, adds no
    // members.
    protected fun inheritedFrom(clazz: JavaClass?): Collection<JavaNode> =
        if (clazz == null || clazz is Placeholder && context.lookup(clazz.qualifiedName) == null) ArrayList()
        else clazz.childSet

    open val directChildren: Set<JavaNode>
        get() = childSet.filter { it.parentNode === this }.toSet()

    override var qualifiedName: String
        get() = ownQualifiedName ?: super.qualifiedName
        set(qualifiedName) {
            this.ownQualifiedName = qualifiedName
            // Keeps only the last segment: "java.util.Map.Entry" gives "Entry". With no dot,
            // lastIndexOf is -1, so the whole string is used.
            name = qualifiedName.substring(qualifiedName.lastIndexOf('.') + 1)
        }

    val fields: Collection<JavaField>
        get() = childSet.filterIsInstance(JavaField::class.java)

    val declaredFields: Collection<JavaField>
        get() = fields.filter { it.parentNode == this }

    val constructors: Collection<JavaConstructor>
        get() = childSet.filterIsInstance(JavaConstructor::class.java)
            .filter { it.parentNode == this }

    val methods: Collection<JavaMethod>
        get() = childSet.filterIsInstance(JavaMethod::class.java)

    val declaredMethods: Collection<JavaMethod>
        get() = methods.filter { it.parentNode == this }

    val classes: Collection<JavaClass>
        get() = childSet.filterIsInstance(JavaClass::class.java)

    val declaredClasses: Collection<JavaClass>
        get() = classes.filter { it.parentNode == this }

    open val isClass: Boolean
        get() = !isInterface && !isAnnotation && !isEnum

    open val isInterface: Boolean
        get() = Modifier.isInterface(modifiers)

    open val isAnnotation: Boolean
        get() = superClass?.qualifiedName == "java.lang.annotation.Annotation"

    open val isEnum: Boolean
        get() = superClass?.qualifiedName == "java.lang.Enum"

    open val superClassName: String?
        get() = superClass?.qualifiedName

    val membersWithClassField: Collection<JavaNode>
        get() {
            // Only public members are kept. A new static "class" field typed by a java.lang.Class
            // placeholder is appended on each call and is never stored among the children.
            val list = childSet.filter { it.isPublic }.toMutableList()

            val classField = JavaField(
                context,
                "class",
                Placeholder(context, "java.lang.Class") as JavaType
            )
            classField.modifiers =
                JavaModifier.getPublic() or JavaModifier.getStatic()
            classField.parentNode = this
            list.add(classField)
            return list
        }

    fun findMethod(args: String): ParameterizedType {
        // Splits on commas outside angle brackets, so "String, Map<K, V>" yields two arguments,
        // each resolved to a class.
        val arguments = args.splitOutsideIgnored(" *, *", "<>")
        val args0 = arrayListOf<JavaClass>()
        for (s: String in arguments) args0.add(context.resolveClass(s))
        return parameterize(args0)
    }

    fun parameterize(args: List<JavaClass>): ParameterizedType {
        return ParameterizedType(this, args)
    }

    fun addField(field: JavaField) {
        addChild(field)
    }

    fun addConstructor(constructor: JavaConstructor) {
        addChild(constructor)
    }

    fun addMethod(method: JavaMethod) {
        addChild(method)
    }

    fun findMethodByName(name: String): JavaMethod? {
        return methods.firstOrNull { it.name == name }
    }

    fun addInterface(interfaze: JavaClass) {
        interfaces.add(interfaze)
    }

    override fun findChild(name: String): JavaNode? {
        if (name == "class") {
            // Unlike membersWithClassField, this types the field with the class the context finds,
            // not a placeholder.
            val classField = JavaField(
                context,
                "class",
                context.findClass("java.lang.Class") as JavaClass
            )
            classField.modifiers =
                JavaModifier.getPublic() or JavaModifier.getStatic()
            classField.parentNode = this
            return classField
        }
        if (!name.contains('(')) {
            val node = super.findChild(name)
            // A bare name never returns a method, so fields and nested classes are found by name
            // while methods need the "name(...)" form.
            return if (node is JavaMethod) null else node
        }
        return findMethodBySignature(name)
    }

    private fun findMethodBySignature(s: String): JavaMethod? {
        val sig = s
        val name = sig.substring(0, sig.indexOf('('))
        var params = sig.substring(1 + sig.indexOf('('), sig.lastIndexOf(')'))

        var builder: StringBuilder? = StringBuilder(params)

        // Empty nested parentheses so that their commas are not counted as separators.
        val pattern = Pattern.compile("\\([^)].*?\\)")
        // The pattern needs a non-')' character after '(', so an already emptied "()" no longer
        // matches and the loop ends.
        var matcher: Matcher = pattern.matcher(builder!!)

        while (matcher.find()) {
            // Deletes from just after '(' up to the closing paren that findMatchingParen locates,
            // so "f(x, y), z" becomes "f(), z".
            builder!!.delete(
                matcher.start() + 1,
                findMatchingParen(matcher.start(), builder!!)
            )
            matcher = pattern.matcher(builder!!)
        }

        params = builder.toString()
        var size = 0
        // Commas plus one gives the count: "int, String" gives 2, "int" gives 1 and an empty list
        // gives 0.
        for (c: Char in params) if (c == ',') size++
        if (size > 0) size++
        else if (params.isNotEmpty()) size++

        for (method: JavaMethod? in methods) {
            if (method!!.name != name) continue
            if (method.parameters.size != size) continue
            return method
        }
        // If no method has both the name and the count, the first method with the name is
        // returned, or null if there is none.
        return findMethodByName(name)
    }

    public override fun copy(): JavaClass {
        try {
            // The copy gets its own type-parameter list, interface set and child set, so adding to
            // one does not change the other.
            val copy = super.copy() as JavaClass
            copy.typeParameters = ArrayList(typeParameters)
            copy.interfaces = HashSet(interfaces)
            // The child set is copied after the inherited members have been merged into it.
            copy.ownChildren = HashSet(ownChildren)
            return copy
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
            // The failure is printed and then rethrown unchecked, so callers never see a checked
            // exception.
            throw RuntimeException(e)
        }
    }
}
