// Stand-in for androidx.compose.ui.text.font.FontFamilyResolverImpl under the name the decompiled code uses
// (Compose for Android is not served): the font loader and the resolve interceptor.
package M0;

public final class e_2 {
    public final M4.k_2 loader;
    public final a_2 interceptor;

    public e_2(M4.k_2 loader, a_2 interceptor) {
        this.loader = loader;
        this.interceptor = interceptor;
    }
}
