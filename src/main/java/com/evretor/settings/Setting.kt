package com.evretor.settings

import java.lang.reflect.AnnotatedElement

/**
 * Marks a field or a one-argument method as a setting: category is its dotted path in the settings
 * tree, name its key (derived from the member's name when empty), and the typed values are the
 * default when the field holds none.
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Setting(
        val category: String = "",
        val name: String = "",
        val type: SettingType = SettingType.AUTO,
        val priority: Int = 0,
        val intValue: Int = 0,
        val doubleValue: Double = 0.0,
        val floatValue: Float = 0f,
        val booleanValue: Boolean = false,
        val stringValue: String = ""
)

/**
 * Returns the annotation's default field matching the element's value type; other types throw
 * UnsupportedOperationException.
 */
fun Setting.getSettingValue(element: AnnotatedElement): Any {
    val value = when (element.getValueType()) {
        Int::class.javaPrimitiveType -> intValue
        Double::class.javaPrimitiveType -> doubleValue
        Float::class.javaPrimitiveType -> floatValue
        Boolean::class.javaPrimitiveType -> booleanValue
        String::class.java -> stringValue
        else -> throw UnsupportedOperationException(
            element.getValueType().simpleName + " is unsupported"
        )
    }

    return value
}
