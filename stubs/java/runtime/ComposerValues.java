// Stand-in for androidx.compose.runtime.Composer.Companion (Empty, the marker of an unset slot) under the name the
// decompiled code uses (Compose for Android is not served); the value is Composer.Empty.
package runtime;

public class ComposerValues {
    /** Composer.Empty */
    public static final compose.EmptyValue EMPTY = (compose.EmptyValue) androidx.compose.runtime.Composer.Empty;
}
