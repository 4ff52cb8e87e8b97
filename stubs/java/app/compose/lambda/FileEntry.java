// Stand-in for a shrinker-merged no-argument lambda class of coil.compose.AsyncImagePainter (Coil for Android and
// Compose, not served) under the name the decompiled code uses: kind 5 is { request }, the painter's current request,
// the block its request flow (snapshotFlow) reads.
package app.compose.lambda;

public final class FileEntry implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Object target;

    public FileEntry(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        if (kind == 5) {
            return ((app.image.LayoutBounds) target).requestState.getValue();
        }
        throw new IllegalStateException("kind " + kind);
    }
}
