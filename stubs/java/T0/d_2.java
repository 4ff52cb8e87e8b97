// Stand-in for androidx.compose.ui.unit.DensityImpl under the name the decompiled code uses (Compose for Android
// is not served): density, font scale and the converter between them.
package T0;

public final class d_2 {
    public final float density;
    public final float fontScale;
    public final U0.a_2 converter;

    public d_2(float density, float fontScale, U0.a_2 converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }
}
