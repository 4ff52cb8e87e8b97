// Stand-in for androidx.core.widget.TextViewCompat.Api24Impl (DecimalFormatSymbols.getInstance) under the name the
// decompiled code uses (androidx.core is served as an AAR only); the work is done by android.icu.
package textcompat;

public class LocaleSymbols {
    public static android.icu.text.DecimalFormatSymbols getDecimalFormatSymbols(java.util.Locale locale) {
        return android.icu.text.DecimalFormatSymbols.getInstance(locale);
    }
}
