// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under the name the decompiled code uses (Compose
// for Android is not served); the work is done by runtime.PathBuilder.
package compose;

public class PathBuilder extends runtime.PathBuilder {
    public PathBuilder(int capacity) {
        super(capacity);
    }
}
