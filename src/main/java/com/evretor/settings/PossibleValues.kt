package com.evretor.settings

/**
 * The values a setting may take, offered as a list in place of free input; SettingObject reads the
 * array of the setting's own value type.
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class PossibleValues(
        vararg val stringValues: String = [],
        val intValues: IntArray = [],
        val doubleValues: DoubleArray = [],
        val floatValues: FloatArray = []
)
