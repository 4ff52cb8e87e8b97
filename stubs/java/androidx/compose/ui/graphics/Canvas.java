// Stand-in for androidx.compose.ui.graphics.Canvas (Compose for Android is not served): the canvas a Compose draw
// scope paints on; the only implementation here is AndroidCanvas, which wraps an android.graphics.Canvas.
package androidx.compose.ui.graphics;

public interface Canvas {
}
