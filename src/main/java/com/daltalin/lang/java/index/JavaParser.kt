/*
 * Turns Java source into the index's JavaFile model: parseFile reads a file into a string, parse2
 * parses it with ErrorTolerantParser, and parseUnit walks the syntax tree. parseUnit records the
 * package and imports, then converts each top-level type through convertMember into JavaClass,
 * JavaField, JavaMethod and JavaConstructor nodes. Type names are rendered to strings by
 * typeToString and resolveTypeName, then handed to the JavaContext for lookup. The fields
 * compilationUnit, sourceFile and sourceText hold the state of the file being parsed and are
 * overwritten by each parse. The companion's run saves every parsed class into a class database.
 */
package com.daltalin.lang.java.index

import android.annotation.TargetApi
import android.database.sqlite.SQLiteDatabase
import android.os.Build

import com.github.javaparser.ast.Modifier
import com.github.javaparser.ast.type.PrimitiveType

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.EnumSet
import java.util.regex.Pattern

import unnamed.AnnotationDecl
import unnamed.AnnotationMemberDecl
import unnamed.ArrayType
import unnamed.BodyDeclaration
import unnamed.ClassDecl
import unnamed.ClassType
import unnamed.CompilationUnit
import unnamed.ConstructorDecl
import unnamed.EnumConstantDecl
import unnamed.EnumDecl
import unnamed.FieldDecl
import unnamed.ImportDecl
import unnamed.IoUtils
import unnamed.JavaClass
import unnamed.JavaClassFinder
import unnamed.JavaConstructor
import unnamed.JavaField
import unnamed.JavaFile
import unnamed.JavaParameter
import unnamed.MethodDecl
import unnamed.PackageDecl
import unnamed.ParameterNode
import unnamed.QualifiedType
import unnamed.StringUtils
import unnamed.Type
import unnamed.TypeParamNode
import unnamed.TypeResolver
import unnamed.VoidType

@TargetApi(Build.VERSION_CODES.N)
class JavaParser(val context: JavaContext = JavaContext()) {
  /**
   * Set by parseUnit; each convert method registers its node here, and resolveTypeName reads its
   * package and main class.
   */
  private var compilationUnit: JavaFile? = null
  /**
   * Set only by parseFile; parse2 and parseUnit leave it as is, so the sibling-file lookup in
   * resolveTypeName is skipped while it is null and otherwise uses the last file read.
   */
  private var sourceFile: File? = null
  /**
   * Full source of the current unit; resolveTypeName dereferences it with !!, so type resolution
   * only works after parseUnit has stored it.
   */
  private var sourceText: String? = null

  @Throws(IOException::class)
  fun parseFile(file: File): JavaFile {
    // Stored before reading so that classes converted from this file and sibling-file lookups can
    // see it.
    sourceFile = file

    var inStream: FileInputStream? = null

    try {
      inStream = FileInputStream(file)
      val outStream = ByteArrayOutputStream()
      // The whole file is buffered, then decoded by toString with the platform default charset.
      IoUtils.copy(inStream, outStream)
      return parse2(outStream.toString())
    } finally {
      // The finally block closes the stream whether parsing succeeds or throws; if opening failed
      // it is still null and nothing is closed.
      inStream?.close()
    }
  }

  fun parse2(text: String): JavaFile {
    // The !! turns a null parse result into a NullPointerException rather than an empty JavaFile.
    val cu = ErrorTolerantParser.instance.parseText(text)!!
    return parseUnit(cu, text)
  }

  fun parseUnit(cu: CompilationUnit, text: String): JavaFile {
    sourceText = text
    compilationUnit = JavaFile(context, text)

    setPackage(cu.packageDeclaration.orElse(null))

    addImports(cu.imports)

    // Each top-level declaration yields a list, and only its first node is added, cast to
    // JavaClass; convertMember returns one node for class, annotation and enum declarations.
    for (type in cu.types) {
      val classes = convertMember(type)
      compilationUnit!!.addClass(classes[0] as JavaClass)
    }

    return compilationUnit!!
  }

  private fun convertParameters(parameters: MutableList<ParameterNode>): ArrayList<JavaParameter> {
    val retval = ArrayList<JavaParameter>()
    for (parameter in parameters) {
      val p = JavaParameter(context)
      p.setName(parameter.getNameAsString())

      val type = parameter.getType()
      p.setType(resolveType(type))

      p.setVarargs(parameter.isVarArgs)
      retval.add(p)
    }

    return retval
  }

  private fun convertTypeParameters(list: MutableList<TypeParamNode>): ArrayList<TypeParameter> {
    val retval = ArrayList<TypeParameter>()
    for (decl in list) {
      val param = TypeParameter(context)
      param.setName(decl.nameAsString)
      // Each bound is resolved to a JavaClass; for <T extends Comparable<T>> one bound is added.
      for (bound in decl.typeBound) {
        param.addBound(resolveClass(bound))
      }

      retval.add(param)
    }

    return retval
  }

  fun resolveType(type: Type?): JavaType {
    val typeString = typeToString(type)
    return context.resolveType(typeString)
  }

  /**
   * Builds the string that JavaContext.resolveType looks up: class types go through
   * resolveTypeName, primitives and void map to their keywords, and arrays recurse on the element
   * type.
   */
  private fun typeToString(type: Type?): String {
    return when (type) {
      is ClassType, is QualifiedType -> resolveTypeName(type.toString())
      is PrimitiveType -> {
        val prim = type.type
        when (prim) {
          PrimitiveType.Primitive.BYTE -> "byte"
          PrimitiveType.Primitive.SHORT -> "short"
          PrimitiveType.Primitive.INT -> "int"
          PrimitiveType.Primitive.LONG -> "long"
          PrimitiveType.Primitive.FLOAT -> "float"
          PrimitiveType.Primitive.DOUBLE -> "double"
          PrimitiveType.Primitive.BOOLEAN -> "boolean"
          PrimitiveType.Primitive.CHAR -> "char"
        }
      }
      is VoidType -> "void"
      is ArrayType -> {
        // Example: element type int with arrayCount 2 gives "int[][]".
        val elemType = typeToString(type.elementType)
        // Each array dimension adds one "[]" suffix to the element type.
        if (type.arrayCount != 0) elemType + "[]".repeat(type.arrayCount)
        else elemType
      }
      else -> type.toString()
    }
  }

  // Handles these things:
  // > lang.Object
  // > java.lang.Object
  // > Object
  // > HashMap<K, V>
  // > HashMap<java.lang.String, V>
  // > HashMap<? extends V, ?>
  // > Map<java.lang.Entry<K, V>>
  private fun resolveTypeName(name: String): String {
    // Primitive names need no lookup and are returned unchanged.
    if (JavaPrimitive.isPrimitive(name)) {
      return name
    }

    // Array type: resolve the part before the last '[' and append a single dimension
    if (".*?\\[.*?\\]".toRegex().matches(name)) {
      // Example: "String[]" is cut at the last '[' into "String", which is resolved recursively
      // before "[]" is appended.
      val index = name.lastIndexOf('[')
      val elemTypeName = name.substring(0, index)
      return resolveTypeName(elemTypeName) + "[]"
    }

    if (".+<.+>".toRegex().matches(name)) {
      // The base runs up to the first '<' and the arguments up to the last '>', so nested generics
      // stay inside typeParams; for "Map<K, Entry<K, V>>" the base is "Map" and the arguments are
      // "K, Entry<K, V>".
      val baseType = name.substring(0, name.indexOf('<'))
      val typeParams = name.substring(name.indexOf('<') + 1, name.lastIndexOf('>')).trim { it <= ' ' }

      val resolvedName = StringBuilder()
      resolvedName.append(resolveTypeName(baseType)).append('<')

      if (typeParams.isNotEmpty()) {
        // Each piece from StringUtils.split is resolved recursively and followed by ", "; the
        // delete then removes the final two-character separator.
        val params = StringUtils.split(typeParams, " *, *", "<>")
        for (p in params) {
          resolvedName.append(resolveTypeName(p)).append(", ")
        }
        resolvedName.delete(resolvedName.length - 2, resolvedName.length)
      }

      resolvedName.append('>')

      return resolvedName.toString()
    }

    // Wildcards: "? extends Number" keeps its operator and resolves only the bound, while a bare
    // "?" or text after '?' without extends or super returns "?".
    if ("\\?( +.+)?".toRegex().matches(name)) {
      val m = Pattern.compile("""\? +(extends|super) +(.+)""").matcher(name)
      return if (m.find()) {
        val operator = m.group(1)
        val boundType = m.group(2)
        "? $operator ${resolveTypeName(boundType)}"
      } else {
        "?"
      }
    }

    // Lookup order for a plain name: TypeResolver against the source text, then java.lang in the
    // database index, then a same-named .java file next to the source, then a class or interface
    // declared in the text, and finally the name unchanged.
    val cl = TypeResolver.resolve(context, sourceText!!, name)
    if (cl != null) {
      return cl
    }

    if (DatabaseIndex.instance.hasClass("java.lang.$name")) {
      return "java.lang.$name"
    }

    if (sourceFile != null) {
      val directory = sourceFile!!.parent
      if (File(directory, "$name.java").exists()) {
        // A sibling file is taken to belong to the same package as this unit.
        return "${compilationUnit!!.packageName}.$name"
      }
    }

    // Type declared inside this source file
    val pattern = Pattern.compile("(class|interface) +$name")
    // A match anywhere in the text is treated as a type nested in the main class, so "class Inner"
    // in pkg.Outer gives "pkg.Outer.Inner"; with no main class set, the package and class names
    // come from the raw text via StringUtils.
    if (pattern.matcher(sourceText!!).find()) {
      if (compilationUnit!!.mainClass != null) {
        return "${compilationUnit!!.packageName}.${compilationUnit!!.mainClass!!.name}.$name"
      } else {
        val className = "${StringUtils.packageName(sourceText!!)}.${StringUtils.className(sourceText!!)}.$name"
        return className
      }
    }

    return name
  }

  private fun setPackage(decl: PackageDecl?) {
    if (decl != null) {
      compilationUnit!!.setPackage(decl.getNameAsString())
    } else {
      // Files without a package declaration are recorded under the package name "default".
      compilationUnit!!.setPackage("default")
    }
  }

  private fun addImports(imports: MutableList<ImportDecl>) {
    for (imp in imports) {
      var name = imp.nameAsString
      if (imp.isAsterisk) {
        // Wildcard imports keep the suffix, so an asterisk import of java.util is stored as
        // "java.util.*".
        name += ".*"
      }

      compilationUnit!!.addImport(JavaImport(name))
    }
  }

  /**
   * A field declaration can give several JavaFields and each other handled kind gives one node;
   * unhandled kinds log and return an empty list before comments or annotations are read.
   */
  private fun convertMember(decl: BodyDeclaration<*>): List<JavaNode> {
    val nodes = ArrayList<JavaNode>()

    when (decl) {
      is ClassDecl -> nodes.add(convertClass(decl))
      is AnnotationDecl -> nodes.add(convertAnnotation(decl))
      is AnnotationMemberDecl -> nodes.add(convertAnnotationMethod(decl))
      is EnumDecl -> nodes.add(convertEnum(decl))
      is EnumConstantDecl -> nodes.add(convertEnumConstant(decl))
      is FieldDecl -> nodes.addAll(convertField(decl))
      is ConstructorDecl -> nodes.add(convertConstructor(decl))
      is MethodDecl -> nodes.add(convertMethod(decl))
      else -> {
        System.err.println("Can't parse ${decl.javaClass.simpleName}")
        return emptyList()
      }
    }

    val comment = decl.comment.orElse(null)
    // Only Javadoc comments are kept; the parsed text is trimmed and set on every node, so all
    // variables of one field declaration share it.
    if (comment != null && comment.isJavadoc) {
      val javadocComment = comment.asJavadocComment()
      val javadoc = javadocComment.parse().toText()
      for (node in nodes) {
        node.setText(javadoc.trim())
      }
    }

    val isDeprecated = decl.annotations.any { it.nameAsString == "Deprecated" }
    if (isDeprecated) {
      for (node in nodes) {
        node.setEnabled(true)
      }
    }
    return nodes
  }

  private fun convertClass(classDecl: ClassDecl): JavaClass {
    val klass = JavaClass(context)
    klass.setSourceFile(sourceFile)
    klass.setName(classDecl.nameAsString)
    klass.setFlags(convertModifiers(classDecl.modifiers))

    val params = classDecl.typeParameters
    klass.setTypeParameters(convertTypeParameters(params))

    val extendedTypes = classDecl.extendedTypes
    for (i in 0 until extendedTypes.size) {
      val type = extendedTypes[i]
      // The first extended type becomes the superclass only when klass.isClass is true; otherwise,
      // as for an interface extending several types, each one is added as a supertype.
      if (i == 0 && klass.isClass) {
        klass.setSuperClass(resolveClass(type))
      } else {
        klass.addSuperType(resolveClass(type))
      }
    }

    for (itf in classDecl.implementedTypes) {
      klass.addSuperType(resolveClass(itf))
    }

    // Members are converted recursively, so nested classes, enums and annotations are built and
    // registered before the enclosing class is.
    for (decl in classDecl.members) {
      klass.addChild(convertMember(decl))
    }

    compilationUnit!!.register(klass, classDecl)

    return klass
  }

  private fun convertField(decl: FieldDecl): Collection<JavaField> {
    // Capacity 2 is only an initial size; "int a, b, c;" yields three fields sharing the same
    // flags.
    val vars = ArrayList<JavaField>(2)
    val flags = convertModifiers(decl.modifiers)
    for (varDecl in decl.variables) {
      val field = JavaField(context)
      field.setName(varDecl.nameAsString)
      field.setFlags(flags)
      field.setType(resolveType(varDecl.type))
      vars.add(field)
      compilationUnit!!.register(field, decl)
    }

    return vars
  }

  private fun convertConstructor(decl: ConstructorDecl): JavaConstructor {
    // No name is set on a constructor; only flags, type parameters and parameters are recorded.
    val ctor = JavaConstructor(context)
    ctor.setFlags(convertModifiers(decl.modifiers))

    val typeParams = decl.typeParameters
    ctor.setTypeParameters(convertTypeParameters(typeParams))

    val params = decl.parameters
    ctor.setParameters(convertParameters(params))

    compilationUnit!!.register(ctor, decl)

    return ctor
  }

  private fun convertMethod(decl: MethodDecl): JavaMethod {
    val method = JavaMethod(context)
    method.setName(decl.nameAsString)
    method.setFlags(convertModifiers(decl.modifiers))

    val typeParams = decl.typeParameters
    method.setTypeParameters(convertTypeParameters(typeParams))

    val params = decl.parameters
    method.setParameters(convertParameters(params))

    val returnType = decl.type
    method.setReturnType(resolveType(returnType))

    compilationUnit!!.register(method, decl)

    return method
  }

  private fun convertAnnotation(decl: AnnotationDecl): JavaClass {
    val klass = JavaClass(context)
    klass.setName(decl.nameAsString)
    klass.setFlags(convertModifiers(decl.modifiers))
    // Each annotation type gets a placeholder superclass for java.lang.annotation.Annotation
    // instead of a resolved class.
    klass.setSuperClass(Placeholder(context, "java.lang.annotation.Annotation"))

    val members = decl.members
    for (member in members) {
      klass.addChild(convertMember(member))
    }

    compilationUnit!!.register(klass, decl)

    return klass
  }

  private fun convertAnnotationMethod(decl: AnnotationMemberDecl): JavaMethod {
    val method = JavaMethod(context)
    method.setName(decl.nameAsString)

    val returnType = decl.type
    method.setReturnType(resolveType(returnType))
    // Annotation members are given the PUBLIC flag whatever modifiers the source shows.
    method.setFlags(java.lang.reflect.Modifier.PUBLIC)

    compilationUnit!!.register(method, decl)

    return method
  }

  private fun convertEnum(enumDecl: EnumDecl): JavaClass {
    val enum = JavaClass(context)
    enum.setSuperClass(Placeholder(context, "java.lang.Enum"))
    enum.setName(enumDecl.nameAsString)
    enum.setFlags(convertModifiers(enumDecl.modifiers))

    // Constants are added as children before the other members.
    val constants = enumDecl.entries
    for (constant in constants) {
      enum.addChild(convertEnumConstant(constant))
    }

    val members = enumDecl.members
    for (member in members) {
      enum.addChild(convertMember(member))
    }

    compilationUnit!!.register(enum, enumDecl)

    return enum
  }

  private fun convertEnumConstant(decl: EnumConstantDecl): JavaField {
    val field = JavaField(context)
    field.setName(decl.nameAsString)

    // The parent must be an EnumDecl: get() throws when no parent is set, and the cast fails for
    // any other parent.
    val enumDecl = decl.parentNode.get() as EnumDecl
    val enumName = enumDecl.nameAsString
    field.setType(Placeholder(context, enumName))
    // STATIC is 8 and PUBLIC is 1, so each enum constant carries flags 9.
    field.setFlags(java.lang.reflect.Modifier.STATIC or java.lang.reflect.Modifier.PUBLIC)

    compilationUnit!!.register(field, decl)

    return field
  }

  private fun resolveClass(type: Type?): JavaClass {
    val javaType = resolveType(type)
    // The cast throws ClassCastException when the context resolves to a JavaType that is not a
    // JavaClass.
    return javaType as JavaClass
  }

  private fun convertModifiers(mods: EnumSet<Modifier>): Int {
    var modifier = 0
    for (mod in mods) {
      // Each source modifier maps to its java.lang.reflect.Modifier bit and is ORed in; public
      // static gives 1 or 8 = 9, and modifiers with no case, such as default or strictfp, add 0.
      modifier = modifier or when (mod) {
        Modifier.PUBLIC -> java.lang.reflect.Modifier.PUBLIC
        Modifier.PRIVATE -> java.lang.reflect.Modifier.PRIVATE
        Modifier.PROTECTED -> java.lang.reflect.Modifier.PROTECTED
        Modifier.TRANSIENT -> java.lang.reflect.Modifier.TRANSIENT
        Modifier.FINAL -> java.lang.reflect.Modifier.FINAL
        Modifier.STATIC -> java.lang.reflect.Modifier.STATIC
        Modifier.ABSTRACT -> java.lang.reflect.Modifier.ABSTRACT
        Modifier.NATIVE -> java.lang.reflect.Modifier.NATIVE
        Modifier.SYNCHRONIZED -> java.lang.reflect.Modifier.SYNCHRONIZED
        Modifier.VOLATILE -> java.lang.reflect.Modifier.VOLATILE
        else -> 0
      }
    }

    return modifier
  }

  companion object {
    @JvmStatic
    @Throws(IOException::class)
    fun main(args: Array<String>) {
      run(args)
    }

    @Throws(IOException::class)
    fun run(args: Array<String>) {
      // At least one source file plus a database path is required; with fewer arguments the
      // process exits with status 1.
      if (args.size < 2) {
        System.err.println("Invalid length of args")
        System.exit(1)
      }
      // The last argument is the database path, opened with write-ahead logging; each earlier
      // argument is a source file.
      val db = JavaClassFinder.instance.openDatabase(args[args.size - 1], SQLiteDatabase.ENABLE_WRITE_AHEAD_LOGGING)
      val javac = JavaParser(JavaContext())
      // One parser instance is reused, so its per-file state is overwritten for each file in turn,
      // and each class of each file is saved into the same database.
      for (i in 0 until args.size - 1) {
        for (klass in javac.parseFile(File(args[i])).classes) {
          JavaClassFinder.instance.save(klass, db)
        }
      }
    }
  }
}
