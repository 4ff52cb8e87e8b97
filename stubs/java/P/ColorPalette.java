// Stand-in for material3 ColorScheme under the name the decompiled code uses (Compose for Android is not served);
// a link of the chain app.fling.ColorPalette <- P.ColorPalette <- P.k0_2.
package P;

public class ColorPalette extends app.fling.ColorPalette {
    public ColorPalette(long[] colors) {
        super(colors);
    }
}
