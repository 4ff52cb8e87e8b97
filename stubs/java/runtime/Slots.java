// Stand-in for androidx.compose.runtime.Composer.Companion (Empty) under the name the decompiled code uses (Compose for Android is not
// served).
package runtime;

public class Slots {
    public static final StateMarker empty = (StateMarker) androidx.compose.runtime.Composer.Empty;
    public static final StateMarker EMPTY = empty;
}
