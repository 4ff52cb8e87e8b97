// Stand-in for coil.ImageLoader under the name the decompiled code uses (Coil for Android is not served): the
// loader and the components (keyers, fetchers, decoders) it was built with; it passes as loader.ImageLoader, the older name.
package G2;

public class l_2 implements loader.ImageLoader {
    public final android.content.Context context;
    public final b_2 components;

    public l_2(android.content.Context context, b_2 components) {
        this.context = context;
        this.components = components;
    }
}
