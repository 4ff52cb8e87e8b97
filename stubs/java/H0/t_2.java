// Stand-in for androidx.compose.ui.text.SpanStyle under the name the decompiled code uses (Compose for Android is
// not served); the work is done by androidx.compose.ui.text.SpanStyle. The constructor is the one with defaults
// (the last int marks the arguments left at their default; those are kept as given).
package H0;

public class t_2 extends androidx.compose.ui.text.SpanStyle {
    /** SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
     * letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow) */
    public t_2(long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis, Object fontFamily,
            String fontFeatureSettings, long letterSpacing, Object baselineShift, Object textGeometricTransform,
            Object localeList, long background, Object textDecoration, Object shadow, int defaults) {
        super(color, fontSize, fontWeight, fontStyle, fontFamily, background, textDecoration);
    }
}
