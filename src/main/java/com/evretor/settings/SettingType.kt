/*
 * Maps the Java value type of a setting member to a SettingType.
 */
package com.evretor.settings

// The later version's SettingType is the same enum.
typealias SettingType = com.daltalin.settings.SettingType

/**
 * Only primitive int, double, float and boolean, plus String, match. Boxed types such as
 * java.lang.Integer fall through to else and throw.
 */
fun toSettingType(c: Class<*>): SettingType {
    return when(c) {
        Int::class.javaPrimitiveType -> SettingType.INTEGER
        Double::class.javaPrimitiveType -> SettingType.DOUBLE
        Float::class.javaPrimitiveType -> SettingType.FLOAT
        Boolean::class.javaPrimitiveType -> SettingType.BOOLEAN
        String::class.java -> SettingType.STRING
        else -> throw UnsupportedOperationException("${c.name} is unsupported")
    }
}
