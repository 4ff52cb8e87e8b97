// Stand-in for androidx.compose.foundation.gestures.Orientation under its own name, for Kotlin callers (Compose for
// Android is not served): the same enum as the decompiled code's name for it, gestures.InlineSpan (Vertical, Horizontal).
package androidx.compose.foundation.gestures

typealias Orientation = gestures.InlineSpan
