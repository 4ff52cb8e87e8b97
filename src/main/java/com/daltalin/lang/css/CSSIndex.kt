/*
 * Reads CSS reference data (at-rules, named colors, properties, pseudo-classes, pseudo-elements
 * and values) from an SQLite index under the app root into lists sorted by name. All loaders share
 * one lazily opened read-only connection. Each loader turns any failure into a printed stack trace
 * and an empty list. loadValues calls loadProperties first so that each value can hold its
 * property object.
 */
package com.daltalin.lang.css

import android.database.sqlite.SQLiteDatabase
import com.daltalin.app.core.AppContext
import unnamed.AtRule
import unnamed.CssColor
import unnamed.CssProperty
import unnamed.CssValue
import unnamed.PseudoClass
import unnamed.PseudoElement

/**
 * The connection opens on the first read of db and is then reused by every loader; nothing here
 * closes it.
 */
private val dbLazy = lazy {
    SQLiteDatabase.openDatabase(AppContext.rootPath() + "/var/index/web/css.index",
        null,
        SQLiteDatabase.OPEN_READONLY or SQLiteDatabase.CREATE_IF_NECESSARY)
}

internal val db: SQLiteDatabase
    get() = dbLazy.value

internal fun loadAtRules(): List<AtRule> {
    return try {
        // use closes the cursor even when a row throws, and each column index is looked up once
        // before the loop.
        db.query("at_rules", null, null, null, null, null, "name ASC").use {
            val atRules = ArrayList<AtRule>()
            val name = it.getColumnIndex("name")
            val desc = it.getColumnIndex("desc")
            while (it.moveToNext())
                atRules.add(AtRule(it.getString(name), it.getString(desc)))
            atRules
        }
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }
}

internal fun loadColors(): List<CssColor> {
    return try {
        db.query("'colors'", null, null, null, null, null, "name ASC").use {
            val colors = ArrayList<CssColor>()
            val name = it.getColumnIndex("name")
            val value = it.getColumnIndex("value")
            while (it.moveToNext())
                // Parsing through Long accepts eight-digit hex text above Int.MAX_VALUE, and toInt
                // keeps the low 32 bits, so "FFFFFFFF" becomes 4294967295 and then -1.
                colors.add(CssColor(it.getString(name), java.lang.Long.parseLong(it.getString(value), 16).toInt()))
            colors
        }
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }
}

internal fun loadProperties(): List<CssProperty> {
    return try {
        db.query("properties", null, null, null, null, null, "name ASC").use {
            val properties = ArrayList<CssProperty>()
            val name = it.getColumnIndex("name")
            val desc = it.getColumnIndex("desc")
            while (it.moveToNext())
                properties.add(CssProperty(it.getString(name), it.getString(desc)))
            properties
        }
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }
}

internal fun loadPseudoClasses(): List<PseudoClass> {
    return try {
        db.query("pseudo_classes", null, null, null, null, null, "name ASC").use {
            val pcls = ArrayList<PseudoClass>()
            val name = it.getColumnIndex("name")
            val desc = it.getColumnIndex("desc")
            while (it.moveToNext())
                pcls.add(PseudoClass(it.getString(name), it.getString(desc)))
            pcls
        }
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }
}

internal fun loadPseudoElements(): List<PseudoElement> {
    return try {
        db.query("pseudo_elements", null, null, null, null, null, "name ASC").use {
            val pels = ArrayList<PseudoElement>()
            val name = it.getColumnIndex("name")
            val desc = it.getColumnIndex("desc")
            while (it.moveToNext())
                pels.add(PseudoElement(it.getString(name), it.getString(desc)))
            pels
        }
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }
}

internal fun loadValues(): List<CssValue> {
    return try {
        val properties = loadProperties()
        // VALUES is an SQL keyword, and the single quotes let SQLite read it here as the table
        // name.
        db.query("'values'", null, null, null, null, null, "name ASC").use {
            val values = ArrayList<CssValue>()
            val name = it.getColumnIndex("name")
            val desc = it.getColumnIndex("desc")
            val property = it.getColumnIndex("property")
            while (it.moveToNext())
                values.add(CssValue(it.getString(name),
                        it.getString(desc),
                        properties.find { p -> p.name == it.getString(property) }!!))
            values
        }
    } catch (e: Exception) {
        e.printStackTrace()
        emptyList()
    }
}
