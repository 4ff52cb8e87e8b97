/*
 * Keeps a SQLite index of Java classes and their constructors, fields and methods, and rebuilds
 * member objects from it. openDatabase opens or creates the file, builds the five tables and their
 * indexes on first use, and recreates the file when its stored version differs from
 * DatabaseScheme.DATABASE_VERSION. insertClass first deletes the earlier rows for a qualified
 * name, then writes the class row, each member and each inner class; deleteClass removes a class
 * row, its member rows and, when complete, every row whose parent is that class, recursively. Type
 * parameters and parameter lists are stored as text by formatTypeParams and formatParameters and
 * read back by parseTypeParams and parseParameters, so both sides must keep one format. The load
 * functions query one member table by class name and turn each row into an object with the
 * matching read function.
 */
package com.evretor.editor.java.index

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.evretor.editor.indexOfCharIgnoring
import com.evretor.editor.splitOutsideIgnored
import java.io.File

/**
 * Static functions used for interacting with the database.
 */
@Suppress("SpellCheckingInspection")
object DatabaseUtils {
    // The SQL table declaration for classes
    private var classesTableSql = "CREATE TABLE ${DatabaseScheme.ClassEntry.TABLE_NAME} (" +
            "${DatabaseScheme.ClassEntry.COLUMN_NAME_PARENT} VARCHAR(255), " +
            "${DatabaseScheme.ClassEntry.COLUMN_NAME_NAME} VARCHAR(255), " +
            "${DatabaseScheme.ClassEntry.COLUMN_NAME_MODIFIERS} INTEGER, " +
            "${DatabaseScheme.ClassEntry.COLUMN_NAME_TYPE_PARAMETERS} VARCHAR(255), " +
            "${DatabaseScheme.ClassEntry.COLUMN_NAME_SUPERCLASS} VARCHAR(255), " +
            "${DatabaseScheme.ClassEntry.COLUMN_NAME_INTERFACES} VARCHAR(255), " +
            "${DatabaseScheme.ClassEntry.COLUMN_NAME_DOC} TEXT, " +
            "${DatabaseScheme.ClassEntry.COLUMN_NAME_FILE} TEXT, " +
            "PRIMARY KEY(${DatabaseScheme.ClassEntry.COLUMN_NAME_PARENT}, ${DatabaseScheme.ClassEntry.COLUMN_NAME_NAME}) )"

    // The SQL table declaration for constructors
    private val constructorsTableSql = "CREATE TABLE ${DatabaseScheme.ConstructorEntry.TABLE_NAME} (" +
            "${DatabaseScheme.ConstructorEntry.COLUMN_NAME_CLASS} VARCHAR(255), " +
            "${DatabaseScheme.ConstructorEntry.COLUMN_NAME_MODIFIERS} INTEGER, " +
            "${DatabaseScheme.ConstructorEntry.COLUMN_NAME_TYPE_PARAMETERS} VARCHAR(255), " +
            "${DatabaseScheme.ConstructorEntry.COLUMN_NAME_PARAMETERS} VARCHAR(255), " +
            "${DatabaseScheme.ConstructorEntry.COLUMN_NAME_DOC} TEXT, " +
            "PRIMARY KEY(${DatabaseScheme.ConstructorEntry.COLUMN_NAME_CLASS}, ${DatabaseScheme.ConstructorEntry.COLUMN_NAME_PARAMETERS}) )"

    // The SQL table declaration for fields
    private val fieldsTableSql = "CREATE TABLE ${DatabaseScheme.FieldEntry.TABLE_NAME} (" +
            "${DatabaseScheme.FieldEntry.COLUMN_NAME_CLASS} VARCHAR(255), " +
            "${DatabaseScheme.FieldEntry.COLUMN_NAME_NAME} VARCHAR(255), " +
            "${DatabaseScheme.FieldEntry.COLUMN_NAME_MODIFIERS} INTEGER, " +
            "${DatabaseScheme.FieldEntry.COLUMN_NAME_TYPE} VARCHAR(255), " +
            "${DatabaseScheme.FieldEntry.COLUMN_NAME_DOC} TEXT, " +
            "PRIMARY KEY(${DatabaseScheme.FieldEntry.COLUMN_NAME_CLASS}, ${DatabaseScheme.FieldEntry.COLUMN_NAME_NAME}) )"

    // The SQL table declaration for methods
    private val methodsTableSql = "CREATE TABLE ${DatabaseScheme.MethodEntry.TABLE_NAME} (" +
            "${DatabaseScheme.MethodEntry.COLUMN_NAME_CLASS} VARCHAR(255), " +
            "${DatabaseScheme.MethodEntry.COLUMN_NAME_NAME} VARCHAR(255), " +
            "${DatabaseScheme.MethodEntry.COLUMN_NAME_MODIFIERS} INTEGER, " +
            "${DatabaseScheme.MethodEntry.COLUMN_NAME_TYPE_PARAMETERS} VARCHAR(255), " +
            "${DatabaseScheme.MethodEntry.COLUMN_NAME_PARAMETERS} VARCHAR(255), " +
            "${DatabaseScheme.MethodEntry.COLUMN_NAME_RETURN_TYPE} VARCHAR(255), " +
            "${DatabaseScheme.MethodEntry.COLUMN_NAME_DOC} TEXT, " +
            "PRIMARY KEY(${DatabaseScheme.MethodEntry.COLUMN_NAME_CLASS}, ${DatabaseScheme.MethodEntry.COLUMN_NAME_NAME}, " +
            "${DatabaseScheme.MethodEntry.COLUMN_NAME_PARAMETERS}) )"

    // The SQL table declaration for file timestamps
    private var timestampsTableSql = "CREATE TABLE ${DatabaseScheme.TimeStampEntry.TABLE_NAME} (" +
            "${DatabaseScheme.TimeStampEntry.COLUMN_NAME_FILE} TEXT PRIMARY KEY, " +
            "${DatabaseScheme.TimeStampEntry.COLUMN_NAME_TIME} INTEGER )"

    /**
     * Executes the SQL commands to register tables.
     */
    fun createTables(db: SQLiteDatabase) {
        // These are plain CREATE TABLE statements, so this may only run on a database that has
        // none of these tables yet; openDatabase calls it only when the file did not exist before
        // opening.
        db.execSQL(classesTableSql)
        // The parent-column index serves the PARENT=? lookup that deleteClass uses to find inner
        // classes; a class row itself is matched by parent plus name.
        db.execSQL(
            "CREATE INDEX class_index ON ${DatabaseScheme.ClassEntry.TABLE_NAME}" +
                    "(${DatabaseScheme.ClassEntry.COLUMN_NAME_PARENT})"
        )

        db.execSQL(constructorsTableSql)
        // Each member table is indexed on its class column, which is the column that
        // loadConstructors, loadFields, loadMethods and deleteClass filter on.
        db.execSQL(
            "CREATE INDEX constructor_index ON ${DatabaseScheme.ConstructorEntry.TABLE_NAME}" +
                    "(${DatabaseScheme.ConstructorEntry.COLUMN_NAME_CLASS})"
        )

        db.execSQL(fieldsTableSql)
        db.execSQL(
            "CREATE INDEX field_index ON ${DatabaseScheme.FieldEntry.TABLE_NAME}" +
                    "(${DatabaseScheme.FieldEntry.COLUMN_NAME_CLASS})"
        )

        db.execSQL(methodsTableSql)
        db.execSQL(
            "CREATE INDEX method_index ON ${DatabaseScheme.MethodEntry.TABLE_NAME}" +
                    "(${DatabaseScheme.MethodEntry.COLUMN_NAME_CLASS})"
        )

        // Timestamp rows are keyed by file path; no function in DatabaseUtils reads or writes this
        // table, it is only created here.
        db.execSQL(timestampsTableSql)
        db.execSQL(
            "CREATE INDEX timestamp_index ON ${DatabaseScheme.TimeStampEntry.TABLE_NAME}" +
                    "(${DatabaseScheme.TimeStampEntry.COLUMN_NAME_FILE})"
        )
    }

    /**
     * Creates a SQLite database from a file with certain database flags.
     * Creates necessary tables if not exist.
     */
    fun openDatabase(databaseFile: File, flags: Int): SQLiteDatabase {
        // Passes File.path, which is the path as given, not made absolute.
        return openDatabase(databaseFile.path, flags)
    }

    /**
     * Creates a SQLite database from a path with certain database flags.
     * Creates necessary tables if not exist.
     */
    fun openDatabase(databasePath: String, flags: Int): SQLiteDatabase {
        // Existence is checked before opening because CREATE_IF_NECESSARY creates the file, after
        // which a new database could not be told apart from an existing one.
        val exists = File(databasePath).exists()
        // create if not exist
        val db =
            SQLiteDatabase.openDatabase(
                databasePath,
                null,
                flags or SQLiteDatabase.CREATE_IF_NECESSARY
            )
        // Set on the connection this function returns, so any LIKE in queries on it compares
        // case-sensitively; 'abc' LIKE 'A%' is then false.
        db.execSQL("PRAGMA case_sensitive_like = true")

        // Three cases: a new file gets the version and tables; an existing file with another
        // version is deleted and the call repeats, which then takes the new-file path because the
        // file is gone; a current file is returned as is. Old rows are not migrated, so a version
        // change empties the index.
        if (!exists) {
            // The version is written before the tables are created so that the next open passes
            // isVersionCurrent.
            db.version = DatabaseScheme.DATABASE_VERSION
            createTables(db)
        } else if (!isVersionCurrent(db)) {
            // delete old database
            SQLiteDatabase.deleteDatabase(File(databasePath))
            // create a new database with the same flags
            return openDatabase(databasePath, flags)
        }
        return db
    }

    /**
     * Checks if the database is for the current
     * version of the schema.
     */
    fun isVersionCurrent(db: SQLiteDatabase): Boolean {
        // SQLiteDatabase.version reads SQLite's user_version value; any other value, higher or
        // lower, counts as outdated.
        return db.version == DatabaseScheme.DATABASE_VERSION
    }

    /**
     * Deletes database entries for classes that don't exist
     * anymore.
     */
    fun removeStaleClasses(db: SQLiteDatabase) {
        // Only parent, name and file are read; each qualified name is rebuilt as parent + '.' +
        // name, so parent 'com.a' and name 'B' give 'com.a.B'.
        val projection =
            arrayOf(
                DatabaseScheme.ClassEntry.COLUMN_NAME_PARENT,
                DatabaseScheme.ClassEntry.COLUMN_NAME_NAME,
                DatabaseScheme.ClassEntry.COLUMN_NAME_FILE
            )
        val entries =
            db.query(DatabaseScheme.ClassEntry.TABLE_NAME, projection, null, null, null, null, null, null)

        val classColIndex = entries.getColumnIndex(DatabaseScheme.ClassEntry.COLUMN_NAME_NAME)
        val packageColIndex = entries.getColumnIndex(DatabaseScheme.ClassEntry.COLUMN_NAME_PARENT)
        val fileColIndex = entries.getColumnIndex(DatabaseScheme.ClassEntry.COLUMN_NAME_FILE)
        // All deletions, including the recursive ones for inner classes, run in one transaction,
        // committed only if the loop finishes without throwing.
        db.beginTransaction()
        try {
            while (entries.moveToNext()) {
                val filePath = entries.getString(fileColIndex)
                // Rows stored with an empty file, as insertClass writes when a class has no file,
                // are never treated as stale; only a stored path that no longer exists on disk
                // leads to deletion.
                if (filePath.isNotEmpty() && !File(filePath).exists()) {
                    // Deleting with complete set also removes inner-class rows, which may still
                    // come up later in this cursor; deleting them again matches no rows.
                    deleteClass(
                        "${entries.getString(packageColIndex)}.${entries.getString(classColIndex)}",
                        db
                    )
                }
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        entries.close()
    }

    /**
     * Deletes database entries for classes in a file.
     */
    fun removeClassesForFile(file: File, db: SQLiteDatabase) {
        val projection =
            arrayOf(DatabaseScheme.ClassEntry.COLUMN_NAME_PARENT, DatabaseScheme.ClassEntry.COLUMN_NAME_NAME)
        val selection = "${DatabaseScheme.ClassEntry.COLUMN_NAME_FILE}=?"
        // Comparison is exact text equality, so file.absolutePath must equal the absolute path
        // that insertClass stored for the class.
        val selectionArgs = arrayOf(file.absolutePath)
        val entries =
            db.query(
                DatabaseScheme.ClassEntry.TABLE_NAME,
                projection,
                selection,
                selectionArgs,
                null,
                null,
                null,
                null
            )

        val packageColIndex = entries.getColumnIndex(DatabaseScheme.ClassEntry.COLUMN_NAME_PARENT)
        val classColIndex = entries.getColumnIndex(DatabaseScheme.ClassEntry.COLUMN_NAME_NAME)

        // Every matching class is deleted with its members and inner classes inside one
        // transaction, committed only if no delete throws.
        db.beginTransaction()
        try {
            while (entries.moveToNext()) {
                deleteClass(
                    "${entries.getString(packageColIndex)}.${entries.getString(classColIndex)}",
                    db
                )
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        entries.close()
    }

    /**
     * Inserts a complete class with all of its members and inner classes.
     */
    fun insertClass(
        clazz: JavaClass,
        db: SQLiteDatabase
    ) {
        // Passes complete = true, so rows of inner classes left from an earlier insert of this
        // class are removed too.
        insertClass(clazz, true, db)
    }

    /**
     * Inserts a class with all of its members and inner classes.
     * @param complete - whether to also delete the inner classes of a previous entry.
     */
    fun insertClass(
        clazz: JavaClass,
        complete: Boolean,
        db: SQLiteDatabase
    ) {
        // parameterized and wildcard types are not stored
        if (clazz is ParameterizedType || clazz is WildcardType) {
            // Such types are skipped entirely: no existing rows are deleted and nothing is
            // inserted.
            return
        }
        // Deleting first lets a class be re-inserted: the class table uses plain insert, and a
        // second row with the same parent and name would clash with its primary key. With complete
        // false, inner-class rows for classes no longer in declaredClasses are kept; those still
        // declared are replaced by the recursive insert below.
        deleteClass(clazz.qualifiedName, complete, db)

        // insert class
        val qualifiedName = clazz.qualifiedName
        // Everything before the last dot becomes the parent, e.g. 'a.b.Outer.Inner' gives
        // 'a.b.Outer', which is the value deleteClass searches for as parent when removing inner
        // classes. A name without a dot makes lastIndexOf return -1 and substring throw.
        val packageName = qualifiedName.substring(0, qualifiedName.lastIndexOf('.'))
        // The name column takes clazz.name rather than the text after the last dot, so deleteClass
        // and lookups by qualified name find this row only when the two agree.
        val className = clazz.name
        val contentValues =
            ContentValues().apply {
                put(
                    DatabaseScheme.ClassEntry.COLUMN_NAME_PARENT,
                    packageName
                )
                put(
                    DatabaseScheme.ClassEntry.COLUMN_NAME_NAME,
                    className
                )
                put(
                    DatabaseScheme.ClassEntry.COLUMN_NAME_MODIFIERS,
                    clazz.modifiers
                )
                put(
                    DatabaseScheme.ClassEntry.COLUMN_NAME_TYPE_PARAMETERS,
                    formatTypeParams(clazz.typeParameters)
                )
                put(
                    DatabaseScheme.ClassEntry.COLUMN_NAME_SUPERCLASS,
                    clazz.superClassName
                )
                put(
                    DatabaseScheme.ClassEntry.COLUMN_NAME_DOC,
                    clazz.info
                )
                put(
                    DatabaseScheme.ClassEntry.COLUMN_NAME_FILE,
                    clazz.file?.absolutePath ?: ""
                ) // might be null
                // write qualified names separated by commas
                val interfaces = StringBuilder()
                // Interfaces are joined with ', ' and the trailing separator cut, so
                // java.io.Serializable and java.lang.Runnable give 'java.io.Serializable,
                // java.lang.Runnable'; no interfaces give an empty string.
                for (clazzPart in clazz.interfaces) {
                    interfaces.append(clazzPart.qualifiedName)
                    interfaces.append(", ")
                }
                if (interfaces.isNotEmpty()) {
                    interfaces.delete(interfaces.length - 2, interfaces.length)
                }
                put(
                    DatabaseScheme.ClassEntry.COLUMN_NAME_INTERFACES,
                    interfaces.toString()
                )
            }
        // Members follow the class row; this function opens no transaction of its own, so the
        // inserts are grouped only if the caller has one open.
        db.insert(DatabaseScheme.ClassEntry.TABLE_NAME, null, contentValues)
        // insert constructors, methods etc.
        for (c in clazz.constructors) {
            insertConstructor(c, db)
        }
        for (field in clazz.declaredFields) {
            insertField(field, db)
        }
        for (method in clazz.declaredMethods) {
            insertMethod(method, db)
        }
        for (innerClass in clazz.declaredClasses) {
            // Inner classes go through insertClass with complete true, so each removes its own
            // earlier rows and nested classes before reinserting; recursion depth follows nesting
            // depth.
            insertClass(innerClass, db)
        }
    }


    /**
     * Deletes a class, all of its members and inner classes.
     */
    fun deleteClass(
        qualifiedName: String,
        db: SQLiteDatabase
    ) {
        deleteClass(qualifiedName, true, db)
    }

    /**
     * Deletes the class with its members, including fields, methods etc.
     * @param complete - whether to delete inner classes too.
     */
    fun deleteClass(
        qualifiedName: String,
        complete: Boolean,
        db: SQLiteDatabase
    ) {
        // The name is split at its last dot, so 'java.util.Map.Entry' gives parent 'java.util.Map'
        // and name 'Entry'; a string without a dot makes substring(0, -1) throw.
        val packageName =
            qualifiedName.substring(0, qualifiedName.lastIndexOf('.'))
        val className =
            qualifiedName.substring(qualifiedName.lastIndexOf('.') + 1)
        val deleteSelection =
            "${DatabaseScheme.ClassEntry.COLUMN_NAME_PARENT}=? AND ${DatabaseScheme.ClassEntry.COLUMN_NAME_NAME}=?"
        val deleteSelectionArgs = arrayOf(packageName, className)
        db.delete(DatabaseScheme.ClassEntry.TABLE_NAME, deleteSelection, deleteSelectionArgs)
        // delete class members
        val memberDeleteSelection = "${DatabaseScheme.MethodEntry.COLUMN_NAME_CLASS}=?"
        // Member rows are keyed by the full qualified name. The same selection, built from the
        // method table's class column, is used for all three member tables, so it relies on that
        // column having the same name in each.
        val memberDeleteSelectionArgs = arrayOf(qualifiedName)
        db.delete(
            DatabaseScheme.ConstructorEntry.TABLE_NAME,
            memberDeleteSelection,
            memberDeleteSelectionArgs
        )
        db.delete(
            DatabaseScheme.FieldEntry.TABLE_NAME,
            memberDeleteSelection,
            memberDeleteSelectionArgs
        )
        db.delete(
            DatabaseScheme.MethodEntry.TABLE_NAME,
            memberDeleteSelection,
            memberDeleteSelectionArgs
        )
        // Inner classes are rows whose parent equals this qualified name; each is deleted with
        // complete still true, so any nesting depth is cleared. Given a package name such as
        // 'com.a', this also removes every class stored with parent 'com.a'.
        if (complete) {
            // get all inner classes and delete them too
            val projection =
                arrayOf(DatabaseScheme.ClassEntry.COLUMN_NAME_PARENT, DatabaseScheme.ClassEntry.COLUMN_NAME_NAME)
            val selection = "${DatabaseScheme.ClassEntry.COLUMN_NAME_PARENT}=?"
            val selectionArgs = arrayOf(qualifiedName)
            val entries =
                db.query(
                    DatabaseScheme.ClassEntry.TABLE_NAME,
                    projection,
                    selection,
                    selectionArgs,
                    null,
                    null,
                    null,
                    null
                )
            val packageColIndex =
                entries.getColumnIndex(DatabaseScheme.ClassEntry.COLUMN_NAME_PARENT)
            val classColIndex = entries.getColumnIndex(DatabaseScheme.ClassEntry.COLUMN_NAME_NAME)
            while (entries.moveToNext()) {
                val s =
                    "${entries.getString(packageColIndex)}.${entries.getString(classColIndex)}"
                // The cursor stays open while the recursive call runs its own queries and deletes;
                // it is closed only after the loop.
                deleteClass(s, complete, db)
            }
            entries.close()
        }
    }

    /**
     * Inserts the constructor into the database.
     */
    fun insertConstructor(
        constructor: JavaConstructor,
        db: SQLiteDatabase
    ) {
        val contentValues =
            ContentValues().apply {
                // parentNode must be set or !! throws; its qualified name is the value
                // loadConstructors and deleteClass match on.
                put(DatabaseScheme.ConstructorEntry.COLUMN_NAME_CLASS, constructor.parentNode!!.qualifiedName)
                put(DatabaseScheme.ConstructorEntry.COLUMN_NAME_MODIFIERS, constructor.modifiers)
                put(
                    DatabaseScheme.ConstructorEntry.COLUMN_NAME_TYPE_PARAMETERS,
                    formatTypeParams(constructor.typeParameters)
                )
                put(
                    DatabaseScheme.ConstructorEntry.COLUMN_NAME_PARAMETERS,
                    formatParameters(constructor.parameters)
                )
                put(
                    DatabaseScheme.ConstructorEntry.COLUMN_NAME_DOC,
                    constructor.info
                )
            }
        // Replacing on conflict means a constructor with the same class and the same parameter
        // text overwrites the earlier row; since the text includes parameter names, the same types
        // with other names give a separate row.
        db.insertWithOnConflict(
            DatabaseScheme.ConstructorEntry.TABLE_NAME, null,
            contentValues, SQLiteDatabase.CONFLICT_REPLACE
        )
    }

    /**
     * Retrieves all of the constructors in a class.
     */
    fun loadConstructors(context: JavaContext, clazz: String, db: SQLiteDatabase): Collection<JavaConstructor> {
        // clazz must be the exact qualified name used at insert; all columns are read, and an
        // unknown class gives an empty list.
        val constructors = ArrayList<JavaConstructor>()
        // select all constructors from a class
        val selection =
            "${DatabaseScheme.ConstructorEntry.COLUMN_NAME_CLASS}=?"
        val selectionArgs = arrayOf(clazz)
        val cursor =
            db.query(
                DatabaseScheme.ConstructorEntry.TABLE_NAME,
                null,
                selection,
                selectionArgs,
                null,
                null,
                null,
                null
            )
        while (cursor.moveToNext()) {
            constructors.add(readConstructor(context, cursor))
        }
        cursor.close()
        return constructors
    }

    /**
     * Converts one row of data into a constructor.
     */
    fun readConstructor(context: JavaContext, cursor: Cursor): JavaConstructor {
        // Only modifiers, type parameters, parameters and doc are restored; the class column is
        // not read back onto the constructor.
        val constructor = JavaConstructor(context)
        constructor.modifiers = cursor.getInt(cursor.getColumnIndex(DatabaseScheme.ConstructorEntry.COLUMN_NAME_MODIFIERS))
        // The stored text is parsed again here, so any change to formatTypeParams or
        // formatParameters must be matched in the parse functions.
        constructor.typeParameters = (
            parseTypeParams(
                context,
                cursor.getString(
                    cursor.getColumnIndex(DatabaseScheme.ConstructorEntry.COLUMN_NAME_TYPE_PARAMETERS)
                )
            )
        )
        constructor.parameters = (
            parseParameters(
                context,
                cursor.getString(cursor.getColumnIndex(DatabaseScheme.ConstructorEntry.COLUMN_NAME_PARAMETERS))
            )
        )
        constructor.info = cursor.getString(cursor.getColumnIndex(DatabaseScheme.ConstructorEntry.COLUMN_NAME_DOC))
        return constructor
    }

    /**
     * Inserts a field into the database.
     */
    fun insertField(field: JavaField, db: SQLiteDatabase) {
        val contentValues =
            ContentValues().apply {
                // parentNode and type must both be non-null or !! throws; the type is kept only as
                // its qualified name and readField turns it back with context.resolveType.
                put(DatabaseScheme.FieldEntry.COLUMN_NAME_CLASS, field.parentNode!!.qualifiedName)
                put(DatabaseScheme.FieldEntry.COLUMN_NAME_NAME, field.name)
                put(DatabaseScheme.FieldEntry.COLUMN_NAME_MODIFIERS, field.modifiers)
                put(DatabaseScheme.FieldEntry.COLUMN_NAME_TYPE, field.type!!.qualifiedName)
                put(DatabaseScheme.FieldEntry.COLUMN_NAME_DOC, field.info)
            }
        // The key is class plus name, so re-inserting a field of the same name in the same class
        // overwrites the earlier row.
        db.insertWithOnConflict(
            DatabaseScheme.FieldEntry.TABLE_NAME, null,
            contentValues, SQLiteDatabase.CONFLICT_REPLACE
        )
    }

    /**
     * Retrieves all of the fields by a class.
     */
    fun loadFields(context: JavaContext, clazz: String, db: SQLiteDatabase): Collection<JavaField> {
        // One JavaField per row whose class column equals clazz; the list is empty when nothing
        // matches.
        val fields = ArrayList<JavaField>()
        // select all fields from a class
        val selection =
            "${DatabaseScheme.FieldEntry.COLUMN_NAME_CLASS}=?"
        val selectionArgs = arrayOf(clazz)
        val cursor =
            db.query(
                DatabaseScheme.FieldEntry.TABLE_NAME,
                null,
                selection,
                selectionArgs,
                null,
                null,
                null,
                null
            )
        while (cursor.moveToNext()) {
            fields.add(readField(context, cursor))
        }
        cursor.close()
        return fields
    }

    /**
     * Converts one row of data into a field.
     */
    fun readField(context: JavaContext, cursor: Cursor): JavaField {
        // Fills name, modifiers, resolved type and doc; the class column is not read back onto the
        // field.
        val field =
            JavaField(context).apply {
                name =
                    cursor.getString(cursor.getColumnIndex(DatabaseScheme.FieldEntry.COLUMN_NAME_NAME))
                modifiers =
                    cursor.getInt(cursor.getColumnIndex(DatabaseScheme.FieldEntry.COLUMN_NAME_MODIFIERS))
                type =
                    context
                        .resolveType(
                            cursor.getString(
                                cursor.getColumnIndex(
                                    DatabaseScheme.FieldEntry.COLUMN_NAME_TYPE
                                )
                            )
                        )
                info = cursor.getString(cursor.getColumnIndex(DatabaseScheme.FieldEntry.COLUMN_NAME_DOC))
            }
        return field
    }

    /**
     * Inserts a method into the database.
     */
    fun insertMethod(method: JavaMethod, db: SQLiteDatabase) {
        val contentValues =
            ContentValues().apply {
                // parentNode and returnType must be non-null or !! throws; the return type is
                // stored as its qualified name and resolved again in readMethod.
                put(DatabaseScheme.MethodEntry.COLUMN_NAME_CLASS, method.parentNode!!.qualifiedName)
                put(DatabaseScheme.MethodEntry.COLUMN_NAME_NAME, method.name)
                put(DatabaseScheme.MethodEntry.COLUMN_NAME_MODIFIERS, method.modifiers)
                put(
                    DatabaseScheme.MethodEntry.COLUMN_NAME_TYPE_PARAMETERS,
                    formatTypeParams(method.typeParameters)
                )
                put(DatabaseScheme.MethodEntry.COLUMN_NAME_RETURN_TYPE, method.returnType!!.qualifiedName)
                put(DatabaseScheme.MethodEntry.COLUMN_NAME_PARAMETERS, formatParameters(method.parameters))
                put(DatabaseScheme.MethodEntry.COLUMN_NAME_DOC, method.info)
            }
        // The key is class, name and parameter text, so overloads with different parameter strings
        // get separate rows while a repeat of the same signature replaces the old one.
        db.insertWithOnConflict(
            DatabaseScheme.MethodEntry.TABLE_NAME, null,
            contentValues, SQLiteDatabase.CONFLICT_REPLACE
        )
    }

    /**
     * Retrieves all of the methods in a class.
     */
    fun loadMethods(context: JavaContext, clazz: String, db: SQLiteDatabase): Collection<JavaMethod> {
        // One JavaMethod per row whose class column equals clazz; the list is empty when nothing
        // matches.
        val methods = ArrayList<JavaMethod>()
        // select all methods from a class
        val selection =
            "${DatabaseScheme.MethodEntry.COLUMN_NAME_CLASS}=?"
        val selectionArgs = arrayOf(clazz)
        val cursor =
            db.query(
                DatabaseScheme.MethodEntry.TABLE_NAME,
                null,
                selection,
                selectionArgs,
                null,
                null,
                null,
                null
            )
        while (cursor.moveToNext()) {
            methods.add(readMethod(context, cursor))
        }
        cursor.close()
        return methods
    }

    /**
     * Converts one row of data into a method.
     */
    fun readMethod(context: JavaContext, cursor: Cursor): JavaMethod {
        val method = JavaMethod(context)
        method.name = cursor.getString(cursor.getColumnIndex(DatabaseScheme.MethodEntry.COLUMN_NAME_NAME))
        method.modifiers = cursor.getInt(cursor.getColumnIndex(DatabaseScheme.MethodEntry.COLUMN_NAME_MODIFIERS))
        method.typeParameters = (
            parseTypeParams(
                context,
                cursor.getString(
                    cursor.getColumnIndex(DatabaseScheme.MethodEntry.COLUMN_NAME_TYPE_PARAMETERS)
                )
            )
        )
        // Like field types, the return type comes from context.resolveType applied to the stored
        // qualified name.
        method.returnType =
            context
                .resolveType(
                    cursor.getString(
                        cursor.getColumnIndex(
                            DatabaseScheme.MethodEntry.COLUMN_NAME_RETURN_TYPE
                        )
                    )
                )
        method.parameters = (
            parseParameters(
                context,
                cursor.getString(
                    cursor.getColumnIndex(
                        DatabaseScheme.MethodEntry.COLUMN_NAME_PARAMETERS
                    )
                )
            )
        )
        method.info = cursor.getString(cursor.getColumnIndex(DatabaseScheme.MethodEntry.COLUMN_NAME_DOC))
        return method
    }

    /**
     * Formats type parameters to readable format.
     */
    fun formatTypeParams(typeParams: List<TypeParameter>): String {
        // Each parameter is written as 'name extends bound & bound', joined by ', '; T bounded by
        // java.lang.Object and java.lang.Comparable plus U bounded by java.lang.Number give 'T
        // extends java.lang.Object & java.lang.Comparable, U extends java.lang.Number'.
        val typeParamBuilder = StringBuilder()
        for (param in typeParams) {
            typeParamBuilder.append(param.name)
            typeParamBuilder.append(" extends ")
            for (clazz in param.getBounds()) {
                typeParamBuilder.append(clazz.qualifiedName)
                typeParamBuilder.append(" & ")
            }
            // These three characters are the trailing ' & ', so every parameter needs at least one
            // bound for the output to keep this form.
            typeParamBuilder.delete(typeParamBuilder.length - 3, typeParamBuilder.length)
            typeParamBuilder.append(", ")
        }
        // An empty list leaves the builder empty, so the result is '' and nothing is trimmed.
        if (typeParamBuilder.isNotEmpty()) {
            typeParamBuilder.delete(typeParamBuilder.length - 2, typeParamBuilder.length)
        }
        return typeParamBuilder.toString()
    }

    /**
     * Parses generic types.
     * Expected format is like "T extends java.lang.Object & qual.of.second.Bound"
     */
    fun parseTypeParams(context: JavaContext, params: String): ArrayList<TypeParameter> {
        val res = ArrayList<TypeParameter>()
        // An empty string, which formatTypeParams writes for no type parameters, gives an empty
        // list.
        if (params.isEmpty()) {
            return res
        }
        val generics = params.splitOutsideIgnored(" *, *", "<>")
        for (typeGeneric in generics) {
            // Each entry must contain 'extends', as formatTypeParams always writes, or indexOf
            // returns -1 and substring throws. Tracing 'T extends java.lang.Object & a.B': the
            // name is 'T', the text after the first 'extends' is 'java.lang.Object & a.B', and
            // splitting on ' *& *' gives the bounds 'java.lang.Object' and 'a.B'.
            val name =
                typeGeneric
                    .substring(0, typeGeneric.indexOf("extends"))
                    .trim()
            val boundClasses =
                typeGeneric
                    .substring(typeGeneric.indexOf("extends"))
                    .replaceFirst("extends".toRegex(), "")
                    .trim()
            val param = TypeParameter(context)
            param.name=name
            boundClasses.split(" *& *".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().forEach {
                // Each bound is built from its text as a Placeholder; context.resolveType is not
                // called here, unlike for field and return types.
                param.addBound(Placeholder(context, it))
            }
            res.add(param)
        }
        return res
    }

    /**
     * Formats parameters or arguments
     */
    fun formatParameters(parameters: List<JavaParameter>): String {
        // Writes type and name pairs joined by ', '; a varargs parameter whose type is an array of
        // java.lang.String and whose name is names is written 'java.lang.String... names'.
        val paramBuilder = StringBuilder()
        for (param in parameters) {
            var paramType = param.type
            if (param.isVarargs) {
                // A varargs parameter's type must be a JavaArray or the cast throws.
                paramType = (paramType as JavaArray).componentType
            }
            paramBuilder.append(paramType!!.qualifiedName)
            if (param.isVarargs) {
                paramBuilder.append("...")
            }
            // '?' marks a parameter without a name; leaving it out means parseParameters finds no
            // space and sets '?' again.
            if (param.name != "?") {
                paramBuilder.append(' ')
                paramBuilder.append(param.name)
            }
            paramBuilder.append(", ")
        }
        if (paramBuilder.isNotEmpty()) {
            paramBuilder.delete(paramBuilder.length - 2, paramBuilder.length)
        }
        return paramBuilder.toString()
    }

    /**
     * Retrieves parameters from a signature like
     * "int length, java.lang.String name".
     */
    fun parseParameters(context: JavaContext, params: String): ArrayList<JavaParameter> {
        val res = ArrayList<JavaParameter>()
        if (params.isEmpty()) {
            return res
        }
        val parts = params.splitOutsideIgnored(" *, *", "<>")
        for (param in parts) {
            var name: String? = null
            var type = param
            // The space found here separates type from name: 'java.lang.String name' gives type
            // 'java.lang.String' and name 'name', while text with no space is taken wholly as the
            // type and the name becomes '?'.
            val nameStart = indexOfCharIgnoring(' ', type, "<>")
            if (nameStart != -1) {
                name = type.substring(nameStart + 1)
                type = type.substring(0, nameStart)
            }
            val param = JavaParameter(context)
            param.name=name ?: "?"
            // The type text reaches resolveType as written, including any '...' suffix from
            // formatParameters; isVarargs is not set here.
            param.type = context.resolveType(type)
            res.add(param)
        }
        return res
    }
}
