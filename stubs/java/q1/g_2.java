// Stand-in for androidx.core.provider.FontsContractCompat.FontInfo (androidx.core, an AAR not served) under the name
// the decompiled code uses: a is the font file's uri, b its index in a collection file, c the weight, d whether it is
// italic; the work is done by android.provider.FontsContract.FontInfo.
package q1;

import android.net.Uri;
import android.provider.FontsContract;

public final class g_2 extends FontsContract.FontInfo {
    public final Uri a;
    public final int b;
    public final int c;
    public final boolean d;

    public g_2(Uri uri, int ttcIndex, int weight, boolean italic) {
        super(uri, ttcIndex, null, weight, italic, 0);
        this.a = uri;
        this.b = ttcIndex;
        this.c = weight;
        this.d = italic;
    }
}
