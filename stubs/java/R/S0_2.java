// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder: records the path commands under the name the decompiled code uses (Compose for Android is not
// served).
package R;

public class S0_2 {
    /**
     * Each command is kept as its letter followed by its numbers as text (moveTo(1, 2) gives
     * "M[1.0, 2.0]"), whereas Compose's PathBuilder keeps PathNode objects.
     */
    public final java.util.List<Object> f = new java.util.ArrayList<>();

    public S0_2(int capacity) {
    }

    private void add(String command, float... values) {
        f.add(command + java.util.Arrays.toString(values));
    }

    /** close */
    public final void a() {
        add("Z");
    }

    /** curveTo */
    public final void b(float x1, float y1, float x2, float y2, float x3, float y3) {
        add("C", x1, y1, x2, y2, x3, y3);
    }

    /** curveToRelative */
    public final void c(float x1, float y1, float x2, float y2, float x3, float y3) {
        add("c", x1, y1, x2, y2, x3, y3);
    }

    /** horizontalLineToRelative */
    public final void e(float dx) {
        add("h", dx);
    }

    /** verticalLineToRelative */
    public final void l(float dy) {
        add("v", dy);
    }

    /** lineTo */
    public final void f(float x, float y) {
        add("L", x, y);
    }

    /** lineToRelative */
    public final void g(float x, float y) {
        add("l", x, y);
    }

    /** reflectiveCurveTo */
    public final void i(float x1, float y1, float x2, float y2) {
        add("S", x1, y1, x2, y2);
    }

    /** reflectiveCurveToRelative */
    public final void j(float dx1, float dy1, float dx2, float dy2) {
        add("s", dx1, dy1, dx2, dy2);
    }

    /** moveTo */
    public final void h(float x, float y) {
        add("M", x, y);
    }

    /** horizontalLineTo */
    public final void d(float x) {
        add("H", x);
    }

    /** verticalLineTo */
    public final void k(float y) {
        add("V", y);
    }
}
