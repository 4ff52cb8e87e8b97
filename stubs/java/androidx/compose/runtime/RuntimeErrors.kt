// Stand-in for androidx.compose.runtime's composeRuntimeError (ComposerKt; Compose for Android is not served), for the
// Kotlin files: an internal error of the runtime.
package androidx.compose.runtime

fun composeRuntimeError(message: String): Nothing = throw IllegalStateException("Compose runtime error: $message")
