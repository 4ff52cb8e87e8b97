// Stand-in for androidx.compose.ui.unit.fontscaling.LinearFontScaleConverter under the name the decompiled code
// uses (Compose for Android is not served).
package T0;

public final class m_2 implements U0.a_2 {
    public final float fontScale;

    public m_2(float fontScale) {
        this.fontScale = fontScale;
    }
}
