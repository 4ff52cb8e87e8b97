/*
 * Reads compiled classes with ASM and stores what it finds as JavaClass records in an SQLite
 * database. parseFile takes a single class file or walks every class entry of a jar. In
 * parseStream, ASM calls visit first, which creates the current clazz, then the field, method and
 * annotation callbacks that attach children to it. Finished classes wait in pendingClasses and are
 * saved in one transaction after each stream. Referenced types are kept as Placeholder objects
 * named by their dotted path, and main runs the whole process from the command line.
 */
package com.daltalin.lang.java.index

import android.database.sqlite.SQLiteDatabase
import org.objectweb.asm.AnnotationVisitor
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassVisitor
import org.objectweb.asm.FieldVisitor
import org.objectweb.asm.MethodVisitor
import org.objectweb.asm.Opcodes
import unnamed.JavaArray
import unnamed.JavaClass
import unnamed.JavaClassFinder
import unnamed.JavaConstructor
import unnamed.JavaField
import unnamed.JavaParameter
import unnamed.SignatureParser
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.regex.Pattern
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream

/**
 * One JavaContext is shared by every type and member built by this parser.
 */
class ClassParser(private val database: SQLiteDatabase) : ClassVisitor(Opcodes.ASM5) {
    private val context: JavaContext
    private val pendingClasses: ArrayList<JavaClass>

    /**
     * Replaced on each visit call, then read by the field, method and annotation callbacks that
     * ASM makes afterwards for the same class.
     */
    private lateinit var clazz: JavaClass
    private var verbose: Boolean = false

    private var sourceFile: File? = null

    init {

        this.context = JavaContext()
        this.pendingClasses = ArrayList()
    }

    @Throws(IOException::class)
    fun parseFile(file: File) {

        this.sourceFile = file

        if(file.name.endsWith(".class")) {
            parseStream(FileInputStream(file))
        }
        else if (file.name.endsWith(".jar")) {
            val jar = ZipInputStream(BufferedInputStream(FileInputStream(file)))
            try {
                var entry: ZipEntry? = jar.nextEntry
                while (entry != null) {
                    if (entry.name.endsWith(".class")) {
                        // A ZipInputStream ends reads at the end of the current entry, so each
                        // class entry is parsed in turn from the same stream.
                        parseStream(jar)
                    }
                    entry = jar.nextEntry
                }
            }
            finally {
                try {
                    jar.close()
                }
                catch (ignore: IOException) {
                }
            }
        }
        else {
            throw IllegalArgumentException("Only jar and class files can be parsed")
        }

    }

    @Throws(IOException::class)
    fun parseStream(stream: InputStream) {
        val reader = ClassReader(stream)

        // Options 0 asks ASM for a full read, but the callbacks below look only at declarations
        // and annotations.
        reader.accept(this, 0)

        // Classes queued by this read are written in one transaction and the queue is then
        // cleared. If a save throws, the transaction ends without being marked successful and the
        // queue keeps its items.
        database.beginTransaction()
        try {
            for (clazz in pendingClasses) {
                JavaClassFinder.saveClass(clazz, false, database)
            }
            pendingClasses.clear()
            database.setTransactionSuccessful()
        }
        finally {
            database.endTransaction()
        }
    }


    override fun visit(version: Int, access: Int, name: String, signature: String?, superName: String?, interfaces: Array<String>) {


        clazz = JavaClass(context)
		clazz.setSourceFile(sourceFile)

        clazz.flags = access

        // Inner class separators become dots too, so a/b/Outer$Inner gives the qualified name
        // a.b.Outer.Inner and the simple name Inner. A class with no package, such as Foo, becomes
        // default.Foo with the name Foo.
        var qualifiedName = name.replace('/', '.').replace('$', '.')
        // Classes in the default package get a "default." prefix
        if (!qualifiedName.contains(".")) {
            qualifiedName = "default.$name"
        }
        clazz.qualifiedName = qualifiedName
        if (verbose) {
            println("Adding $qualifiedName")
        }

        if (qualifiedName.lastIndexOf('.') != -1) {
            qualifiedName = qualifiedName.substring(qualifiedName.lastIndexOf('.') + 1)
        }
        clazz.name = qualifiedName

        // A generic signature, when present, goes to SignatureParser. Otherwise the plain
        // superclass and interface names are stored as placeholders.
        if (signature != null) {
            SignatureParser.parse(signature, clazz)
        }
        else {
            if (superName != null) {
                clazz.setSuperClass(
                    Placeholder(context, superName.replace('/', '.').replace('$', '.')))
            }
            for (interfaceName in interfaces) {
                clazz.addInterface(
                    Placeholder(
                        context,
                        interfaceName.replace('/', '.').replace('$', '.')))
            }
        }


        pendingClasses.add(clazz)


    }

    /**
     * If the class has an annotation whose type name is Deprecated, the class gets
     * setEnabled(true). Annotation values are never read, because null is returned.
     */
    override fun visitAnnotation(descriptor: String, visible: Boolean): AnnotationVisitor? {

        val cls = parseType(descriptor) as JavaClass

        if (cls.name == "Deprecated") {
            clazz.setEnabled(true)
        }

        return null
    }

    /**
     * The field is added to the current clazz, and its own annotation visitor applies the same
     * Deprecated check.
     */
    override fun visitField(access: Int, name: String, desc: String, signature: String?, value: Any?): FieldVisitor? {

        val field = JavaField(context)
        field.name = name
        field.flags = access

        if (signature != null) {
            SignatureParser.parse(signature, field)
        }
        else {
            field.type = parseType(desc)
        }

        clazz.addChild(field)


        return object : FieldVisitor(Opcodes.ASM5) {

            override fun visitAnnotation(descriptor: String, visible: Boolean): AnnotationVisitor? {
                val type = parseType(descriptor)
                if ((type as JavaClass).name == "Deprecated") {
                    field.setEnabled(true)
                }
                return null
            }
        }
    }

    fun parseParameters(desc: String): ArrayList<JavaParameter> {

        // Only the text between the brackets is matched, so (I[Ljava/lang/String;J)V yields I,
        // [Ljava/lang/String; and J, each becoming an unnamed JavaParameter.
        val paramsList = desc.substring(desc.indexOf('(') + 1, desc.indexOf(')'))

        val p = Pattern.compile("\\[*(L.*?;|\\w)")
        val param = p.matcher(paramsList)

        val params = ArrayList<JavaParameter>()
        while (param.find()) {
            params.add(JavaParameter(context, null, parseType(param.group())))
        }
        return params
    }
	
    /**
     * Builds a JavaConstructor with no name set, from the generic signature if there is one,
     * otherwise from the descriptor's parameters.
     */
    fun visitConstructor(access: Int, name: String, desc: String, signature: String?, exceptions: Array<String>?): MethodVisitor? {

        val constr = JavaConstructor(context)
        constr.setFlags(access)
        if (signature != null) {
            SignatureParser.parse(signature, constr)
        }
        else {
            constr.setParameters(parseParameters(desc))
        }

        clazz.addChild(constr)
        return object : MethodVisitor(Opcodes.ASM5) {

            override fun visitAnnotation(descriptor: String, visible: Boolean): AnnotationVisitor? {
                val type = parseType(descriptor)
                if ((type as JavaClass).name == "Deprecated") {
                    constr.setEnabled(true)
                }
                return null
            }
        }
    }

    override fun visitMethod(access: Int, name: String, desc: String, signature: String?, exceptions: Array<String>?): MethodVisitor? {



        // <init> is handled as a constructor, and other names starting with '<', such as the
        // static initializer <clinit>, are skipped.
        if (name == "<init>") {
            return visitConstructor(access, name, desc, signature, exceptions)
        }

        if (name.startsWith("<")) {
            return null
        }
		
        val method = JavaMethod(context)
        method.name = name
        method.setFlags(access)
		 
        if (signature != null) {
            SignatureParser.parse(signature, method)
        }
        else {
            method.setParameters(parseParameters(desc))

            // The return type is whatever follows ')', for example V for void in (I)V.
            val returnType = desc.substring(desc.indexOf(')') + 1)
            method.setReturnType(parseType(returnType))
        }

        clazz.addChild(method)


        return object : MethodVisitor(Opcodes.ASM5) {
            override fun visitAnnotation(descriptor: String, visible: Boolean): AnnotationVisitor? {

                val type = parseType(descriptor)

                if ((type as JavaClass).name == "Deprecated") {
                    method.setEnabled(true)
                }
                return null
            }
        }
    }

    override fun visitInnerClass(name: String, outerName: String?, innerName: String?, access: Int) {

    }

    override fun visitSource(source: String, debug: String?) {

    }


    private fun parseType(desc: String): JavaType {
        var desc = desc

        if (desc.length == 1) {

            when (desc[0]) {
                'V' -> return JavaPrimitive.voidType()
                'J' -> return JavaPrimitive.longType()
                'S' -> return JavaPrimitive.shortType()
                'I' -> return JavaPrimitive.intType()
                'F' -> return JavaPrimitive.floatType()
                'D' -> return JavaPrimitive.doubleType()
                'B' -> return JavaPrimitive.byteType()
                'Z' -> return JavaPrimitive.booleanType()
                'C' -> return JavaPrimitive.charType()
                else -> throw IllegalArgumentException("Unknown type $desc")
            }

        }
        else if (desc.startsWith("[")) {
            return JavaArray(context, parseType(desc.substring(1)))
        }
        else if (desc.startsWith("L")) {
            val p = Pattern.compile("L(.*);")
            val m = p.matcher(desc)
            m.find()
            desc = m.group(1)

            desc = desc.replace("/|\\$".toRegex(), ".")

            return Placeholder(context, desc)
        }

        // Anything else, including an empty descriptor, is rejected.
        throw IllegalArgumentException("Unknown type $desc")

    }

    companion object {

        @JvmStatic
        @Throws(IOException::class)
        fun main(args: Array<String>) {

            // The last argument is the database path and all earlier ones are class or jar files.
            // With fewer than two arguments the program exits with status 1.
            if (args.size < 2) {
                System.err.println("Invalid length of args")
                System.exit(1)
            }
            val db = JavaClassFinder.openDatabase(args[args.size - 1], 536870912)
            val parser = ClassParser(db)
            parser.verbose = true
            for (i in 0 until args.size - 1) {
                parser.parseFile(File(args[i]))

            }
            db.close()
        }
    }
}
