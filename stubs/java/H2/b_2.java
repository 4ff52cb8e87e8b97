// Stand-in for coil.compose.AsyncImagePainter (D: its default state transform) under the name the decompiled code
// uses (Coil for Android is not served).
package H2;

public class b_2 {
    public static final b_2 D = new b_2();
}
