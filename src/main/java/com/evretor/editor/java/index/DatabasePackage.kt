/*
 * Represents one package of a database index as a node queried on demand. Its name and parent are
 * derived from the qualified name, and its children are rebuilt from class rows on each access. A
 * single prefix query over the package column yields the classes in the package and the next level
 * of subpackages. Both setters throw, so the qualified name fixes the node.
 */
package com.evretor.editor.java.index

import android.database.sqlite.SQLiteDatabase
import com.evretor.editor.java.index.DatabaseScheme.ClassEntry

class DatabasePackage(
    context: JavaContext, override val qualifiedName: String,
    private val db: SQLiteDatabase
) : JavaPackage(context) {

    override val children: Collection<JavaNode> get() = childSet

    override var name: String
        get() {
        // Returns the last segment, e.g. java.util gives util.
        return if (!qualifiedName.contains(".")) {
            qualifiedName
        } else qualifiedName.substring(qualifiedName.lastIndexOf('.') + 1)
        }
        set(value) {
            throw UnsupportedOperationException()
        }

    override var parentNode: JavaNode?
        get() {
            // The parent is looked up through the context by the prefix before the last dot; a
            // top-level package gets null.
            var parent: JavaNode? = null
            if (qualifiedName.contains(".")) {
                val p = qualifiedName.substring(0, qualifiedName.lastIndexOf('.'))
                parent = context.findNode(p)
            }
            return parent
        }
        set(parent) {
            throw UnsupportedOperationException()
        }

    override val childSet: HashSet<JavaNode>
        get() {
        val columns = arrayOf(
            ClassEntry.packageColumn(), ClassEntry.nameColumn(),
            ClassEntry.modifiersColumn()
        )

        // The prefix also matches names such as java.utility for java.util; the checks below keep
        // only exact and dotted matches.
        val where = ClassEntry.packageColumn() + " like ?"
        val args = arrayOf("$qualifiedName%")
        val cur = db.query(ClassEntry.tableName(), columns, where, args, null, null, null, null)
        val ret = HashSet<JavaNode>()

        val pkgCol = cur.getColumnIndex(ClassEntry.packageColumn())
        val nameCol = cur.getColumnIndex(ClassEntry.nameColumn())
        val modsCol = cur.getColumnIndex(ClassEntry.modifiersColumn())

        while (cur.moveToNext()) {
            val pkg = cur.getString(pkgCol)

            if (pkg == qualifiedName) {
                val name = cur.getString(nameCol)
                val mods = cur.getInt(modsCol)

                val node = DatabaseClass(context, "$pkg.$name", db)
                node.modifiers = mods

                ret.add(node)
                continue
            }

            // Only the next segment is kept, so for package java a row in java.util.concurrent
            // yields java.util.
            if (pkg.startsWith("$qualifiedName.")) {
                var subPkg = pkg.substring(qualifiedName.length + 1)

                if (subPkg.indexOf('.') != -1) {
                    subPkg = subPkg.substring(0, subPkg.indexOf('.'))
                }

                ret.add(DatabasePackage(context, "$qualifiedName.$subPkg", db))
                continue
            }
        }

        cur.close()

        // A copy is iterated so that ret can be changed through its own iterator.
        val set2 = ArrayList(ret)

        // A subpackage with the same simple name as a class here is removed, so the class wins.
        for (node in set2) {
            if (node !is JavaClass) continue

            val iter = ret.iterator()

            while (iter.hasNext()) {
                val node2 = iter.next()

                if (node2 is DatabasePackage) {
                    if (node2.name == node.name) {
                        iter.remove()
                    }
                }
            }
        }

        return ret
    }

    /**
     * Tries an exact class in this package first, then falls back to a subpackage: the child's
     * qualified name itself or a package below it after a dot.
     */
    override fun findChild(name: String): JavaNode? {
        val owner = qualifiedName
        val clz = "$qualifiedName.$name"
        val columns = arrayOf(ClassEntry.modifiersColumn())

        val where = ClassEntry.packageColumn() + "=? AND " +
                ClassEntry.nameColumn() + "=?"
        val args = arrayOf(owner, name)
        val cur = db.query(ClassEntry.tableName(), columns, where, args, null, null, null, "1")
        val col = cur.getColumnIndex(ClassEntry.modifiersColumn())

        if (cur.moveToNext()) {
            val node = DatabaseClass(context, clz, db)
            node.modifiers = cur.getInt(col)
            cur.close()

            return node
        }

        cur.close()

        val whereStr = ClassEntry.packageColumn() + "=? OR " + ClassEntry.packageColumn() + " like ?"
        // For java plus util, rows in java.util or java.util.concurrent match, but java.utility
        // does not.
        val argStr = arrayOf(clz, "$clz.%")
        val curStr =
            db.query(ClassEntry.tableName(), null, whereStr, argStr, null, null, null, "1")
        val query = curStr.moveToNext()
        curStr.close()

        return if (query) DatabasePackage(context, clz, db) else null
    }

    override fun hashCode(): Int {
        // Only the simple name is used, so a.util and b.util share a hash code.
        return name.hashCode() + JavaPackage::class.java.hashCode()
    }
}
