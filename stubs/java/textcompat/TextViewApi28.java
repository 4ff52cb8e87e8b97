// Stand-in for androidx.core.widget.TextViewCompat.Api28Impl (androidx.core is served as an AAR only) under the name
// the decompiled code uses; the work is done by android.widget.TextView and android.icu.
package textcompat;

public class TextViewApi28 {
    public static android.text.PrecomputedText.Params getTextMetricsParams(android.widget.TextView view) {
        return view.getTextMetricsParams();
    }

    public static String[] getDigitStrings(android.icu.text.DecimalFormatSymbols symbols) {
        return symbols.getDigitStrings();
    }

    public static void setFirstBaselineToTopHeight(android.widget.TextView view, int height) {
        view.setFirstBaselineToTopHeight(height);
    }
}
