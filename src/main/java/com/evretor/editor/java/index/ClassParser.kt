package com.evretor.editor.java.index

import android.database.sqlite.SQLiteDatabase
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.regex.Pattern
import java.util.zip.ZipInputStream
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassVisitor
import org.objectweb.asm.FieldVisitor
import org.objectweb.asm.MethodVisitor
import org.objectweb.asm.Opcodes

/**
 * A parser for java class files and jar files. Uses ASM
 * for the low level java class file reading. If jar files are used
 * it uses jar entries and the ZipInputStream to provide the required
 * InputStream object
 *
 * @param db
 * The database inputs and outputs should be written to
 */
internal class ClassParser
/**
 * Creates a new parser for the specified database
 */
(
        /**
         * The database inputs and outputs should be written to
         */
        private val db: SQLiteDatabase) : ClassVisitor(Opcodes.ASM5) {

    /**
     * The context where all nodes should be added
     */
    private val context: JavaContext

    /**
     * The list containing all parsed classes
     */
    private val classes: ArrayList<JavaClass>

    /**
     * The file which is currently parsed
     */
    private lateinit var currentFile: File

    /**
     * The class which is currently parsed
     */
    private lateinit var currentClass: JavaClass

    /**
     * The parser prints status messages every time a class is added
     * while this is set to true. When it is set to false no messages
     * are printed. Per default this is set to false
     */
    private var verbose: Boolean = false

    init {
        this.context = JavaContext()
        this.classes = ArrayList<JavaClass>()
    }


    /**
     * Parses the specified class or jar file. If the file ends with
     * .class it is parsed by a normal [FileInputStream].
     * If the file ends with .jar the file is parsed by a
     * [ZipInputStream] with a surrounding [BufferedInputStream]
     *
     * @param input
     * * The file to parse, can be class or jar
     */
    @Throws(IOException::class)
    fun parse(input: File) {
        // Set before reading so every class visited from this input is tagged with this file.
        currentFile = input

        val filename = input.name
        if (filename.endsWith(".class")) {
            val stream = FileInputStream(input)
            this.readStream(stream)
        } else if (filename.endsWith(".jar")) {
            val stream = ZipInputStream(BufferedInputStream(FileInputStream(input)))
            try {
                while (true) {
                    // After nextEntry the zip stream is positioned at that entry's data, so
                    // ClassReader reads exactly one entry. Non-class entries are skipped.
                    val entry = stream.nextEntry ?: break
                    val name = entry.name
                    if (!name.endsWith(".class")) continue
                    readStream(stream)
                }
            } finally {
                try {
                    stream.close()
                } catch (e: IOException) {
                    // failures on closing are ignored
                }

            }
        } else {
            throw IllegalArgumentException("Only jar and class files can be parsed")
        }
    }

    @Throws(IOException::class)
    private fun readStream(input: InputStream) {
        // accept drives visit, visitField and visitMethod, which fill classes. Each class file is
        // then written in one transaction.
        val reader = ClassReader(input)
        reader.accept(this, 0)
        db.beginTransaction()
        try {
            for (javaClass in classes) {
                DatabaseUtils.insertClass(javaClass, false, db)
            }
            // Cleared so the next class file does not insert these classes again. If an insert
            // throws, endTransaction runs without success and the writes are rolled back.
            classes.clear()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    // Converts a JVM type descriptor. A single letter is a primitive. "[" prefixes are arrays,
    // resolved recursively, e.g. "[[I" is an array of an array of int. "L...;" is an object type.
    private fun parseType(desc: String): JavaType {
        if (desc.length == 1) {
            val p: JavaPrimitive
            when (desc[0]) {
                'Z' -> p = JavaPrimitive.getBoolean()
                'C' -> p = JavaPrimitive.getChar()
                'B' -> p = JavaPrimitive.getByte()
                'S' -> p = JavaPrimitive.getShort()
                'I' -> p = JavaPrimitive.getInt()
                'F' -> p = JavaPrimitive.getFloat()
                'J' -> p = JavaPrimitive.getLong()
                'D' -> p = JavaPrimitive.getDouble()
                'V' -> p = JavaPrimitive.getVoid()
                else -> throw IllegalArgumentException("Unknown type $desc")
            }
            return p
        } else if (desc.startsWith("[")) {
            val componentType = desc.substring(1)
            return JavaArray(context, parseType(componentType))
        } else if (desc.startsWith("L")) {
            val matcher = Pattern.compile("L(.*);").matcher(desc)
            matcher.find()
            val qualifiedName = matcher.group(1)
            // Package "/" and nested "$" separators both become ".", e.g. "Ljava/util/Map$Entry;"
            // gives "java.util.Map.Entry".
            val name = qualifiedName.replace("/|\\$".toRegex(), ".")
            return Placeholder(context, name)
        } else {
            throw IllegalArgumentException("Unknown type $desc")
        }
    }

    override fun visit(version: Int, access: Int, name: String, signature: String?,
                       superName: String?, interfaces: Array<String>) {
        currentClass = JavaClass(context)
        currentClass.file = currentFile
        currentClass.modifiers = access

        // Internal names use "/" for packages and "$" for nested classes. Both become ".".
        var qualifiedName = name.replace('/', '.')
        qualifiedName = qualifiedName.replace('$', '.')

        // the default package has no dot
        if (qualifiedName.contains(".")) {
            currentClass.qualifiedName = qualifiedName
        } else {
            qualifiedName = "default." + name
            currentClass.qualifiedName = qualifiedName
        }

        if (verbose) {
            println("Adding $qualifiedName")
        }

        // The simple name is the part after the last dot, e.g. "java.util.Map.Entry" gives
        // "Entry".
        if (qualifiedName.lastIndexOf('.') != -1) {
            qualifiedName = qualifiedName.substring(qualifiedName.lastIndexOf('.') + 1)
        }

        currentClass.name = qualifiedName

        // A generic signature carries type parameters and type arguments, so it is preferred.
        // Otherwise the raw superclass and interface names are used.
        if (signature != null) {
            SignatureParser.parseClass(signature, currentClass)
        } else {
            if (superName != null) {
                val superClassName = superName.replace('/', '.')
                currentClass.superClass = Placeholder(context, superClassName.replace('$', '.'))
            }
            for (interfaze in interfaces) {
                currentClass.addInterface(Placeholder(context, interfaze.replace('/', '.').replace('$', '.')))
            }
        }

        // ASM calls visit before the field and method callbacks, so those attach to this
        // currentClass.
        classes.add(currentClass)
    }

    override fun visitInnerClass(name: String, outerName: String?, innerName: String?, access: Int) {
    }

    override fun visitSource(source: String, debug: String?) {
    }

    override fun visitField(access: Int, name: String, desc: String, signature: String?,
                            value: Any?): FieldVisitor? {
        val field = JavaField(context)
        field.name = name
        field.modifiers = access

        if (signature != null) {
            SignatureParser.parseField(signature, field)
        } else {
            field.type = parseType(desc)
        }

        currentClass.addField(field)
        return null
    }

    override fun visitMethod(access: Int, name: String, desc: String, signature: String?,
                             exceptions: Array<String>?): MethodVisitor? {
        // "<init>" is a constructor. Other names starting with "<" (the static initializer
        // "<clinit>") are skipped.
        if (name == "<init>")
            return visitConstructor(access, name, desc, signature, exceptions)

        if (name.startsWith("<"))
            return null

        val method = JavaMethod(context)
        method.name = name
        method.modifiers = access

        if (signature != null) {
            SignatureParser.parseMethod(signature, method)
        } else {
            val parameters = parseParameters(desc)
            method.parameters = parameters

            // The return type follows ")", e.g. "(I[Ljava/lang/String;)V" gives "V".
            val returnTypeString = desc.substring(desc.indexOf(')') + 1)
            method.returnType = parseType(returnTypeString)
        }

        currentClass.addMethod(method)
        return null
    }

    fun visitConstructor(access: Int, name: String, desc: String, signature: String?,
                         exceptions: Array<String>?): MethodVisitor? {
        val constructor = JavaConstructor(context)
        constructor.modifiers = access

        if (signature != null) {
            SignatureParser.parseConstructor(signature, constructor)
        } else {
            val parameters = parseParameters(desc)
            constructor.parameters = parameters
        }

        currentClass.addConstructor(constructor)
        return null
    }

    private fun parseParameters(desc: String): ArrayList<JavaParameter> {
        val parametersString = desc.substring(desc.indexOf('(') + 1, desc.indexOf(')'))
        // Each match is optional "[" prefixes, then either an object type up to its first ";" or
        // one letter. "(I[Ljava/lang/String;J)" yields "I", "[Ljava/lang/String;" and "J".
        val parameterPattern = Pattern.compile("\\[*(L.*?;|\\w)")
        val matcher = parameterPattern.matcher(parametersString)

        val parameters = ArrayList<JavaParameter>()

        while (matcher.find()) {
            val paramDesc = matcher.group()
            val type = parseType(paramDesc)
            // Descriptors carry no parameter names, so every parameter gets "None".
            val param = JavaParameter(context, "None", type)
            parameters.add(param)
        }
        return parameters
    }

    companion object {

        /**
         * The main method of the class parser.
         * To parse some classes or jar files the following syntax can be used:
         * ClassParser &lt;INPUT FILE&gt; ...  &lt;DATABASE&gt;
         * Every file given as input will be interpreted as jar or class file
         * depending on its extension.
         * The last argument is the database.
         *
         * @param args
         * * The arguments to the program
         * *
         * @throws IOException    If an error occurred reading the files
         */
        @JvmStatic
        @Throws(IOException::class)
        fun main(args: Array<String>) {
            // Needs at least one input file plus the database path, which is always the last
            // argument.
            if (args.size < 2) {
                System.err.println("Invalid length of args")
                System.exit(1)
            }
            val db = DatabaseUtils
                    .openDatabase(args[args.size - 1],
                            SQLiteDatabase.ENABLE_WRITE_AHEAD_LOGGING)
            val parser = ClassParser(db)
            parser.verbose = true
            // Every argument except the last is an input file.
            for (i in 0..args.size - 1 - 1) {
                parser.parse(File(args[i]))
            }
        }
    }
}
