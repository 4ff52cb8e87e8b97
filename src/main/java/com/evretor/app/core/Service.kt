/*
 * Base class for services, giving each one access to the shared app context.
 */
package com.evretor.app.core

open class Service(val appContext: AppContext) {

	private var name: String = javaClass.simpleName!!

	val context get() = appContext.context

	open val dependencies: List<Class<*>>
		get() = emptyList()
}
