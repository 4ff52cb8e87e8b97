/*
 * Holds the table and column names of five tables (classes, constructors, fields, methods,
 * timestamps) as compile-time strings, together with schema version 1. Each nested object serves
 * one table. The aliases and getter functions in ClassEntry, FieldEntry, MethodEntry and
 * TimeStampEntry return the same COLUMN_NAME_* strings, so changing one constant renames the
 * column for every way of naming it.
 */
package com.evretor.editor.java.index

/**
 * Table and column names of the SQLite Java index; DatabaseUtils creates the tables. Callers name them
 * as contract constants (COLUMN_NAME_*) or by short names, which stand for the same columns.
 */
object DatabaseScheme {
    const val DATABASE_VERSION = 1

    object ClassEntry {
        const val TABLE_NAME = "classes"
        // the package, or the enclosing class of an inner class
        const val COLUMN_NAME_PARENT = "parent"
        const val COLUMN_NAME_NAME = "name"
        const val COLUMN_NAME_MODIFIERS = "modifiers"
        const val COLUMN_NAME_TYPE_PARAMETERS = "type_parameters"
        const val COLUMN_NAME_SUPERCLASS = "superclass"
        const val COLUMN_NAME_INTERFACES = "interfaces"
        const val COLUMN_NAME_DOC = "doc"
        const val COLUMN_NAME_FILE = "file"

        /**
         * The aliases are const too, so they work where a compile-time string is required, unlike
         * the getter functions below.
         */
        const val tableName = TABLE_NAME
        const val parentColumn = COLUMN_NAME_PARENT
        const val nameColumn = COLUMN_NAME_NAME
        const val modifiersColumn = COLUMN_NAME_MODIFIERS
        const val typeParametersColumn = COLUMN_NAME_TYPE_PARAMETERS
        const val superClassColumn = COLUMN_NAME_SUPERCLASS
        const val interfacesColumn = COLUMN_NAME_INTERFACES
        const val javaDocColumn = COLUMN_NAME_DOC
        const val fileColumn = COLUMN_NAME_FILE
        fun tableName() = TABLE_NAME
        /**
         * packageColumn() and ownerColumn() name the same parent column, so a query built with
         * either is identical.
         */
        fun packageColumn() = COLUMN_NAME_PARENT
        fun ownerColumn() = COLUMN_NAME_PARENT
        fun nameColumn() = COLUMN_NAME_NAME
        fun modifiersColumn() = COLUMN_NAME_MODIFIERS
    }

    object ConstructorEntry {
        const val TABLE_NAME = "constructors"
        /**
         * ConstructorEntry has no name column and no getter functions, so its rows carry no name
         * of their own, only their class and the other columns.
         */
        const val COLUMN_NAME_CLASS = "class"
        const val COLUMN_NAME_MODIFIERS = "modifiers"
        const val COLUMN_NAME_TYPE_PARAMETERS = "type_parameters"
        const val COLUMN_NAME_PARAMETERS = "parameters"
        const val COLUMN_NAME_DOC = "doc"
    }

    object FieldEntry {
        const val TABLE_NAME = "fields"
        const val COLUMN_NAME_CLASS = "class"
        const val COLUMN_NAME_NAME = "name"
        const val COLUMN_NAME_MODIFIERS = "modifiers"
        const val COLUMN_NAME_TYPE = "type"
        const val COLUMN_NAME_DOC = "doc"

        fun tableName() = TABLE_NAME
        /**
         * Fields and methods keep their owner in "class" while ClassEntry uses "parent";
         * ownerColumn() hides that difference from callers.
         */
        fun ownerColumn() = COLUMN_NAME_CLASS
        fun nameColumn() = COLUMN_NAME_NAME
    }

    object MethodEntry {
        const val TABLE_NAME = "methods"
        const val COLUMN_NAME_CLASS = "class"
        const val COLUMN_NAME_NAME = "name"
        const val COLUMN_NAME_MODIFIERS = "modifiers"
        const val COLUMN_NAME_TYPE_PARAMETERS = "type_parameters"
        const val COLUMN_NAME_PARAMETERS = "parameters"
        const val COLUMN_NAME_RETURN_TYPE = "return_type"
        const val COLUMN_NAME_DOC = "doc"

        fun tableName() = TABLE_NAME
        fun ownerColumn() = COLUMN_NAME_CLASS
        fun nameColumn() = COLUMN_NAME_NAME
    }

    object TimeStampEntry {
        const val TABLE_NAME = "timestamps"
        const val COLUMN_NAME_FILE = "file"
        const val COLUMN_NAME_TIME = "time"

        const val tableName = TABLE_NAME
        /**
         * pathColumn is this table's "file" column, the same string as
         * ClassEntry.COLUMN_NAME_FILE, so both tables use one name for a file.
         */
        const val pathColumn = COLUMN_NAME_FILE
        const val timeColumn = COLUMN_NAME_TIME
    }
}
