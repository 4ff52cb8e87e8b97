// Stand-in for androidx.compose.runtime.Composer.Companion.Empty (the marker of an empty slot) under the name the decompiled
// code uses (Compose for Android is not served).
package app.runtime;

public final class SlotMarkers {
    public static final Object EMPTY = androidx.compose.runtime.Composer.Empty;

    private SlotMarkers() {
    }
}
