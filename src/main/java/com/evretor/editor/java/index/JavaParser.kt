/*
 * Turns Java source text into JavaSource model objects whose classes, fields, constructors and
 * methods carry resolved type names. parseFile reads a file into a string and parseText runs
 * ErrorTolerantParser on it. parseUnit then records the package and imports and passes each
 * top-level type through convertMember, whose converters build nodes and register each with
 * source.putNode. Type references go through typeToString and resolveTypeName to become qualified
 * names, which context.resolveType turns into JavaType objects. The parser holds per-parse state
 * in sourceText, source and file; parseText leaves file as the last parseFile set it.
 */
package com.evretor.editor.java.index

import android.database.sqlite.SQLiteDatabase
import com.evretor.legacy.javaparser.ast.CompilationUnit
import com.evretor.legacy.javaparser.ast.ImportDeclaration
import com.evretor.legacy.javaparser.ast.PackageDeclaration
import com.evretor.legacy.javaparser.ast.body.AnnotationDeclaration
import com.evretor.legacy.javaparser.ast.body.AnnotationMemberDeclaration
import com.evretor.legacy.javaparser.ast.body.BodyDeclaration
import com.evretor.legacy.javaparser.ast.body.ClassOrInterfaceDeclaration
import com.evretor.legacy.javaparser.ast.body.ConstructorDeclaration
import com.evretor.legacy.javaparser.ast.body.EnumConstantDeclaration
import com.evretor.legacy.javaparser.ast.body.EnumDeclaration
import com.evretor.legacy.javaparser.ast.body.FieldDeclaration
import com.evretor.legacy.javaparser.ast.body.MethodDeclaration
import com.evretor.legacy.javaparser.ast.body.Parameter
import com.evretor.legacy.javaparser.ast.expr.NameExpr
import com.evretor.legacy.javaparser.ast.expr.QualifiedNameExpr
import com.evretor.legacy.javaparser.ast.type.ClassOrInterfaceType
import com.evretor.legacy.javaparser.ast.type.PrimitiveType
import com.evretor.legacy.javaparser.ast.type.ReferenceType
import com.evretor.legacy.javaparser.ast.type.Type
import com.evretor.legacy.javaparser.ast.type.VoidType
import com.evretor.legacy.javaparser.ast.type.WildcardType
import com.evretor.editor.getClassName
import com.evretor.editor.getPackageName
import com.evretor.editor.splitOutsideIgnored
import com.evretor.filemanager.FileManager
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.regex.Pattern

class JavaParser @JvmOverloads constructor(private val context: JavaContext = JavaContext()) {

    /**
     * Text of the unit being parsed; resolveTypeName searches it for imports and for class or
     * interface declarations.
     */
    private var sourceText: String? = null
    /**
     * JavaSource being filled; every converter writes to it through !!, so converters only work
     * after parseUnit has set it.
     */
    private var source: JavaSource? = null
    /**
     * Set only by parseFile; it is stored on converted classes and used to look for sibling .java
     * files in the same directory.
     */
    private var file: File? = null

    @Throws(IOException::class)
    fun parseFile(file: File): JavaSource {
        this.file = file
        // The whole file is buffered, and baos.toString() decodes it with the platform default
        // charset.
        FileInputStream(file).use { inputStream ->
            ByteArrayOutputStream().use { baos ->
                FileManager.copyStream(inputStream, baos)
                val text = baos.toString()
                return parseText(text)
            }
        }
    }

    fun parseText(text: String): JavaSource {
        return parseUnit(ErrorTolerantParser.parseText(text), text)
    }

    /**
     * unit is nullable but is dereferenced with !!, so a null unit throws NullPointerException.
     * sourceText and source must be set first, because the converters read them.
     */
    fun parseUnit(unit: CompilationUnit?, text: String): JavaSource {
        sourceText = text
        source = JavaSource(context, text)
        // Backticks are needed because package is a Kotlin keyword.
        handlePackage(unit!!.`package`)
        addImports(unit.imports)
        for (declaration in unit.types) {
            val list = convertMember(declaration)
            // Each top-level type yields exactly one node from convertMember. An unsupported
            // declaration gives an empty list and is skipped.
            if (list.isEmpty()) continue
            // Class, interface, annotation and enum declarations all convert to a JavaClass, so
            // the cast holds for those.
            source!!.addClass(list[0] as JavaClass)
        }
        return source!!
    }

    /**
     * With no package declaration the name "default" is used, and resolveTypeName later uses it as
     * the prefix for types found in sibling files.
     */
    private fun handlePackage(declaration: PackageDeclaration?) {
        if (declaration != null) {
            source!!.packageName = declaration.packageName
        } else {
            source!!.packageName = "default"
        }
    }

    /**
     * Static imports are skipped. For a wildcard import the name excludes the star, so "import
     * java.util.*" gives "java.util", stored as "java.util.*".
     */
    private fun addImports(list: List<ImportDeclaration>?) {
        if (list == null) return
        for (declaration in list) {
            if (!declaration.isStatic) {
                val expr = declaration.name
                var s = nameToString(expr)
                if (declaration.isAsterisk) s = "$s.*"
                source!!.addImport(JavaImport(s))
            }
        }
    }

    /**
     * A field declaration yields one node per declared variable, and each other supported kind
     * yields exactly one. An unsupported kind is reported on stderr and gives an empty list, so
     * callers add nothing.
     */
    private fun convertMember(declaration: BodyDeclaration): ArrayList<JavaNode> {
        val list = ArrayList<JavaNode>()
        if (declaration is ClassOrInterfaceDeclaration) {
            list.add(convertClass(declaration))
        } else if (declaration is AnnotationDeclaration) {
            list.add(convertAnnotation(declaration))
        } else if (declaration is AnnotationMemberDeclaration) {
            list.add(convertAnnotationMember(declaration))
        } else if (declaration is EnumDeclaration) {
            list.add(convertEnum(declaration))
        } else if (declaration is EnumConstantDeclaration) {
            list.add(convertEnumConstant(declaration))
        } else if (declaration is FieldDeclaration) {
            list.addAll(convertFields(declaration))
        } else if (declaration is ConstructorDeclaration) {
            list.add(convertConstructor(declaration))
        } else if (declaration is MethodDeclaration) {
            list.add(convertMethod(declaration))
        } else {
            System.err.println("Can't parse " + declaration.javaClass.simpleName)
            return ArrayList(0)
        }
        return list
    }

    /**
     * When jc.isClass holds, the first extends entry becomes the superclass. Otherwise every
     * extends entry is added as an interface, because an interface may extend several.
     */
    private fun convertClass(declaration: ClassOrInterfaceDeclaration): JavaClass {
        val jc = JavaClass(context)
        jc.file = file
        jc.name = declaration.name
        jc.modifiers = declaration.modifiers
        jc.typeParameters = convertTypeParameters(declaration.typeParameters)
        val list = declaration.extends
        val size = list.size
        for (i in 0 until size) {
            val type = list[i]
            if (i == 0 && jc.isClass) {
                jc.superClass = resolveClass(type)
            } else {
                jc.addInterface(resolveClass(type))
            }
        }
        for (type in declaration.implements) {
            jc.addInterface(resolveClass(type))
        }
        // Members, nested types included, go back through convertMember, so the whole tree is
        // converted recursively.
        for (member in declaration.members) {
            val list1 = convertMember(member)
            list1.forEach { jc.addChild(it) }
        }
        // The class is registered only after all its children, so nested nodes are registered
        // before their owner.
        source!!.putNode(jc, declaration)
        return jc
    }

    private fun convertTypeParameters(list: List<com.evretor.legacy.javaparser.ast.TypeParameter>): ArrayList<TypeParameter> {
        val list1 = ArrayList<TypeParameter>()
        for (parameter in list) {
            val parameter1 = TypeParameter(context)
            parameter1.name = parameter.name
            for (bound in parameter.typeBound) {
                parameter1.addBound(resolveClass(bound))
            }
            list1.add(parameter1)
        }
        return list1
    }

    /**
     * "int a, b;" gives two JavaFields with the same modifiers and the same resolved type; the
     * type is resolved once, and every field is registered against the same FieldDeclaration.
     */
    private fun convertFields(declaration: FieldDeclaration): Collection<JavaField> {
        val list = ArrayList<JavaField>(2)
        val modifiers = declaration.modifiers
        val type = declaration.type
        val type1 = resolveType(type)
        for (variableDeclarator in declaration.variables) {
            val field = JavaField(context)
            field.name = variableDeclarator.id.name
            field.modifiers = modifiers
            field.type = type1
            list.add(field)
            source!!.putNode(field, declaration)
        }
        return list
    }

    /**
     * No name is set on the constructor; only modifiers, type parameters and parameters are
     * copied.
     */
    private fun convertConstructor(declaration: ConstructorDeclaration): JavaConstructor {
        val constructor = JavaConstructor(context)
        constructor.modifiers = declaration.modifiers
        constructor.typeParameters = convertTypeParameters(declaration.typeParameters)
        constructor.parameters = convertParameters(declaration.parameters)
        source!!.putNode(constructor, declaration)
        return constructor
    }

    private fun convertMethod(declaration: MethodDeclaration): JavaMethod {
        val method = JavaMethod(context)
        method.name = declaration.name
        method.modifiers = declaration.modifiers
        method.typeParameters = convertTypeParameters(declaration.typeParameters)
        method.parameters = convertParameters(declaration.parameters)
        method.returnType = resolveType(declaration.type)
        source!!.putNode(method, declaration)
        return method
    }

    private fun convertParameters(list: List<Parameter>): ArrayList<JavaParameter> {
        val list1 = ArrayList<JavaParameter>()
        for (parameter in list) {
            val parameter1 = JavaParameter(context)
            parameter1.name = parameter.id.name
            parameter1.type = resolveType(parameter.type)
            parameter1.isVarargs = parameter.isVarArgs
            list1.add(parameter1)
        }
        return list1
    }

    /**
     * An annotation type becomes a JavaClass whose superclass is java.lang.annotation.Annotation;
     * unlike convertClass, it gets no file, type parameters or interfaces.
     */
    private fun convertAnnotation(declaration: AnnotationDeclaration): JavaClass {
        val jc = JavaClass(context)
        jc.name = declaration.name
        jc.modifiers = declaration.modifiers
        jc.superClass = Placeholder(context, "java.lang.annotation.Annotation")
        for (member in declaration.members) {
            val list = convertMember(member)
            list.forEach { jc.addChild(it) }
        }
        source!!.putNode(jc, declaration)
        return jc
    }

    /**
     * An annotation element becomes a parameterless method that is always PUBLIC, whatever
     * modifiers the source gave it.
     */
    private fun convertAnnotationMember(declaration: AnnotationMemberDeclaration): JavaMethod {
        val method = JavaMethod(context)
        method.name = declaration.name
        method.returnType = resolveType(declaration.type)
        method.modifiers = JavaModifier.PUBLIC
        source!!.putNode(method, declaration)
        return method
    }

    /**
     * Enum constants are added before the other members, so they come first among the children.
     */
    private fun convertEnum(declaration: EnumDeclaration): JavaClass {
        val jc = JavaClass(context)
        jc.superClass = Placeholder(context, "java.lang.Enum")
        jc.name = declaration.name
        jc.modifiers = declaration.modifiers
        for (enumConstantDeclaration in declaration.entries) {
            jc.addChild(convertEnumConstant(enumConstantDeclaration))
        }
        for (member in declaration.members) {
            convertMember(member).forEach { jc.addChild(it) }
        }
        source!!.putNode(jc, declaration)
        return jc
    }

    private fun convertEnumConstant(declaration: EnumConstantDeclaration): JavaField {
        val field = JavaField(context)
        field.name = declaration.name
        // Assumes the constant's parent node is its EnumDeclaration. The field type is a
        // Placeholder holding only the enum's simple name, not a qualified name.
        val enumDeclaration = declaration.parentNode as EnumDeclaration
        field.type = Placeholder(context, enumDeclaration.name)
        field.modifiers = JavaModifier.PUBLIC or JavaModifier.STATIC
        source!!.putNode(field, declaration)
        return field
    }

    /**
     * Recurses through qualifiers: for a.b.c the qualifier a.b gives "a.b", and the result is
     * "a.b.c".
     */
    private fun nameToString(expr: NameExpr): String {
        var s = expr.name
        if (expr is QualifiedNameExpr) {
            s = nameToString(expr.qualifier) + "." + s
        }
        return s
    }

    private fun resolveType(type: Type): JavaType {
        val typeName = typeToString(type)
        return context.resolveType(typeName)
    }

    /**
     * The cast throws ClassCastException if the context returns a JavaType that is not a
     * JavaClass.
     */
    private fun resolveClass(type: Type): JavaClass {
        return resolveType(type) as JavaClass
    }

    /**
     * Cases are tried in order: primitive, array, generic, wildcard, then a plain name looked up
     * by import, java.lang, sibling file and declarations in the text. A name nothing matches is
     * returned unchanged.
     */
    private fun resolveTypeName(typeName: String): String {
        if (JavaPrimitive.isPrimitiveName(typeName))
            return typeName
        var s = typeName

        // Only strings ending in ']' match. For "String[][]" the last '[' leaves "String[]", which
        // recurses down to "String", and one "[]" is added back at each level.
        if (s.matches(".*?\\[.*?\\]".toRegex())) {
            val bracket = s.lastIndexOf('[')
            val prefix = s.substring(0, bracket)
            val type = resolveTypeName(prefix)
            return "$type[]"
        }

        // "Map<String, List<Integer>>" gives prefix "Map" and inner text "String, List<Integer>".
        // The split ignores commas inside <>, each part is resolved recursively, and the parts are
        // joined with ", ".
        if (s.matches(".+<.+>".toRegex())) {
            val left = s.indexOf('<')
            val prefix = s.substring(0, left)
            val start = s.indexOf('<') + 1
            val end = s.lastIndexOf('>')
            var suffix = s.substring(start, end)
            suffix = suffix.trim { it <= ' ' }

            val builder = StringBuilder()
            builder.append(resolveTypeName(prefix))
            builder.append('<')
            if (suffix.isNotEmpty()) {
                val split = splitOutsideIgnored(suffix, " *, *", "<>")
                for (s1 in split) {
                    builder.append(resolveTypeName(s1))
                    builder.append(", ")
                }
                // Removes the ", " left after the last argument.
                builder.delete(builder.length - 2, builder.length)
            }
            builder.append('>')
            return builder.toString()
        }

        // A bare "?" returns "?". "? extends Number" keeps the keyword and resolves the bound.
        // Text that matches the outer pattern but has no extends or super also returns plain "?".
        if (s.matches("\\?( +.+)?".toRegex())) {
            val groups = Pattern.compile("\\? +(extends|super) +(.+)").matcher(s)
            return if (groups.find()) {
                val word = groups.group(1)
                val type = groups.group(2)
                "? $word " + resolveTypeName(type)
            } else "?"
        }

        val importType = ImportSearcher.findImport(context, sourceText!!, s)
        if (importType != null) return importType
        if (DatabaseIndex.coreIndex.hasNode("java.lang.$s"))
            return "java.lang.$s"
        // A file named after the type in the same directory is taken to be in this source's
        // package, so Foo becomes "pkg.Foo", or "default.Foo" when there is no package.
        if (file != null) {
            val parent = file!!.parent
            if (File(parent, "$s.java").exists()) {
                return "${source!!.packageName}.$s"
            }
        }

        // A name declared as a class or interface anywhere in the text is qualified under the main
        // class if one is set. Otherwise it uses the package and class names read from the text.
        val pattern = Pattern.compile("(class|interface) +$s\\b")
        if (pattern.matcher(sourceText!!).find()) {
            s = if (source!!.mainClass != null) {
                "${source!!.mainClass!!.qualifiedName}.$s"
            } else {
                "${getPackageName(sourceText!!)}.${getClassName(sourceText!!)}.$s"
            }
        }
        return s
    }

    /**
     * Class and wildcard types are resolved through their printed form, primitives map to their
     * keywords, and a reference type resolves its element type and then adds array suffixes.
     */
    private fun typeToString(type: Type): String {
        if (type is ClassOrInterfaceType || type is WildcardType)
            return resolveTypeName(type.toString())
        if (type is PrimitiveType) {
            return when (type.type) {
                PrimitiveType.Primitive.Byte -> "byte"
                PrimitiveType.Primitive.Short -> "short"
                PrimitiveType.Primitive.Int -> "int"
                PrimitiveType.Primitive.Long -> "long"
                PrimitiveType.Primitive.Float -> "float"
                PrimitiveType.Primitive.Double -> "double"
                PrimitiveType.Primitive.Boolean -> "boolean"
                PrimitiveType.Primitive.Char -> "char"
            }
        }
        if (type is VoidType)
            return "void"
        if (type is ReferenceType) {
            val s = typeToString(type.type)
            // Each array dimension adds one "[]".
            return if (type.arrayCount != 0) s + "[]".repeat(type.arrayCount) else s
        }
        // Any other Type is returned as printed, without resolution.
        return type.toString()
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun main(args: Array<String>) {
            // At least one source file and an output path are required; with fewer arguments the
            // process exits with status 1.
            if (args.size < 2) {
                System.err.println("Invalid length of args")
                System.exit(1)
            }
            // The last argument is the database path, and every earlier argument is a Java source
            // file.
            val output = args[args.size - 1]
            val db = DatabaseUtils.openDatabase(output, SQLiteDatabase.ENABLE_WRITE_AHEAD_LOGGING)
            // One parser is reused for every file; parseFile and parseUnit replace file,
            // sourceText and source on each call.
            val parser = JavaParser(JavaContext())
            for (i in 0 until args.size - 1) {
                val source = parser.parseFile(File(args[i]))
                // Each class the source collected through addClass is written to the database.
                for (target in source.classes) {
                    DatabaseUtils.insertClass(target, db)
                }
            }
        }
    }
}
