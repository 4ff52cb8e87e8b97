package com.evretor.app.util

/**
 * Used to specify which variants of the build type this property should be enabled for.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class Build(val tags: Array<String> = [], val flags: BooleanArray = [])
