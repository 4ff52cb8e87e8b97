// Stand-in for androidx.compose.ui.text.font.AsyncTypefaceCache (Compose for Android is not served) under the
// name the decompiled code uses: the shared cache of loaded typefaces (only made, never read, by the callers).
package app.typefaces;

public final class Cache {
}
