package com.evretor.app.util

/**
 * Used to specify which variants of the build type this property should be enabled for.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class Build(val packages: Array<String> = [], val flags: BooleanArray = [])
