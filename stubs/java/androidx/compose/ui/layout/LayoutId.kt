// Stand-in for androidx.compose.ui.layout's Modifier.layoutId (LayoutIdKt; Compose for Android is not served), for the
// Kotlin files: the id names a child for its layout; nothing is laid out here, so the modifier stays as it is.
package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

fun Modifier.layoutId(layoutId: Any): Modifier = this
