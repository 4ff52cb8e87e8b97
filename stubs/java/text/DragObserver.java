// Stand-in for androidx.compose.foundation.text.TextDragObserver under the name the decompiled code uses (Compose for
// Android is not served); the same class as I.i0_2, which it extends, with onDrag.
package text;

public interface DragObserver extends I.i0_2 {
    void onDrag(androidx.compose.ui.geometry.Offset delta);
}
