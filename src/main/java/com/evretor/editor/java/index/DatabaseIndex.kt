/*
 * Answers Java symbol lookups from a read-only SQLite index of classes, fields and methods.
 * Top-level children are the first segments of stored packages, wrapped as DatabasePackage nodes
 * that share this database handle. lookupNode splits a dotted name at its last dot into owner and
 * member, then tries class, package, field and method rows. If none match, resolveNestedClass
 * follows owner-class links and retries. A core index opened when the class loads is the fallback
 * other indexes use for owner classes they lack.
 */
package com.evretor.editor.java.index

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.evretor.app.core.AppContext
import com.evretor.editor.java.index.DatabaseScheme.ClassEntry
import com.evretor.editor.java.index.DatabaseScheme.FieldEntry
import com.evretor.editor.java.index.DatabaseScheme.MethodEntry
import com.evretor.editor.splitOutsideIgnored
import java.io.File

class DatabaseIndex(path: String) : JavaIndex() {
    /**
     * Passed to every DatabasePackage and DatabaseClass created here, so all of them read the same
     * file.
     */
    private val db = DatabaseUtils.openDatabase(path, SQLiteDatabase.OPEN_READONLY)

    init {
        name = File(path).name
    }

    override val children: Collection<JavaNode> get() = childSet

    override val childSet: HashSet<JavaNode>
        get() {
        // Holds the distinct first segments of all packages, e.g. rows in java.util and java.lang
        // both reduce to java; a package with no dot is kept whole.
        val set1 = HashSet<String>()

        val cur = db.query(
            true,
            ClassEntry.tableName(),
            arrayOf(ClassEntry.packageColumn()), null, null, null, null, null, null
        )

        val col = cur.getColumnIndex(ClassEntry.packageColumn())

        while (cur.moveToNext()) {
            val pkg = cur.getString(col)

            if (!pkg.contains(".")) {
                set1.add(pkg)
            } else {
                val sub = pkg.substring(0, pkg.indexOf('.'))
                set1.add(sub)
            }
        }
        cur.close()

        val ret = HashSet<JavaNode>()

        for (s in set1) {
            ret.add(DatabasePackage(context, s, db))
        }

        return ret
    }

    override fun findNode(qualifiedName: String): JavaNode? = lookupNode(qualifiedName, true)

    override fun hasNode(qualifiedName: String): Boolean = findNode(qualifiedName) != null

    /**
     * Tries, in order, a dotless package prefix, a signature containing ')', then class, package,
     * field and method rows, and returns the first hit. useResolver=false skips the nested-class
     * fallback, so calls from resolveNestedClass do not start another walk.
     */
    fun lookupNode(qualifiedName: String, useResolver: Boolean): JavaNode? {
        var name = qualifiedName
        var owner: String? = null

        if (qualifiedName.contains(".")) {
            owner = qualifiedName.substring(0, qualifiedName.lastIndexOf('.'))
            name = qualifiedName.substring(qualifiedName.lastIndexOf('.') + 1)
        }

        // With no dot, the name matches any package that starts with it (LIKE name%), e.g. java
        // matches java.util rows and yields a package node named java.
        if (owner == null) {
            val columns = arrayOf(ClassEntry.packageColumn())
            val where = ClassEntry.packageColumn() + " like ?"
            val args = arrayOf(name + "%")
            val cur =
                db.query(ClassEntry.tableName(), columns, where, args, null, null, null, "1")

            val query = cur.moveToNext()
            cur.close()

            return if (query) DatabasePackage(context, qualifiedName, db) else null
        }

        // The parenthesized part is removed before matching, so java.util.List.size() looks up
        // method size on owner java.util.List, and only the first matching row is returned.
        if (name.contains(")")) { // Method query

            // Search for method
            val sele = MethodEntry.ownerColumn() + "=? AND " + MethodEntry.nameColumn() + "=?"
            val arg = arrayOf(
                owner,
                name.replaceFirst("\\(.*\\)".toRegex(), "")
            )

            db.query(MethodEntry.tableName(), null, sele, arg, null, null, null, "1").use { cur ->
                while (cur.moveToNext()) {
                    return DatabaseUtils.readMethod(context, cur)
                }
            }

            return if (useResolver) resolveNestedClass(owner, name) else null
        }

        var node: JavaNode? = null

        /* Check if the name is a class */
        run {
            val clz = name
            val args = arrayOf(owner, clz)
            val columns = arrayOf(ClassEntry.modifiersColumn())

            // The owner is taken as the package and the member as the simple name, so
            // java.util.List matches package java.util, name List; the row's modifiers are copied
            // onto the node.
            val where = ClassEntry.packageColumn() + "=? AND " +
                    ClassEntry.nameColumn() + "=?"
            val cur = db.query(
                ClassEntry.tableName(),
                columns,
                where,
                args,
                null,
                null,
                null,
                "1"
            )

            val col = cur.getColumnIndex(ClassEntry.modifiersColumn())

            try {
                if (cur.moveToNext()) {
                    node = DatabaseClass(context, qualifiedName, db)
                    (node as DatabaseClass).modifiers = cur.getInt(col)
                    cur.close()

                    return node
                }
            } finally {
                cur.close()
            }

        }

        /* Check if the name is a package */
        run {
            val columns = arrayOf(ClassEntry.packageColumn())
            val where = ClassEntry.packageColumn() + "=? OR " + ClassEntry.packageColumn() + " like ?"
            // The package itself or a subpackage after a dot, so "java.ut" yields no package node.
            val args = arrayOf(qualifiedName, "$qualifiedName.%")
            val cur = db.query(
                ClassEntry.tableName(),
                columns,
                where,
                args,
                null,
                null,
                null,
                "1"
            )

            try {
                if (cur.moveToNext()) {
                    node = DatabasePackage(context, qualifiedName, db)
                    return node
                }
            } finally {
                cur.close()
            }
        }


        /* Search for variable */
        run { // Check if it's a class field
            val clz = name
            // The whole owner part is compared with the owner column, together with the member
            // name.
            val sele = FieldEntry.ownerColumn() + "=? AND " + FieldEntry.nameColumn() +
                    "=?"

            val arg = arrayOf(owner, clz)
            val cur = db.query(FieldEntry.tableName(), null, sele, arg, null, null, null, "1")

            try {
                if (cur.moveToNext()) {
                    node = DatabaseUtils.readField(context, cur)
                    return node
                }
            } finally {
                cur.close()
            }
        }

        run { // Check if it's a method
            val sele = MethodEntry.ownerColumn() + "=? AND " + MethodEntry.nameColumn() + "=?"
            val arg = arrayOf(owner, name)
            // The name carries no signature here, so the first method of that name on the owner is
            // returned.
            val cur = db.query(MethodEntry.tableName(), null, sele, arg, null, null, null, "1")

            try {
                while (cur.moveToNext()) {
                    node = DatabaseUtils.readMethod(context, cur)
                    return node
                }
            } finally {
                cur.close()
            }
        }

        val clzFn = if (useResolver) resolveNestedClass(owner, name) else null

        return clzFn
    }

    /**
     * Walks the owner from its longest dotted prefix to its shortest. When a prefix is a class
     * whose owner column is set, that owner replaces the prefix, the remaining parts and the
     * member are appended, and the result is looked up without the resolver. For owner a.b.C.D and
     * member m, prefix a.b.C with owner x.Y gives x.Y.D.m.
     */
    private fun resolveNestedClass(owner: String, qualifiedName: String): JavaNode? {
        // Skip if owner is not a qualified name
        if (!owner.contains(".")) {
            return null
        }

        // Search for owner class
        val ownerParts =
            owner.splitOutsideIgnored("\\.", "<>")

        for (i in ownerParts.indices.reversed()) {
            var resolvedClass = ownerParts[i]
            for (j in i - 1 downTo 0) {
                resolvedClass = ownerParts[j] + "." + resolvedClass
            }

            // Skip if the resolved name is not a qualified name
            if (!resolvedClass.contains(".")) {
                break
            }

            var cur = queryClassCursor(
                resolvedClass,
                arrayOf(ClassEntry.ownerColumn())
            )
            while (cur.moveToNext()) {
                val col = cur.getColumnIndex(ClassEntry.ownerColumn())
                val ownerClass = cur.getString(col)
                // It is closed here because the loop either ends or replaces cur with a new query
                // at its bottom.
                cur.close()
                // A null owner column ends this prefix, and the walk moves on to the next shorter
                // prefix.
                resolvedClass = ownerClass ?: break

                val resolved =
                    StringBuilder("$resolvedClass.")
                var k = i + 1
                val size = ownerParts.size
                while (k < size) {
                    resolved.append(ownerParts[k]).append('.')
                    k++
                }
                resolved.append(qualifiedName)

                // Owner classes unknown to this index are looked up in the core index
                if (this !== coreIndex && !hasNode(resolvedClass)) {
                    coreIndex.findNode(resolved.toString())?.let {
                        return it
                    }
                    break
                }

                val resolvedNode =
                    lookupNode(resolved.toString(), false)

                if (resolvedNode != null) {
                    return resolvedNode
                }

                // Re-querying with the owner class itself follows chains of owner links one step
                // per pass.
                cur = queryClassCursor(resolvedClass, arrayOf(ClassEntry.ownerColumn()))
            }
            cur.close()
        }

        return null
    }

    /**
     * Splits at the last dot into package and simple name. The caller must pass a dotted name,
     * since substring(0, -1) throws otherwise.
     */
    private fun queryClassCursor(name: String, columns: Array<String>?): Cursor {
        val packageName = name.substring(0, name.lastIndexOf('.'))
        val clazz = name.substring(name.lastIndexOf('.') + 1)

        return db.query(
            ClassEntry.tableName(), columns,
            ClassEntry.packageColumn() + "=? AND " +
                    ClassEntry.nameColumn() + "=?",
            arrayOf(packageName, clazz), null, null, null, "1"
        )
    }

    /**
     * Lists every package holding a class with this simple name, e.g. List could give
     * java.util.List and java.awt.List. Packages starting with default are skipped.
     */
    fun qualifiedNamesOf(name: String): Collection<String> {
        val cur = db.query(
            ClassEntry.tableName(), arrayOf(ClassEntry.packageColumn()),
            ClassEntry.nameColumn() + "=?", arrayOf(name), null, null, null
        )

        val col = cur.getColumnIndex(ClassEntry.packageColumn())
        val ret = ArrayList<String>()

        while (cur.moveToNext()) {
            val pkg = cur.getString(col)

            if (pkg.startsWith("default")) {
                continue
            }

            ret.add("$pkg.$name")
        }

        cur.close()
        return ret
    }

    /**
     * This is the same prefix match as the dotless case in lookupNode.
     */
    override fun findChild(name: String): JavaNode? {
        val columns = arrayOf(ClassEntry.packageColumn())
        val where = ClassEntry.packageColumn() + " like ?"
        val args = arrayOf("$name%")
        val cur = db.query(ClassEntry.tableName(), columns, where, args, null, null, null, "1")
        val query = cur.moveToNext()
        cur.close()

        return if (query) DatabasePackage(context, name, db) else null
    }

    companion object {
        val indexDir = AppContext.getHomeDir() + "/var/index/java"
        /**
         * Opened when the class is first loaded, and registered below with its own context so
         * lookups through that context reach it.
         */
        val coreIndex = DatabaseIndex("$indexDir/core.index")

        init {
            coreIndex.context.addIndex(coreIndex)
        }
    }
}
