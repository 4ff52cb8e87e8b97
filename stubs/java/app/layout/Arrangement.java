// Stand-in for androidx.compose.foundation.layout.Arrangement (Horizontal, Vertical) under the name the decompiled code uses (Compose for Android is not served);
// the work is done by B.Arrangement.
package app.layout;

public class Arrangement extends B.Arrangement {
    public static final app.layout.Arrangement Top = new app.layout.Arrangement("Top");

    public Arrangement(String name) {
        super(name);
    }
}
