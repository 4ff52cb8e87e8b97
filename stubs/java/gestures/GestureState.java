// Stand-in for androidx.compose.foundation.gestures.ScrollableState under the name the decompiled code uses (Compose for
// Android is not served).
package gestures;

public interface GestureState {
}
