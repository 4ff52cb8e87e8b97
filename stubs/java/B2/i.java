// Stand-in for coil.ImageLoader.Builder under the name the decompiled code uses (Coil for Android is not served):
// C the component registry; e() builds the loader.
package B2;

public class i {
    public final android.content.Context context;
    public G2.b_2 C;

    public i(android.content.Context context) {
        this.context = context;
    }

    public G2.l_2 e() {
        java.util.List none = java.util.List.of();
        return new G2.l_2(context, C != null ? C : new G2.b_2(none, none, none, none, none));
    }
}
