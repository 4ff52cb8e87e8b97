/*
 * Builds index nodes from Java source by reading a file's text, parsing it with an error-tolerant
 * parser and walking the compilation unit: the package, then non-static imports, then each
 * top-level type and its members, recursively. Each member becomes a JavaClass, JavaMethod,
 * JavaConstructor or JavaField that is registered in the JavaFile being filled. Type references
 * are turned into strings, qualified by resolveTypeName and then looked up in the shared
 * JavaContext. The parser keeps per-file state in sourceFile, source and fileIndex, so the
 * member-parsing methods only work after parseUnit has set that state. The command-line entry
 * indexes several files into one database.
 */
package com.daltalin.lang.java.legacy.index

import com.daltalin.lang.java.index.DatabaseIndex
import com.daltalin.lang.java.index.JavaContext
import com.daltalin.lang.java.index.JavaImport
import com.daltalin.lang.java.index.JavaMethod
import com.daltalin.lang.java.index.JavaNode
import com.daltalin.lang.java.index.JavaPrimitive
import com.daltalin.lang.java.index.JavaType
import com.daltalin.lang.java.index.Placeholder
import com.daltalin.lang.java.index.TypeParameter
import com.evretor.legacy.javaparser.ast.type.PrimitiveType

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.lang.reflect.Modifier
import java.util.regex.Pattern

import unnamed.AnnotationDeclaration
import unnamed.AnnotationMemberDeclaration
import unnamed.ArrayType
import unnamed.AstTypeParameter
import unnamed.BodyDeclaration
import unnamed.ClassDeclaration
import unnamed.ClassOrInterfaceType
import unnamed.CompilationUnit
import unnamed.ConstructorDeclaration
import unnamed.EnumConstantDeclaration
import unnamed.EnumDeclaration
import unnamed.FieldDeclaration
import unnamed.ImportDeclaration
import unnamed.IoUtils
import unnamed.JavaClass
import unnamed.JavaClassFinder
import unnamed.JavaConstructor
import unnamed.JavaField
import unnamed.JavaFile
import unnamed.JavaParameter
import unnamed.MethodDeclaration
import unnamed.Name
import unnamed.PackageDeclaration
import unnamed.Parameter
import unnamed.QualifiedName
import unnamed.ReferenceType
import unnamed.StringUtils
import unnamed.Type
import unnamed.TypeResolver
import unnamed.VoidType

/**
 * One instance can parse many files in turn; every node it creates is built against the same
 * context, which is also where resolved type names are looked up.
 */
class JavaParser(val context: JavaContext = JavaContext()) {
    /**
     * Set only by parseFile; resolveTypeName uses its directory to look for sibling .java files,
     * and parseClass stores it on each class.
     */
    private var sourceFile: File? = null

    /**
     * Replaced by every parseUnit call; all methods that register nodes dereference it with !!, so
     * calling them before parseUnit throws NullPointerException.
     */
    private var fileIndex: JavaFile? = null

    /**
     * Reads the whole file into memory, decodes it with ByteArrayOutputStream.toString, which uses
     * the platform default charset, and parses the text; the finally block closes the stream even
     * when copying or parsing throws.
     */
    fun parseFile(file: File): JavaFile {
        sourceFile = file
        var it: FileInputStream? = null
        return try {
            it = FileInputStream(file)
            val stream = ByteArrayOutputStream()
            IoUtils.copy(it, stream)
            val str = stream.toString()
            parseText(str)
        } finally {
            it?.close()
        }
    }

    /**
     * Keeps parameter order; the varargs flag is copied separately because resolveType only sees
     * the declared type.
     */
    fun parseParameters(parameters: List<Parameter>): java.util.ArrayList<JavaParameter> {
        val list = java.util.ArrayList<JavaParameter>()
        parameters.forEach {
            val parameter = JavaParameter(context)
            val name = it.id.name
            parameter.name = name
            val type = it.type
            parameter.type = resolveType(type)
            parameter.setVarArgs(it.isVarArgs())
            list.add(parameter)
        }
        return list
    }

    fun parseTypeParameters(
        typeParameters: List<AstTypeParameter>
    ): java.util.ArrayList<TypeParameter> {
        val list = java.util.ArrayList<TypeParameter>()
        typeParameters.forEach {
            val parameter = TypeParameter(context)
            val name = it.name
            parameter.name = name
            val bounds = it.bounds
            // Each bound goes through resolveClass, so a bound that the context resolves to
            // something other than a JavaClass throws ClassCastException.
            bounds.forEach { bound ->
                val klass = resolveClass(bound)
                parameter.addBound(klass)
            }
            list.add(parameter)
        }
        return list
    }

    fun parseText(text: String): JavaFile {
        val tree = ErrorTolerantParser.instance.parseString(text)
        return parseUnit(tree, text)
    }

    /**
     * A null unit fails at once on the !! below.
     */
    fun parseUnit(unit: CompilationUnit?, str: String): JavaFile {
        // Must be set before any member is parsed, because resolveTypeName reads source with !!.
        source = str
        fileIndex = JavaFile(context, str)
        parsePackage(unit!!.packageDeclaration)
        parseImports(unit.imports)
        val members = unit.types
        members.forEach {
            val nodes = parseBodyDeclaration(it)
            // Each top-level declaration yields one node here. An unsupported kind yields an empty
            // list, and nodes[0] then throws IndexOutOfBoundsException. Classes, annotation types
            // and enums have already been registered with their declaration inside their own parse
            // method.
            fileIndex!!.addClass(nodes[0] as JavaClass)
        }
        return fileIndex!!
    }

    /**
     * Full text of the current compilation unit; TypeResolver reads it, and the last fallback in
     * resolveTypeName searches it for declarations.
     */
    private var source: String? = null

    fun resolveType(type: Type): JavaType {
        val typeName = typeToString(type)
        return context.resolveType(typeName)
    }

    /**
     * Class and reference types go through resolveTypeName on their printed form, so generic
     * arguments get qualified too; e.g. an ArrayType with component int and arrayCount 2 gives
     * "int" plus two "[]", which is "int[][]".
     */
    fun typeToString(type: Type): String {
        if (type is ClassOrInterfaceType || type is ReferenceType) {
            return resolveTypeName(type.toString())
        } else if (type is PrimitiveType) {
            return when (type.type) {
                PrimitiveType.Primitive.Boolean -> "boolean"
                PrimitiveType.Primitive.Byte -> "byte"
                PrimitiveType.Primitive.Char -> "char"
                PrimitiveType.Primitive.Double -> "double"
                PrimitiveType.Primitive.Float -> "float"
                PrimitiveType.Primitive.Int -> "int"
                PrimitiveType.Primitive.Long -> "long"
                PrimitiveType.Primitive.Short -> "short"
            }
        } else if (type is VoidType) {
            return "void"
        } else if (type is ArrayType) {
            var typeName = typeToString(type.componentType)
            // Adds one "[]" for each array dimension.
            for (i in 0..<type.arrayCount) {
                typeName += "[]"
            }
            return typeName
        }
        // Any other type kind is returned as printed, without resolution.
        return type.toString()
    }

    // TYPE can be one of:
    //   class
    //   fully-qualified-className
    //   import.*
    //   package.className
    //   package.className.innerClass
    //   innerClass
    fun resolveTypeName(shortName: String): String {
        // Branches are tried in order: primitive, array, generic, wildcard, then plain name. Only
        // the plain-name branch reaches the fallbacks below; the others return directly.
        var shortName = shortName
        var typeName: String? = null
        if (JavaPrimitive.isPrimitive(shortName)) {
            return shortName
        } else if (shortName.matches(".*?\\[.*?\\]".toRegex())) {
            val type = resolveTypeName(shortName.substring(0, shortName.lastIndexOf('[')))
            return "$type[]"
        } else if (shortName.matches(".+<.+>".toRegex())) { // generic type
            val type = resolveTypeName(shortName.substring(0, shortName.indexOf('<')))
            val sb = StringBuilder()
            sb.append(type).append('<')
            val types = shortName.substring(
                shortName.indexOf('<') + 1, shortName.lastIndexOf('>')
            ).trim { it <= ' ' }
            if (types.isNotEmpty()) {
                val split = StringUtils.split(types, " *, *", "<>")
                for (s in split) {
                    sb.append(resolveTypeName(s)).append(", ")
                }
                sb.delete(sb.length - 2, sb.length)
            }
            sb.append('>')
            return sb.toString()
        } else if (shortName.matches("\\?( +.+)?".toRegex())) { // wildcard
            // ?
            // ? super Name
            // ? extends Name
            val matcher = Pattern.compile("""\? +(extends|super) +(.+)""").matcher(shortName)
            return if (matcher.find()) {
                val keyword = matcher.group(1)
                typeName = matcher.group(2)
                "? $keyword " + resolveTypeName(typeName)
            } else {
                "?"
            }
        } else {
            // May return null, which sends the name through the fallbacks below.
            typeName = TypeResolver.resolve(context, source!!, shortName)
        }
        // Fallback order: the resolver's answer, a java.lang class known to DatabaseIndex, a
        // same-named .java file beside the source (qualified with this file's package), then a
        // class or interface declaration anywhere in the source text, treated as nested. Otherwise
        // the name comes back unchanged.
        if (typeName != null) {
            return typeName
        } else if (DatabaseIndex.instance.containsQualifiedName("java.lang.$shortName")) {
            return "java.lang.$shortName"
        } else if (sourceFile != null && File(sourceFile!!.parent, "$shortName.java").exists()) {
            return "${fileIndex!!.packageName}.$shortName"
        } else if (Pattern.compile("(class|interface) +$shortName").matcher(source!!).find()) {
            // A nested name is placed under the file's main class when one is known; otherwise the
            // package and class name are taken from the source text by StringUtils.
            if (fileIndex!!.mainClass != null) {
                return fileIndex!!.packageName + "." +
                        fileIndex!!.mainClass!!.name + "." + shortName
            }
            return StringUtils.packageName(source!!) + "." +
                    StringUtils.className(source!!) + "." + shortName
        }
        return shortName
    }

    /**
     * A file without a package declaration gets the literal package name "default".
     */
    fun parsePackage(n: PackageDeclaration?) {
        if (n != null) {
            fileIndex!!.packageName = n.name
        } else {
            fileIndex!!.packageName = "default"
        }
    }

    /**
     * Static imports are skipped; wildcard imports keep their ".*", e.g. import java.util.* is
     * stored as "java.util.*".
     */
    fun parseImports(imports: List<ImportDeclaration>?) {
        if (imports == null) return
        var str1: String
        for (n: ImportDeclaration in imports) {
            if (n.isStatic) continue
            str1 = this.qualifiedName(n.name)
            if (n.isAsterisk) {
                str1 += ".*"
            }
            fileIndex!!.addImport(
                JavaImport(str1)
            )
        }
    }

    /**
     * Converts a member declaration into index nodes and copies its comment
     * and deprecation onto them.
     */
    fun parseBodyDeclaration(bd: BodyDeclaration): List<JavaNode> {
        val impl = ArrayList<JavaNode>()
        if (bd is ClassDeclaration) {
            // Handle java modifiers for class/interface
            val klass = parseClass(bd)
            impl.add(klass)
        } else if (bd is AnnotationDeclaration) {
            val klass = parseAnnotationType(bd)
            impl.add(klass)
        } else if (bd is AnnotationMemberDeclaration) {
            val method = parseAnnotationMethod(bd)
            impl.add(method)
        } else if (bd is EnumDeclaration) {
            val klass = parseEnum(bd)
            impl.add(klass)
        } else if (bd is EnumConstantDeclaration) {
            val field = parseEnumConstant(bd)
            impl.add(field)
        } else if (bd is FieldDeclaration) {
            val fields = parseFields(bd)
            impl.addAll(fields)
        } else if (bd is ConstructorDeclaration) {
            val constructor = parseConstructor(bd)
            impl.add(constructor)
        } else if (bd is MethodDeclaration) {
            val method = parseMethod(bd)
            impl.add(method)
        } else {
            // Unsupported kinds are reported and return before comments and deprecation are
            // applied.
            System.err.println("Can't parse " + bd.javaClass.simpleName)
            return emptyList()
        }

        // One declaration can yield several nodes, e.g. "int a, b;" gives two fields, and each
        // gets the same trimmed comment; comments flagged invalid are ignored.
        val comment = bd.comment
        if (comment != null && !comment.isInvalid) {
            for (n in impl) {
                n.text = comment.content.trim()
            }
        }
        val annotations = bd.annotations
        for (annotation in annotations) {
            // Matches only an annotation whose name prints exactly as "Deprecated"; the loop stops
            // at the first match.
            if (annotation.name.toString() == "Deprecated") {
                for (n in impl) {
                    n.setDeprecated(true)
                }
                break
            }
        }
        return impl
    }

    fun parseClass(cd: ClassDeclaration): JavaClass {
        val jclass = JavaClass(context)
        jclass.sourceFile = sourceFile
        jclass.name = cd.name
        jclass.flags = cd.modifiers
        jclass.typeParameters = parseTypeParameters(cd.typeParameters)
        val size: Int
        // The first listed supertype becomes the superclass only when jclass.isClass holds;
        // otherwise every entry, like everything in cd.interfaces, is added as an interface.
        val superTypes = cd.getSuperClasses()
        size = superTypes.size
        for (idx in 0..<size) {
            val type = superTypes[idx]
            if (idx == 0 && jclass.isClass) {
                jclass.setSuperClass(resolveClass(type))
            } else {
                jclass.addInterface(resolveClass(type))
            }
        }
        for (type in cd.interfaces) {
            jclass.addInterface(resolveClass(type))
        }
        // Nested types recurse through parseBodyDeclaration, so each of them is registered with
        // fileIndex too.
        for (member in cd.members) {
            jclass.addMember(parseBodyDeclaration(member))
        }
        fileIndex!!.addClass(jclass, cd)
        return jclass
    }

    /**
     * Parses a field declaration.
     * Each declaration may have multiple field, separated by commas.
     */
    fun parseFields(fd: FieldDeclaration): Collection<JavaField> {
        val fields = ArrayList<JavaField>(2)
        val flags = fd.modifiers
        // The type is resolved once, and that single JavaType is shared by every variable in the
        // declaration.
        val type = resolveType(fd.type)
        for (vd in fd.variables) {
            val field = JavaField(context)
            field.name = vd.id.name
            field.flags = flags
            field.type = type
            fields.add(field)
            // Every variable is registered against the same declaration node fd.
            fileIndex!!.addField(field, fd)
        }
        return fields
    }

    /**
     * No name is set on the constructor; only flags, type parameters and parameters are copied.
     */
    fun parseConstructor(cd: ConstructorDeclaration): JavaConstructor {
        val constructor = JavaConstructor(context)
        constructor.flags = cd.modifiers
        constructor.typeParameters = parseTypeParameters(cd.typeParameters)
        constructor.parameters = parseParameters(cd.parameters)
        fileIndex!!.addConstructor(constructor, cd)
        return constructor
    }

    fun parseMethod(md: MethodDeclaration): JavaMethod {
        val method = JavaMethod(context)
        method.name = md.name
        method.flags = md.modifiers
        method.typeParameters = parseTypeParameters(md.typeParameters)
        method.parameters = parseParameters(md.parameters)
        method.returnType = resolveType(md.type)
        fileIndex!!.addMethod(method, md)
        return method
    }

    fun parseAnnotationType(ad: AnnotationDeclaration): JavaClass {
        val jclass = JavaClass(context)
        jclass.name = ad.name
        jclass.flags = ad.modifiers
        // Annotation types always get java.lang.annotation.Annotation as their superclass, through
        // a placeholder.
        jclass.setSuperClass(Placeholder(context, "java.lang.annotation.Annotation"))
        for (member in ad.members) {
            jclass.addMember(parseBodyDeclaration(member))
        }
        fileIndex!!.addClass(jclass, ad)
        return jclass
    }

    fun parseAnnotationMethod(amd: AnnotationMemberDeclaration): JavaMethod {
        val method = JavaMethod(context)
        method.name = amd.name
        method.returnType = resolveType(amd.type)
        // Annotation members are always indexed as public, whatever modifiers they declare.
        method.flags = Modifier.PUBLIC
        fileIndex!!.addMethod(method, amd)
        return method
    }

    fun parseEnum(ed: EnumDeclaration): JavaClass {
        val jclass = JavaClass(context)
        jclass.setSuperClass(Placeholder(context, "java.lang.Enum"))
        jclass.name = ed.name
        jclass.flags = ed.modifiers
        // Constants are added before other members and go straight to parseEnumConstant, so their
        // comments and deprecation are not copied as parseBodyDeclaration would.
        for (entry in ed.entries) {
            jclass.addMember(parseEnumConstant(entry))
        }
        for (member in ed.members) {
            jclass.addMember(parseBodyDeclaration(member))
        }
        fileIndex!!.addClass(jclass, ed)
        return jclass
    }

    fun parseEnumConstant(cd: EnumConstantDeclaration): JavaField {
        val field = JavaField(context)
        field.name = cd.name
        // The constant's parent must be an EnumDeclaration, or the cast throws; its type is a
        // placeholder holding the enum's simple name.
        val className = (cd.parentNode as EnumDeclaration).name
        field.type = Placeholder(context, className)
        // Every enum constant gets exactly these two flags.
        field.flags = Modifier.PUBLIC or Modifier.STATIC
        fileIndex!!.addField(field, cd)
        return field
    }

    /**
     * Recurses through qualifiers, e.g. a.b.c becomes qualifiedName(a.b) + ".c", which is "a.b.c".
     */
    fun qualifiedName(n: Name): String {
        var name = n.identifier
        if (n is QualifiedName) {
            name = qualifiedName(n.qualifier) + "." + name
        }
        return name
    }

    fun resolveClass(type: Type): JavaClass {
        // Throws ClassCastException when the context resolves the name to a non-class JavaType.
        return resolveType(type) as JavaClass
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            run(args)
        }

        fun run(args: Array<String>) {
            // Expects one or more source paths followed by the database path as the last argument;
            // fewer than two arguments exits with status 1.
            if (args.size < 2) {
                System.err.println("Invalid length of args")
                System.exit(1)
            }
            val db = JavaClassFinder.openDatabase(args[args.size - 1], 0x20000000)
            // A single parser, and so a single context, is shared by all files on the command
            // line.
            val parser = JavaParser()
            for (i in 0..<args.size - 1) {
                // Each file's classes are saved before the next file is parsed.
                val file = parser.parseFile(File(args[i]))
                for (klass in file.classes) {
                    JavaClassFinder.saveClass(klass, db)
                }
            }
        }
    }
}
