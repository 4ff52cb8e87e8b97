package com.evretor.editor.java.index

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import java.io.File

/**
 * @param database the database where the time stamps are stored
 */
internal class TimeStamp(private val database: SQLiteDatabase) {
    /**
     * Returns the time stamp that was stored for the passed file.
     *
     * @param file the file for which to return the time stamp
     */
    fun getTimeStamp(file: File): Long {
        val columns = arrayOf(DatabaseScheme.TimeStampEntry.timeColumn)
        val where = "${DatabaseScheme.TimeStampEntry.pathColumn}=?"
        val whereArgs = arrayOf(file.absolutePath)
        // The path column is matched against the absolute path, so relative and absolute forms of
        // the same file share one row.
        val timeStampCursor = database.query(
            DatabaseScheme.TimeStampEntry.tableName,
            columns,
            where,
            whereArgs,
            null,
            null,
            null,
            null
        )
        val timeStamp: Long
        // A file with no stored row reports 0, which callers see as never stamped.
        if (timeStampCursor.moveToNext()) {
            timeStamp = timeStampCursor.getLong(
                timeStampCursor.getColumnIndex(
                    DatabaseScheme.TimeStampEntry.timeColumn
                )
            )
        } else {
            timeStamp = 0
        }
        // The cursor is closed before returning on both the found and the not-found branch.
        timeStampCursor.close()
        return timeStamp
    }

    /**
     * Stores the time stamp for a given file in this object's database.
     *
     * @param file the file for which to store the time stamp
     * @param timeStamp the time stamp to store
     */
    fun putTimeStamp(file: File, timeStamp: Long) {
        val values = ContentValues(2)
        values.put(
            DatabaseScheme.TimeStampEntry.pathColumn,
            file.absolutePath
        )
        values.put(
            DatabaseScheme.TimeStampEntry.timeColumn,
            timeStamp
        )
        // CONFLICT_REPLACE turns a repeated put for the same path into an overwrite instead of a
        // failed insert, assuming the path column carries a unique constraint.
        database.insertWithOnConflict(
            DatabaseScheme.TimeStampEntry.tableName, null, values,
            SQLiteDatabase.CONFLICT_REPLACE
        )
    }
}
