// Stand-in for androidx.core.content.res.FontResourcesParserCompat.FontFileResourceEntry (androidx.core, an AAR not
// served) under the name the decompiled code uses: one font of an XML font family; f is its resource id, b the
// weight, c whether it is italic, d the variation settings, e the index in a collection file.
package j1;

public final class g_2 {
    public final int f;
    public final int b;
    public final boolean c;
    public final String d;
    public final int e;

    public g_2(int resourceId, int weight, boolean italic, String variationSettings, int ttcIndex) {
        this.f = resourceId;
        this.b = weight;
        this.c = italic;
        this.d = variationSettings;
        this.e = ttcIndex;
    }
}
