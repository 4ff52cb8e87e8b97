package com.evretor.app.core

/**
 * Put on an IntentReceiver's receive(Intent): IntentManager offers the receiver only intents that
 * match. Each non-empty list must hold the intent's action, its data's scheme, a regex matching its
 * whole path, or its type.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class IntentFilter(
		val actions: Array<String> = [],
		val schemes: Array<String> = [],
		val paths: Array<String> = [],
		val mimeTypes: Array<String> = []
)
