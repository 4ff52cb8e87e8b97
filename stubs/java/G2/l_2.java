// Stand-in for coil.ImageLoader under the name the decompiled code uses (Coil for Android is not served): the
// loader and the components (keyers, fetchers, decoders) it was built with.
package G2;

public class l_2 {
    public final android.content.Context context;
    public final b_2 components;

    public l_2(android.content.Context context, b_2 components) {
        this.context = context;
        this.components = components;
    }
}
