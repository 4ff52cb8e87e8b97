// Stand-in for androidx.core.provider.FontRequestWorker.TypefaceResult (an AAR, not served) under the name the
// decompiled code uses: a loaded typeface or a failure code (0 = success).
package fonts;

import android.graphics.Typeface;

public final class TypefaceResult {
    public final Typeface typeface;
    public final int code;

    public TypefaceResult(Typeface typeface, int code) {
        this.typeface = typeface;
        this.code = code;
    }
}
