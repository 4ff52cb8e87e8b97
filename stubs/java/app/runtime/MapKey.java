// Stand-in for androidx.compose.runtime.CompositionLocal as the key type of the composition-local map, under the name the
// decompiled code uses (Compose for Android is not served): the stand-in androidx.compose.runtime.CompositionLocal
// implements it, so every local is one.
package app.runtime;

public interface MapKey {
}
