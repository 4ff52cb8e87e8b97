// Stand-in for androidx.compose.runtime.Composer.Companion (Empty, the marker of an unset slot) under the name the
// decompiled code uses (Compose for Android is not served); the value is runtime.ComposerConstants.EMPTY.
package app.runtime;

public class RememberSentinel extends runtime.ComposerConstants {
}
