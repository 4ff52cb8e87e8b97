// Stand-in for androidx.compose.runtime.Composer.Companion (Empty) under the name the decompiled code uses (Compose for Android is not
// served).
package runtime;

public class ComposerDefaults {
    public static final EmptyMarker EMPTY = (EmptyMarker) androidx.compose.runtime.Composer.Empty;
    public static final EmptyMarker empty = EMPTY;
}
