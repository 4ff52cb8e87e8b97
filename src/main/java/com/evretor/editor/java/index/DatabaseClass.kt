/*
 * Reads a Java class lazily from an SQLite database. One query by enclosing name and simple name
 * fetches the class row, and each property reads its column from that shared cursor on first
 * access. Children come from separate queries for fields, methods, constructors and nested
 * classes, and members of the superclass and interfaces are added to them. Supertypes are
 * Placeholder objects built from their stored names.
 */
package com.evretor.editor.java.index

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.evretor.app.util.lazy
import com.evretor.app.util.mutableLazy
import com.evretor.editor.java.index.DatabaseScheme.ClassEntry

import java.io.File

class DatabaseClass(context: JavaContext, override var qualifiedName: String, private val db: SQLiteDatabase) : JavaClass(context) {

    override var name: String by lazy { qualifiedName.substring(qualifiedName.lastIndexOf('.') + 1) }

    // Row of this class, looked up by its enclosing name and its simple name
    private val cursor: Cursor by lazy {
        // The qualified name must contain a dot; for "a.b.C" the parent column is matched against
        // "a.b" and the name column against "C".
        val upperClass = qualifiedName.substring(0, qualifiedName.lastIndexOf('.'))
        val query = "${ClassEntry.parentColumn}=? AND ${ClassEntry.nameColumn}=?"
        val projection = arrayOf(upperClass, name)
        val cursor = db.query(ClassEntry.tableName, null, query, projection, null, null, null, null)
        // The cursor stays positioned on the first matching row, which every column getter below
        // reads.
        if (!cursor.moveToNext()) {
            throw IllegalStateException("$qualifiedName not found")
        } else cursor
    }

    override var modifiers: Int by mutableLazy {
        val column = cursor.getColumnIndex(ClassEntry.modifiersColumn)
        cursor.getInt(column)
    }

    override var typeParameters: ArrayList<TypeParameter> by lazy {
        val column = cursor.getColumnIndex(ClassEntry.typeParametersColumn)
        val value = cursor.getString(column)
        DatabaseUtils.parseTypeParams(context, value)
    }

    override var superClass: JavaClass? by lazy {
        val column = cursor.getColumnIndex(ClassEntry.superClassColumn)
        val value = cursor.getString(column)
        value?.let { Placeholder(context, it) }
    }

    override var interfaces: HashSet<JavaClass> by lazy {
        val column = cursor.getColumnIndex(ClassEntry.interfacesColumn)
        // An empty column yields an empty set; otherwise names are split on commas with any
        // surrounding spaces, so "A , B" gives two placeholders.
        cursor.getString(column).takeIf { it.isNotEmpty() }?.split(Regex(" *, *"), 0)?.map { Placeholder(context, it) }?.toCollection(HashSet<JavaClass>()) ?: HashSet<JavaClass>()
    }

    override var info: String? by lazy {
        val column = cursor.getColumnIndex(ClassEntry.javaDocColumn)
        cursor.getString(column)
    }

    override var file: File? by lazy {
        val column = cursor.getColumnIndex(ClassEntry.fileColumn)
        val value = cursor.getString(column)
        // An empty stored path means no source file, so the property is null.
        if (!value.isEmpty()) {
            File(value)
        } else {
            null
        }
    }

    override val childSet: HashSet<JavaNode> by lazy {
        val interfaces = HashSet<JavaNode>()
        interfaces.addAll(DatabaseUtils.loadFields(context, qualifiedName, db))
        interfaces.addAll(DatabaseUtils.loadMethods(context, qualifiedName, db))
        interfaces.addAll(DatabaseUtils.loadConstructors(context, qualifiedName, db))
        // Loaded members are linked back to this class as their parent before nested classes are
        // added.
        for (node in interfaces) node.parentNode = this
        val columns = arrayOf(ClassEntry.nameColumn, ClassEntry.modifiersColumn)
        val query = "${ClassEntry.parentColumn}=?"
        val projection = arrayOf(qualifiedName)
        val cursor = db.query(ClassEntry.tableName, columns, query, projection, null, null, null, null)
        val column = cursor.getColumnIndex(ClassEntry.nameColumn)
        while (cursor.moveToNext()) {
            val name = cursor.getString(column)
            // Only the simple name is read here; each nested class runs its own row query when its
            // properties are first used.
            interfaces.add(DatabaseClass(context, "$qualifiedName.$name", db))
        }
        cursor.close()
        // Inherited members are merged in from the superclass and the interfaces, and the set is
        // built once on first access.
        interfaces.addAll(superClass?.children ?: ArrayList())
        for (clazz in this.interfaces) interfaces.addAll(inheritedFrom(clazz))
        interfaces
    }

    /**
     * The hash uses only the simple name plus the JavaClass class hash, so classes with the same
     * name in different packages share a hash code.
     */
    override fun hashCode() = name.hashCode() + JavaClass::class.java.hashCode()
}
