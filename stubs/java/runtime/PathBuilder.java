// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under the name the decompiled code uses (Compose
// for Android is not served); the work is done by runtime.PathRecorder, which records the path commands. Some
// callers name the commands differently (lineToY = verticalLineTo, relativeCurveTo = curveToRelative, a four-value
// arcTo = reflectiveCurveTo ...): those names are here too.
package runtime;

public class PathBuilder extends PathRecorder {
    public PathBuilder(int capacity) {
        super(capacity);
    }

    private void add(String command, float... values) {
        nodes.add(command + java.util.Arrays.toString(values));
    }

    public final void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        b(x1, y1, x2, y2, x3, y3);
    }

    public final void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        c(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public final void reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        i(x1, y1, x2, y2);
    }

    public final void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        j(dx1, dy1, dx2, dy2);
    }

    public final void verticalLineTo(float y) {
        add("V", y);
    }

    public final void lineToY(float y) {
        verticalLineTo(y);
    }

    public final void relativeLineToY(float dy) {
        verticalLineToRelative(dy);
    }

    public final void relativeHorizontalLineTo(float dx) {
        horizontalLineToRelative(dx);
    }

    public final void relativeLineTo(float dx, float dy) {
        lineToRelative(dx, dy);
    }

    public final void relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public final void arcTo(float x1, float y1, float x2, float y2) {
        reflectiveCurveTo(x1, y1, x2, y2);
    }
}
