// Stand-in for coil.compose.AsyncImagePainter (Coil and Compose, not served) under the name the decompiled
// code uses: Compose's renderer is not rebuilt, so a drawable gives no painter and a new state is only kept.
package app.painter;

import android.graphics.drawable.Drawable;

public class ImagePainter {
    private LoadingState state;

    public Object toPainter(Drawable drawable) {
        return null;
    }

    public void updateState(LoadingState state) {
        this.state = state;
    }
}
