// Stand-in for an outlined run of androidx.compose.ui.graphics.vector.PathBuilder calls (moveTo, then
// horizontalLineToRelative and verticalLineToRelative) under the name the decompiled code uses (Compose for
// Android is not served).
package vectors;

import runtime.PathRecorder;

public class PathHelpers {
    public static void addBar(PathRecorder path, float x, float y, float dx, float dy) {
        path.moveTo(x, y);
        path.horizontalLineToRelative(dx);
        path.verticalLineToRelative(dy);
    }
}
