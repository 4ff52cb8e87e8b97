// Stand-in for androidx.compose.foundation.gestures.Orientation under the name the decompiled code uses (Compose for
// Android is not served).
package gestures;

public enum InlineSpan {
    Vertical,
    Horizontal
}
