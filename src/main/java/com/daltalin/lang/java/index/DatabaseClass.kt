/*
 * Stands for a class stored in a SQLite class table, reading its row only when a detail is first
 * needed. Getters call loadFromDatabase, which queries by parent and simple name and sets the
 * backing fields through the setters. The outer class and interfaces become Placeholder objects.
 * Children are built once through a LazyValue from the stored fields, methods, constructors and
 * nested-class rows, plus the outer class's children.
 */
package com.daltalin.lang.java.index

import android.database.sqlite.SQLiteDatabase
import java.io.File
import unnamed.DatabaseContract.Tables.classTable
import unnamed.JavaClass
import unnamed.JavaClassFinder
import unnamed.LazyValue

internal class DatabaseClass(
    context: JavaContext,
    override var qualifiedName: String,
    private val database:SQLiteDatabase
) : JavaClass(context) {

    /**
     * For "a.b.C", lastIndexOf gives 3, so the name is "C"; with no dot it gives -1 and the whole
     * string is kept.
     */
    override var name: String = qualifiedName.substring(qualifiedName.lastIndexOf('.') + 1)

    private var loaded = false

    override var outerClass: JavaClass? = null
        get() {
            loadFromDatabase()
            return field
        }

    override var modifiers: Int
        get() {
            loadFromDatabase()
            return modifiersValue!!
        }
        set(value) {
            modifiersValue = value
        }
    override var comment: String? = null
        get() {
            loadFromDatabase()
            return field
        }
    override var typeParameters: ArrayList<TypeParameter>
        get() {
            loadFromDatabase()
            return typeParametersValue!!
        }
        set(value) { typeParametersValue = value }
    override var interfaces: HashSet<JavaClass>
        get() {
            loadFromDatabase()
            return interfacesValue!!
        }
        set(value){ interfacesValue = value }
    override var file: File? = null
        get() {
            loadFromDatabase()
            return field
        }

    // Reads this class's row once, on first access to any of its details.
    private fun loadFromDatabase() {
        if (loaded) return
        // Set before the query, so the load runs at most once, even if it throws.
        loaded = true
        val name = qualifiedName
        // For "a.b.C" the parent is "a.b"; a name with no dot makes this substring call throw.
        val parent = name.substring(0, name.lastIndexOf('.'))
        // The row is matched on parent and simple name, with a limit of "1", so at most one row is
        // read.
        database
            .query(
                classTable.tableName(),
                null,
                "${classTable.parentColumn()}=? AND ${classTable.nameColumn()}=?",
                arrayOf(parent, this.name),
                null,
                null,
                null,
                "1"
            ).use {
                if (!it.moveToNext())
                    throw IllegalStateException("$qualifiedName not found")
                modifiers = it.getInt(it.getColumnIndex(classTable.modifiersColumn()))
                val typeParameterTokens = it.getString(it.getColumnIndex(classTable.typeParametersColumn()))
                typeParameters = JavaClassFinder.parseTypeParameters(context, typeParameterTokens)
                val parentType: String? = it.getString(it.getColumnIndex(classTable.outerClassColumn()))
                outerClass = parentType?.let { Placeholder(context, it)}

                val interfaces = HashSet<JavaClass>()
                val interfaceType = it.getString(it.getColumnIndex(classTable.interfacesColumn()))
                // Splits on commas with optional spaces, so "A , B" gives two placeholders; an
                // empty column yields no placeholders.
                interfaces.addAll(interfaceType.split(" *, *".toRegex()).filter { it.isNotEmpty() }.map { Placeholder(context, it) })
                this.interfaces = interfaces

                this.comment = it.getString(it.getColumnIndex(classTable.commentColumn()))
                isEnabled = it.getInt(it.getColumnIndex(classTable.enabledColumn())) != 0
                val path = it.getString(it.getColumnIndex(classTable.filePathColumn()))
                // An empty path column means no source file, so file stays null.
                file = if (path.length > 0) File(path) else null
            }
    }

    /**
     * Only the simple name varies here, so same-named classes in different packages share a hash.
     */
    override fun hashCode(): Int {
        return name.hashCode() + JavaClass::class.java.hashCode()
    }

    /**
     * Backing values for getters that use !!, so each is null until it is loaded or set.
     */
    private var modifiersValue: Int? = null
    private var typeParametersValue: ArrayList<TypeParameter>? = null
    private var interfacesValue: HashSet<JavaClass>? = null
    /**
     * Built on the first read of children; each field, method and constructor found gets this
     * class as its parent.
     */
    private val childrenCache = LazyValue {
        val result = HashSet<JavaNode>()
        result.addAll(JavaClassFinder.findFields(context, qualifiedName, database))
        result.addAll(JavaClassFinder.findMethods(context, qualifiedName, database))
        result.addAll(JavaClassFinder.findConstructors(context, qualifiedName, database))
        result.forEach { it.setParent(this) }
        // Nested classes are rows whose parent column equals this qualified name; each becomes its
        // own lazily loaded DatabaseClass.
        database.query(classTable.tableName(),
            arrayOf(classTable.nameColumn(), classTable.modifiersColumn()),
            "${classTable.parentColumn()}=?",
            arrayOf(qualifiedName),
            null,
            null,
            null,
            null)
            .use {
                val nameIndex = it.getColumnIndex(classTable.nameColumn())
                while(it.moveToNext()) {
                    val simpleClassName = it.getString(nameIndex)
                    result.add(DatabaseClass(context, "$qualifiedName.$simpleClassName", database))
                }
                // Reading outerClass triggers this class's row load, and the outer class's
                // children are merged in.
                result.addAll(this.outerClass?.children ?: ArrayList(0))
            }
        return@LazyValue result
    }
    override val children: HashSet<JavaNode> by childrenCache
}
