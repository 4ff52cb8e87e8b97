/*
 * Factory functions that build this package's Lazy and MutableLazy delegates from an initializer.
 */
@file:JvmName("LazyKt")

package com.evretor.app.util

fun <T> lazy(init: () -> T): Lazy<T>
{
	return Lazy(init)
}

fun <T> mutableLazy(init: () -> T): MutableLazy<T>
{
	return MutableLazy(init)
}
