// Stand-in for androidx.compose.ui.graphics.Color.Companion (named colours as packed ARGB longs) under the name the decompiled code uses (Compose for Android is not
// served). The terminal's colour schemes (app.terminal.ui.ColorScheme2) name four of them: b Black, d White, f Green, g Blue;
// e, between White and Green, is Red (the error icon's tint, the editor's method badges under a white letter).
package k0;

public class r_2 {
    public static final long b = 0xFF000000L << 32;
    public static final long c = 0xFF444444L << 32;
    public static final long d = 0xFFFFFFFFL << 32;
    public static final long e = 0xFFFF0000L << 32;
    public static final long f = 0xFF00FF00L << 32;
    public static final long g = 0xFF0000FFL << 32;
    public static final long i = 0L;
}
