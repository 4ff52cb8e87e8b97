// Stand-in for androidx.compose.runtime.Composer.Companion (Empty, the marker of an unset slot) under the name the
// decompiled code uses (Compose for Android is not served); hands on to runtime.ComposerCompanion (EMPTY).
package runtime;

public class ComposerValues extends ComposerCompanion {
}
