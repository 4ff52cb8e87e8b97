// Stand-in for androidx.compose.runtime.Composer.Companion (Empty, the marker of an unset slot) under the name the decompiled code uses (Compose for Android is not served);
// the value is Composer.Empty.
package app.compose;

public class Empty {
    /** Composer.Empty */
    public static final compose.EmptyValue VALUE = (compose.EmptyValue) androidx.compose.runtime.Composer.Empty;
}
