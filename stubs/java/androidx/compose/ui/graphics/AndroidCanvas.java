// Stand-in for androidx.compose.ui.graphics.AndroidCanvas (Compose for Android is not served): a Compose canvas
// backed by the android.graphics.Canvas it holds in internalCanvas.
package androidx.compose.ui.graphics;

public final class AndroidCanvas implements Canvas {
    public android.graphics.Canvas internalCanvas = new android.graphics.Canvas();
}
