/*
 * Looks up Java packages, classes and methods stored in an SQLite index, querying a class table by
 * parent and simple name, a package table by package and simple name, and a method table by class
 * and simple name. findNode splits a qualified name at its last dot and tries the class,
 * package-node, package-table and method queries in turn. On a miss it falls back to
 * findInEnclosingClass, which rewrites the name through the outer column and calls findNode again,
 * here with the fallback off or on the core index with it on. findQualifiedName and
 * findAllQualifiedNames go the other way, from a simple name to qualified ones. The shared
 * coreIndex is opened and added to its context when the companion first initializes.
 */
package com.daltalin.lang.java.index

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.daltalin.app.core.AppContext

import java.io.File

import unnamed.DatabaseContract.ClassEntry
import unnamed.DatabaseContract.MethodEntry
import unnamed.DatabaseContract.PackageEntry
import unnamed.JavaClassFinder
import unnamed.PackageNode
import unnamed.TextHelper

class DatabaseIndex(path: String) : JavaIndex() {
	/**
	 * Opened once in the init block from the constructor path; every lookup queries it, and the
	 * path property reports the database's own path.
	 */
	val db: SQLiteDatabase
	val path: String
		get() = db.path
	val file: File
		get() = File(path)

	/**
	 * Splits the name at its last dot, so "java.util.Map.Entry" gives qualifier "java.util.Map"
	 * and simple name "Entry"; z turns on the enclosing-class fallback at the end.
	 */
	fun findNode(qualifiedName: String, z: Boolean): JavaNode? {
		var str = qualifiedName
		var at: String? = null
		if (str.contains(".")) {
			at = str.substring(0, str.lastIndexOf('.'))
			str = str.substring(str.lastIndexOf('.') + 1)
		}
		// With no dot the name is a package candidate, and the like pattern is a prefix match on
		// the parent column, so "jav" yields a node whenever a "java.util" row exists.
		if (at == null) {
			val query: Cursor = db.query(
				ClassEntry.Columns.tableName,
				arrayOf<String?>(ClassEntry.Columns.parentColumn),
				ClassEntry.Columns.parentColumn + " like ?",
				arrayOf<String?>("$str%"), null, null, null, "1"
			)
			val has: Boolean = query.moveToNext()
			query.close()
			return if (has) PackageNode(context, qualifiedName, db) else null
		}
		// A trailing ")" marks a method and its argument list is dropped before matching, so
		// "java.util.List.add(int)" queries class "java.util.List" and name "add", and overloads
		// are not told apart.
		if (str.endsWith(")")) {
			val query: Cursor = db.query(
				MethodEntry.Columns.tableName,
				null,
				MethodEntry.Columns.classColumn + "=? AND " + MethodEntry.Columns.nameColumn + "=?",
				arrayOf<String?>(at, str.replaceFirst("\\(.*\\)".toRegex(), "")), null, null, null, "1"
			)
			query.use {
				if ((query.moveToNext())) return JavaClassFinder.toMethod(context, query)
			}
			return if (z) findInEnclosingClass(at, str) else null
		}
		// The qualifier and simple name pair is reused by the class, package-table and method
		// queries below.
		val args = arrayOf<String?>(at, str)
		val cursor2: Cursor =
			db.query(ClassEntry.Columns.tableName, arrayOf<String?>(
				ClassEntry.Columns.modifiersColumn),
				ClassEntry.Columns.parentColumn + "=? AND " + ClassEntry.Columns.nameColumn + "=?",
				args,
				null,
				null,
				null,
				"1")
		val columnIndex: Int = cursor2.getColumnIndex(
			ClassEntry.Columns.modifiersColumn)
		cursor2.use {
			if ((cursor2.moveToNext())) {
				// A found class carries the modifiers integer from the one column the query
				// projects.
				val newClass: DatabaseClass = DatabaseClass(context, qualifiedName, db)
				newClass.modifiers = cursor2.getInt(columnIndex)
				return newClass
			}
		}
		// A package is the parent of some class, itself or through a subpackage after a dot, so
		// "java.ut" is no package although "java.util" is.
		val query4: Cursor = db.query(
			ClassEntry.Columns.tableName,
			arrayOf<String?>(ClassEntry.Columns.parentColumn),
			ClassEntry.Columns.parentColumn + "=? OR " + ClassEntry.Columns.parentColumn + " like ?",
			arrayOf<String?>(qualifiedName, "$qualifiedName.%"), null, null, null, "1"
		)
		query4.use {
			if ((query4.moveToNext())) {
				return PackageNode(context, qualifiedName, db)
			}
		}
		val query5: Cursor = db.query(
			PackageEntry.Columns.tableName,
			null,
			PackageEntry.Columns.packageColumn + "=? AND " + PackageEntry.Columns.nameColumn + "=?",
			args, null, null, null, "1"
		)
		query5.use {
			if ((query5.moveToNext())) {
				return JavaClassFinder.toClass(context, query5)
			}
		}
		val query6: Cursor = db.query(
			MethodEntry.Columns.tableName,
			null,
			MethodEntry.Columns.classColumn + "=? AND " + MethodEntry.Columns.nameColumn + "=?",
			args, null, null, null, "1"
		)
		query6.use {
			if ((query6.moveToNext())) {
				return JavaClassFinder.toMethod(context, query6)
			}
		}
		// Every table missed, so retry through enclosing classes only when z is true.
		return if (z) findInEnclosingClass(at, str) else null
	}

	// Resolves a member through the outer classes of each prefix of the qualifier.
	fun findInEnclosingClass(str: String, str2: String): JavaNode? {
		if (str.contains(".")) {
			val splitTokens: Array<String?> = TextHelper.split(str, "\\.", "<>")
			// Prefixes are tried longest first: for qualifier "p.A.B" the tokens [p, A, B] give
			// "p.A.B", then "p.A", then "p", and the dotless last prefix ends the search with
			// null.
			for (index2 in splitTokens.indices.reversed()) {
				var str3 = splitTokens[index2]
				val index3: Int = index2 - 1
				for (index in index3 downTo 0) {
					str3 = splitTokens[index] + "." + str3
				}
				if (!str3!!.contains(".")) {
					return null
				}
				// Reads the outer column of the class the prefix names, at most one row.
				var cursor6 = queryClassCursor(
					str3,
					arrayOf<String?>(ClassEntry.Columns.outerColumn)
				)
				while (cursor6.moveToNext()) {
					val string: String? = cursor6.getString(
						cursor6.getColumnIndex(
							ClassEntry.Columns.outerColumn
						)
					)
					// The cursor is closed as soon as its value is read, because each pass then
					// returns, breaks or replaces it with a fresh query.
					cursor6.close()
					if (string == null) {
						break
					}
					// Rebuilds the name under the outer value: outer "q.O" at prefix index 1 of
					// [p, A, B] with member "m" gives "q.O.B.m".
					val sb: StringBuilder = StringBuilder()
					sb.append(string).append('.')
					var i2: Int = index2 + 1
					while (i2 < splitTokens.size) {
						sb.append(splitTokens[i2]).append('.')
						i2++
					}
					sb.append(str2)
					// If this is the core index or the outer value resolves here, the member is
					// looked up here without the fallback, and a miss follows that outer class's
					// own outer column on the next pass; otherwise the core index is asked once,
					// with its fallback on.
					if (this === coreIndex || findMethod(string)) {
						val findNode: JavaNode? = findNode(sb.toString(), false)
						if (findNode != null) {
							return findNode
						}
						cursor6 = queryClassCursor(string,
							arrayOf<String?>(ClassEntry.Columns.outerColumn))
					} else {
						val findNode2: JavaNode? = coreIndex.findNode(sb.toString())
						if (findNode2 != null) {
							return findNode2
						}
						break
					}
				}
				cursor6.close()
			}
		}
		return null
	}

	/**
	 * Lookups through the base type always enable the enclosing-class fallback.
	 */
	override fun findNode(str: String): JavaNode? {
		return findNode(str, true)
	}

	/**
	 * Only tests whether findNode resolves the name to any node, not specifically a method.
	 */
	override fun findMethod(str: String): Boolean {
		return findNode(str) != null
	}

	/**
	 * Returns the first hit from class, then package-table, then method rows, as parent or class
	 * plus "." plus the name; a class whose parent starts with "default" returns null without
	 * consulting the other tables.
	 */
	override fun findQualifiedName(str: String): String? {
		val query: Cursor = db.query(
			ClassEntry.Columns.tableName,
			arrayOf<String?>(ClassEntry.Columns.parentColumn),
			ClassEntry.Columns.nameColumn + "=?",
			arrayOf<String?>(str), null, null, null, "1"
		)
		val columnIndex: Int = query.getColumnIndex(ClassEntry.Columns.parentColumn)
		query.use {
			if ((query.moveToNext())) {
				val string: String = query.getString(columnIndex)
				return if (string.startsWith("default")) null else string + "." + str
			}
		}
		val query2: Cursor = db.query(
			PackageEntry.Columns.tableName,
			arrayOf<String?>(PackageEntry.Columns.packageColumn),
			PackageEntry.Columns.nameColumn + "=?",
			arrayOf<String?>(str), null, null, null, "1"
		)
		val columnIndex2: Int = query2.getColumnIndex(PackageEntry.Columns.packageColumn)
		query2.use {
			if ((query2.moveToNext())) {
				return query2.getString(columnIndex2) + "." + str
			}
		}
		val query3: Cursor = db.query(
			MethodEntry.Columns.tableName,
			arrayOf<String?>(MethodEntry.Columns.classColumn),
			MethodEntry.Columns.nameColumn + "=?",
			arrayOf<String?>(str), null, null, null
		)
		val columnIndex3: Int = query3.getColumnIndex(MethodEntry.Columns.classColumn)
		query3.use {
			if ((query3.moveToNext())) {
				return query3.getString(columnIndex3) + "." + str
			}
		}
		return null
	}

	/**
	 * Collects every class, package-table and method match in that order, skipping class rows
	 * whose parent starts with "default"; repeats are kept, as the list does not deduplicate.
	 */
	override fun findAllQualifiedNames(name: String): Collection<String> {
		val list: ArrayList<String> = ArrayList<String>()
		val query: Cursor = db.query(
			ClassEntry.Columns.tableName,
			arrayOf<String?>(ClassEntry.Columns.parentColumn),
			ClassEntry.Columns.nameColumn + "=?",
			arrayOf<String?>(name), null, null, null
		)
		val columnIndex: Int = query.getColumnIndex(ClassEntry.Columns.parentColumn)
		// The loop only walks the class cursor; once it is exhausted the other two queries run and
		// the method returns on that same pass.
		while (true) {
			if (query.moveToNext()) {
				val string: String = query.getString(columnIndex)
				if (string.startsWith("default")) {
					continue
				}
				list.add(string + "." + name)
				continue
			}
			query.close()
			val query2: Cursor = db.query(
				PackageEntry.Columns.tableName,
				arrayOf<String?>(PackageEntry.Columns.packageColumn),
				PackageEntry.Columns.nameColumn + "=?",
				arrayOf<String?>(name), null, null, null
			)
			val columnIndex2: Int = query2.getColumnIndex(PackageEntry.Columns.packageColumn)
			while (query2.moveToNext()) {
				list.add(query2.getString(columnIndex2) + "." + name)
			}
			query2.close()
			val query3: Cursor = db.query(
				MethodEntry.Columns.tableName,
				arrayOf<String?>(MethodEntry.Columns.classColumn),
				MethodEntry.Columns.nameColumn + "=?",
				arrayOf<String?>(name), null, null, null
			)
			val columnIndex3: Int = query3.getColumnIndex(MethodEntry.Columns.classColumn)
			while (query3.moveToNext()) {
				list.add(query3.getString(columnIndex3) + "." + name)
			}
			query3.close()
			return list
		}
	}

	/**
	 * Needs a dot in str: "a.b.C" is queried as parent "a.b" and name "C", limited to one row and
	 * projecting the given columns; the caller closes the cursor.
	 */
	fun queryClassCursor(str: String, strArr: Array<String?>): Cursor {
		val lastIndexOf: Int = str.lastIndexOf('.')
		val substring: String = str.substring(0, lastIndexOf)
		val substring2: String = str.substring(lastIndexOf + 1)
		return db.query(
			ClassEntry.Columns.tableName,
			strArr,
			ClassEntry.Columns.parentColumn + "=? AND " + ClassEntry.Columns.nameColumn + "=?",
			arrayOf<String?>(substring, substring2), null, null, null, "1"
		)
	}

	/**
	 * A prefix match on parent like findNode's dotless case, so any parent starting with str
	 * yields a package node.
	 */
	override fun getChild(str: String): JavaNode? {
		val query: Cursor = db.query(
			ClassEntry.Columns.tableName,
			arrayOf<String?>(ClassEntry.Columns.parentColumn),
			ClassEntry.Columns.parentColumn + " like ?",
			arrayOf<String?>("$str%"), null, null, null, "1"
		)
		val moveToNext: Boolean = query.moveToNext()
		query.close()
		return if (moveToNext) PackageNode(context, str, db) else null
	}

	/**
	 * Each distinct parent is cut to its first segment, so "java.util" and "java.io" give one
	 * "java" node, and a dotless parent is kept whole.
	 */
	override val children: HashSet<JavaNode>
		get() {
			val query: Cursor = db.query(
				true,
				ClassEntry.Columns.tableName,
				arrayOf<String?>(ClassEntry.Columns.parentColumn),
				null, null, null, null, null, null
			)
			val columnIndex: Int = query.getColumnIndex(ClassEntry.Columns.parentColumn)
			val hashSet: HashSet<String> = HashSet<String>()
			while (query.moveToNext()) {
				val string: String = query.getString(columnIndex)
				if (!string.contains(".")) {
					hashSet.add(string)
				} else {
					val substring: String = string.substring(0, string.indexOf('.'))
					hashSet.add(substring)
				}
			}
			query.close()
			val hashSet2: HashSet<JavaNode> = HashSet<JavaNode>()
			val iterator: MutableIterator<String> = hashSet.iterator()
			while (iterator.hasNext()) {
				hashSet2.add(PackageNode(context, iterator.next(), db))
			}
			return hashSet2
		}

	companion object {
		/**
		 * Index files live under the app home; coreIndex is opened from core.index there during
		 * companion initialization.
		 */
		val indexDir: String =
			AppContext.getAlifHome() + "/var/index/java"
		val coreIndex: DatabaseIndex = DatabaseIndex(indexDir + "/core.index")

		init {
			coreIndex.context.addIndex(coreIndex)
		}
	}

	/**
	 * The name is the index file's own name, such as "core.index" for the core index.
	 */
	init {
		db = JavaClassFinder.openDatabase(path, 1)
		name = java.io.File(path).getName()
	}
}
