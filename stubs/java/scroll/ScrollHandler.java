// Stand-in for androidx.compose.foundation.OverscrollEffect under the name the decompiled code uses (Compose for Android
// is not served).
package scroll;

public interface ScrollHandler {
}
