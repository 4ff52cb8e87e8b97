package com.evretor.settings

import java.lang.reflect.AnnotatedElement

/**
 * Returns the annotation's default field matching the element's value type; other types throw
 * UnsupportedOperationException.
 */
fun Setting.getSettingValue(element: AnnotatedElement): Any {
    val value = when (getValueType(element)) {
        Int::class.javaPrimitiveType -> intValue
        Double::class.javaPrimitiveType -> doubleValue
        Float::class.javaPrimitiveType -> floatValue
        Boolean::class.javaPrimitiveType -> booleanValue
        String::class.java -> stringValue
        else -> throw UnsupportedOperationException(
            getValueType(element).simpleName + " is unsupported"
        )
    }

    return value
}
