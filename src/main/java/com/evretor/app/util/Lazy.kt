/*
 * Wraps Kotlin's lazy as a read-only property delegate: the first read runs init once and caches
 * the result.
 */
package com.evretor.app.util

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class Lazy<T> constructor(init: () -> T) : ReadWriteProperty<Any?, T>
{
	
	val lazyValue: T
		get() = lazyDelegate.value
	
	private val lazyDelegate: kotlin.Lazy<T> = kotlin.lazy(init)
	
	operator override fun getValue(thisRef: Any?, property: KProperty<*>): T
	{
		return lazyValue
	}
	
	/**
	 * Assigning through this delegate always throws.
	 */
	operator override fun setValue(thisRef: Any?, property: KProperty<*>, value: T)
	{
		throw UnsupportedOperationException()
	}
	
}
