/*
 * Binds fields and setter methods marked with the Setting annotation to strings stored in the
 * "settings" preferences, using reflection. applySettings loads a value for every annotated
 * element and writes it into the object. applySettingObject pushes one SettingObject's value into
 * the first matching field and the first matching method. Both then recurse into the Kotlin
 * companion object and finally notify an OnSettingsAppliedListener. Stored strings are parsed by
 * SettingType, and the element's current value is used when nothing usable is stored.
 */
package com.evretor.settings

import android.content.Context
import android.util.Log
import com.evretor.app.util.Preferences
import com.evretor.app.util.isEnabled
import java.io.File
import java.lang.reflect.AnnotatedElement
import java.lang.reflect.Field
import java.lang.reflect.Method

private val logTag = SettingsManager::class.java.simpleName

fun applySettings(context: Context, obj: Any) {
    val clazz = obj.javaClass

    // fields adds public inherited fields, declaredFields adds private ones of this class, and
    // distinct drops members listed twice.
    val elements = clazz.fields + clazz.declaredFields
    for (field in elements.distinct()) {

        if (isEnabled(field) && field.getSetting() != null) {
            val value = loadValue(context, field, obj);
            // Private fields must be made accessible before set; an exception from set propagates
            // out of applySettings.
            field.isAccessible = true;
            field.set(obj, value);
        }
    }

    val methods = clazz.methods + clazz.declaredMethods
    for (method in methods.distinct()) {
        if (isEnabled(method) && method.getSetting() != null) {
            val value = loadValue(context, method, obj)
            method.isAccessible = true;
            // Annotated methods are called as one-argument setters with the loaded value.
            method.invoke(obj, value)
        }
    }

    // Companion members live on the companion instance, so they get their own pass with that
    // instance as the receiver.
    val companion = clazz.getCompanion()
    if (companion != null) {
        applySettings(context, companion)
    }

    // Runs only after fields, methods and the companion have all been set.
    if (obj is OnSettingsAppliedListener) {
        obj.onSettingsApplied()
    }
}

fun applySettingObject(setting: SettingObject, obj: Any) {
    val clazz = obj.javaClass

    val fields = clazz.fields + clazz.declaredFields
    // Only the first matching field is written; a failed write is logged and still ends the
    // search.
    for (field in fields.distinct()) {
        if (setting.matchesElement(field)) {
            try {
                field.isAccessible = true
                field.set(obj, setting.loadValue())
            } catch (e: Exception) {
                Log.e(logTag, "Couldn't set ${setting.loadValue()} on $field", e)
            }

            break
        }
    }

    val methods = clazz.methods + clazz.declaredMethods
    for (method in methods.distinct()) {
        if (setting.matchesElement(method)) {
            try {
                method.isAccessible = true;
                method.invoke(obj, setting.loadValue())
            } catch (e: Exception) {
                Log.e(logTag, "Couldn't set ${setting.loadValue()} on $method", e)
            }

            break
        }
    }

    // This runs even when a field or method already matched, so a companion member can receive the
    // same value.
    val companion = obj.getCompanion()
    if (companion != null) {
        applySettingObject(setting, companion)
    }

    if (obj is OnSettingsAppliedListener) {
        obj.onSettingsApplied()
    }
}

fun loadValue(context: Context, element: AnnotatedElement, parent: Any?): Any {
    val setting = element.getSetting()
        ?: throw IllegalArgumentException("$element is not a setting")

    // Example: category "video" and field fontSize give the path "video.Font size"; with no stored
    // string, the field's current value is returned.
    return getPreference(
        context,
        "${setting.category}.${element.getSettingKey()}",
        toSettingType(element.getValueType()),
        element.getValue(parent)
    )

}

/**
 * Returns null without reading preferences when the setting has no type or no value to use as the
 * default.
 */
fun loadSetting(context: Context, setting: SettingObject): Any? {
    val type = setting.getType()
    if (type != null) {
        val value = setting.getValue()
        if (value != null) {
            return getPreference(context, setting.path, type, value)
        }
    }

    return null
}

fun getPreference(context: Context, path: String, type: SettingType, defaultValue: Any): Any {
    // A missing key and a string that parseValue rejects both yield defaultValue.
    val st = Preferences(context, "settings").getString(path, null)

    return if (st != null) {
        (parseValue(st, type) ?: defaultValue)
    } else {
        defaultValue
    }
}

// Returns the Kotlin companion object of this class, if it has one
fun Class<*>.getCompanion(): Any? {
    for (f in declaredFields) {
        // Matches by simple type name only, and get(null) reads the field statically.
        if (f.type.simpleName == "Companion") {
            return f.get(null)
        }
    }

    return null
}

fun Any.getCompanion(): Any? {
    return javaClass.getCompanion()
}

fun AnnotatedElement.getSetting(): Setting? {
    return getAnnotation(Setting::class.java)
}

fun AnnotatedElement.getValueType(): Class<*> {
    return when (this) {
        is Field -> type
        is Method -> parameterTypes[0]
        else -> throw UnsupportedOperationException("${javaClass.simpleName} is unsupported")
    }
}

fun AnnotatedElement.getSettingKey(): String {
    val setting = getSetting()!!
    // An explicit name wins; otherwise the key is derived from the member name.
    if (setting.name.isNotEmpty()) {
        return setting.name
    }

    return when (this) {
        is Field -> toDisplayName(name)
        is Method -> toDisplayName(name)
        else -> throw UnsupportedOperationException("${javaClass.simpleName} is unsupported")
    }
}

/**
 * Example: setMaxSpeed loses "set" and becomes "Max speed"; SHOW_FPS becomes "Show fps"; fontSize
 * becomes "Font size".
 */
private fun toDisplayName(name: String): String {
    var ret = name

    if (ret.indexOf("set") == 0) {
        ret = ret.substring(3)
    }

    return when {
        ret.contains('_') -> ret.lowercase().replace('_', ' ')
        else -> {
            ret.mapIndexed { index, char ->
                when {
                    index > 0 && char.isUpperCase() -> " ${char.lowercaseChar()}"
                    else -> "$char"
                }
            }.joinToString("")
        }
    }.capitalize()
}

fun AnnotatedElement.getValue(parent: Any?): Any {
    // A non-null field value is the default; setters and null fields fall back to the value the
    // annotation supplies.
    return readValue(parent) ?: getSetting()!!.getSettingValue(this)
}

/**
 * Parse failures are printed and become null, which callers treat as missing. BOOLEAN gives false
 * for any text other than "true", ignoring case, and COLOR is stored as an integer.
 */
fun parseValue(value: String, type: SettingType): Any? {
    return try {
        when (type) {
            SettingType.STRING -> value
            SettingType.INTEGER -> value.toInt()
            SettingType.FLOAT -> value.toFloat()
            SettingType.DOUBLE -> value.toDouble()
            SettingType.BOOLEAN -> value.toBoolean()
            SettingType.FILE -> File(value)
            SettingType.COLOR -> value.toInt()
            else -> throw IllegalArgumentException("Illegal type passed $type")
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun AnnotatedElement.readValue(parent: Any?): Any? {
    // This runs before the try, so an unsupported element type throws instead of returning null.
    makeAccessible(true)

    // Any reflection error inside the try is swallowed and reported as null.
    try {
        when (this) {
            is Field -> return get(parent)
            is Method -> {
                // a setter method has no value to read
            }
            else -> throw UnsupportedOperationException("${javaClass.simpleName} is unsupported")
        }
    } catch (e: Exception) {
    }

    return null
}

fun AnnotatedElement.makeAccessible(accessible: Boolean) {
    when (this) {
        is Field -> isAccessible = accessible
        is Method -> isAccessible = accessible
        else -> throw UnsupportedOperationException("${javaClass.simpleName} is unsupported")
    }
}
