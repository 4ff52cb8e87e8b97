package com.evretor.app.util

import java.lang.reflect.AnnotatedElement

/**
 * Retrieves information from [Build] specified in the given class
 *
 * @return true if the build variant allows this property to be used
 */
fun isEnabled(element: AnnotatedElement): Boolean
{
	val restrictions = element.getAnnotation(Build::class.java)
	if (restrictions != null)
	{
		val isEnabled = matchesAny("com.evretor.ide.java", restrictions.packages) && matchesAnyFlag(false, restrictions.flags)
		if (!isEnabled) return false
	}
	return true
}

/**
 * Retrieves information from [Build] specified in the given object's class
 *
 * @return true if the build variant allows this property to be used
 */
fun isEnabled(obj: Any): Boolean
{
	return isEnabled(obj.javaClass)
}

private fun matchesAny(`object`: Any, filter: Array<out Any?>): Boolean
{
	if (filter.isEmpty()) return true

	for (accepted in filter)
	{
		if (`object` == accepted) return true
	}
	return false
}

private fun matchesAnyFlag(arg: Boolean, filter: BooleanArray): Boolean
{
	val objects = arrayOfNulls<Boolean>(filter.size)

	for (i in filter.indices)
	{
		objects[i] = filter[i]
	}

	return matchesAny(arg, objects)
}
