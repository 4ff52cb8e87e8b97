// Stand-in for androidx.compose.ui's Composer.materialize (ComposedModifierKt; Compose for Android is not served), for the
// Kotlin files: modifiers do nothing here, so materialize gives the modifier as it is.
package androidx.compose.ui

import androidx.compose.runtime.Composer

fun Composer.materialize(modifier: Modifier): Modifier = modifier
