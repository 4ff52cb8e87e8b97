// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under the name the decompiled code uses (Compose
// for Android is not served); the work is done by R.S0_2, which records the path commands.
package runtime;

import java.util.List;

public class PathRecorder extends R.S0_2 {
    /** The recorded path nodes. */
    public final List<Object> nodes = f;

    public PathRecorder(int capacity) {
        super(capacity);
    }

    public final void moveTo(float x, float y) {
        h(x, y);
    }

    public final void lineTo(float x, float y) {
        f(x, y);
    }

    public final void lineToRelative(float dx, float dy) {
        g(dx, dy);
    }

    public final void horizontalLineTo(float x) {
        f.add("H" + java.util.Arrays.toString(new float[] {x}));
    }

    public final void horizontalLineToRelative(float dx) {
        e(dx);
    }

    public final void verticalLineToRelative(float dy) {
        l(dy);
    }

    public final void close() {
        a();
    }
}
