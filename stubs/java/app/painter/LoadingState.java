// Stand-in for coil.compose.AsyncImagePainter.State.Loading (Coil, not served) under the name the decompiled
// code uses: a request in progress, with the painter of its placeholder (may be null).
package app.painter;

public final class LoadingState {
    public final Object painter;

    public LoadingState(Object painter) {
        this.painter = painter;
    }
}
