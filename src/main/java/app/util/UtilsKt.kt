/*
 * Small shared helpers for parsing file extensions, capturing a process's output, reading lines
 * from a byte stream, notifying a monitor, cloning objects by reflection and removing the first
 * matching element from a collection.
 */
@file:JvmName("UtilsKt")

package app.util

import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.UUID
import kotlin.text.Charsets.UTF_8

@JvmField val EMPTY_INT_ARRAY = IntArray(0)
val defaultMode = s7.g_2.B
val unusedB = u7.b_2.B
val defaultLevel = v7.c_2.D
val unusedF = Z7.c_2.f
val uuidZero = UUID(0, 0)
val imageExtensions = listOf("jpg", "gif", "png", "svg")
val videoExtensions = listOf("webm", "mp4", "m4p", "m4v", "avi", "wmv", "mov", "qt", "avchd")
@Suppress("UNCHECKED_CAST")
fun <T : Any> T.cloneWithReflection(): T {
    // getMethod finds only public methods, so this works only where clone is public; otherwise it
    // throws NoSuchMethodException.
    val cloneFun = javaClass.getMethod("clone")
    cloneFun.isAccessible = true
    return cloneFun.invoke(this) as T
}

fun StringBuilder.deleteLast(count: Int) {
    delete(length - count, length)
}

val IntRange.nextIndex get() = last + 1

fun getFileExtension(fileName: String) =
    fileName.indexOf('.').let { if (it != -1) fileName.substring(it + 1) else "" }

fun Process.readProcessOutput(): String {
    var bytes2 = ByteArray(0)
    // Stderr is drained on its own thread while stdout is read here, so neither pipe can fill and
    // stall the process; join makes bytes2 visible before it is used.
    val errorReader = Thread { bytes2 = errorStream.readBytes() }
    errorReader.start()
    val bytes1 = inputStream.readBytes()
    errorReader.join()
    return String(bytes1, UTF_8) + "\n" + String(bytes2, UTF_8)
}

fun Any.notifyMonitor() {
    synchronized(this) {
        (this as java.lang.Object).notify()
    }
}

inline fun currentTimeMillis() = System.nanoTime() / 1e6.toLong()
inline fun InputStream.readLine(): String {
    val bytes = ByteArrayOutputStream()
    while (true) {
        val newByte = read()
        // The newline is consumed but is not part of the returned string.
        if (newByte == -1 || newByte == '\n'.code) break
        bytes.write(newByte)
    }
    return String(bytes.toByteArray(), UTF_8)
}

fun <T : Any> MutableIterable<T?>.findAndRemove(predicate: (T?) -> Boolean): T? {
    val iterator = iterator()
    while (iterator.hasNext()) {
        val element = iterator.next()
        if (predicate(element)) {
            iterator.remove()
            return element
        }
    }
    return null
}
