// Stand-in for androidx.compose.ui.text.font.AndroidFontResolveInterceptor under the name the decompiled code uses
// (Compose for Android is not served): the platform font weight adjustment (API 31+).
package M0;

public final class a_2 {
    public final int fontWeightAdjustment;

    public a_2(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }
}
