package com.evretor.app.util

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class MutableLazy<T> constructor(init: () -> T) : ReadWriteProperty<Any?, T>
{
	
	val lazyValue: T by lazy(init)
	
	private var value: T? = null
	
	operator override fun getValue(thisRef: Any?, property: KProperty<*>): T
	{
		return value ?: // Lazy init the value if this property has not been initialised
				lazyValue
	}
	
	operator override fun setValue(thisRef: Any?, property: KProperty<*>, newValue: T)
	{
		value = newValue
	}
	
}
