// Stand-in for androidx.compose.foundation.gestures.Orientation under the name the decompiled code uses (Compose for
// Android is not served).
package geometry;

public enum Axis {
    Vertical,
    Horizontal
}
