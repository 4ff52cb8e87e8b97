// Stand-in for androidx.core.content.res.FontResourcesParserCompat.FontFamilyFilesResourceEntry (androidx.core, an AAR
// not served) under the name the decompiled code uses: a is the fonts of the family.
package j1;

public final class f {
    public final g_2[] a;

    public f(g_2[] entries) {
        this.a = entries;
    }
}
