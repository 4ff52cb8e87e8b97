/*
 * Contract for getting an Android Typeface either from a given font resource with a weight and
 * style, or from a weight and style alone.
 */
package fonts.resolve;

import android.graphics.Typeface;

public interface TypefaceLoader {
    Typeface loadTypeface(FontResource font, FontWeight weight, int style);

    Typeface loadTypefaceForWeight(FontWeight weight, int style);
}
