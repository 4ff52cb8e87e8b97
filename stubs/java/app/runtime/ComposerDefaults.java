// Stand-in for androidx.compose.runtime.Composer.Companion (Empty) under another name the decompiled code uses (Compose
// for Android is not served): the same marker as runtime.ComposerDefaults.
package app.runtime;

public class ComposerDefaults {
    public static final EmptyMarker empty = (EmptyMarker) androidx.compose.runtime.Composer.Empty;
}
