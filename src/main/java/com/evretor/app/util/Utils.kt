package com.evretor.app.util

import android.content.Context
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import java.io.File
import java.lang.reflect.AnnotatedElement
import java.util.Locale

/**
 * Converts density-independent pixels to pixels for the context's display.
 */
fun dpToPx(context: Context, dp: Number): Float {
	return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics)
}

fun showToast(context: Context, text: String) {
	Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}

val isOnMainThread: Boolean
	get() = Looper.myLooper() == Looper.getMainLooper()

val ViewGroup.children: List<View>
	get() = (0 until childCount).map { getChildAt(it) }

/**
 * Formats a byte count with a binary unit, for example 1536 as "1.5 KB".
 */
fun formatSize(size: Long): String {
	if (size < 1024) return "$size B"
	var value = size.toDouble()
	var unit = -1
	while (value >= 1024 && unit < 5) {
		value /= 1024
		unit++
	}
	return String.format(Locale.US, "%.1f %cB", value, "KMGTPE"[unit])
}

/**
 * Sleeps the current thread; an interrupt ends the sleep early.
 */
fun sleep(millis: Long) {
	try {
		Thread.sleep(millis)
	} catch (e: InterruptedException) {
	}
}

/**
 * Waits on the monitor of lock, which the caller holds; an interrupt ends the wait.
 */
fun waitOn(lock: Any) {
	try {
		(lock as Object).wait()
	} catch (e: InterruptedException) {
	}
}

fun <T> Iterable<T>.sumByLong(selector: (T) -> Long): Long {
	var sum = 0L
	for (element in this) sum += selector(element)
	return sum
}

fun currentTimeMillis(): Long = System.currentTimeMillis()

val AnnotatedElement.isEnabled: Boolean
	get() = isEnabled(this)

/**
 * The file of that name in start's folder or the nearest folder above it; null when none holds one.
 */
fun findFile(name: String, start: File): File? {
	var dir: File? = if (start.isDirectory) start else start.parentFile
	while (dir != null && !File(dir, name).exists()) dir = dir.parentFile
	return if (dir == null) null else File(dir, name)
}
