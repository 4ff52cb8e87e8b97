// Stand-in for androidx.compose.foundation.layout.Arrangement (Horizontal, Vertical) under the name the decompiled code uses (Compose for Android is not served);
// the work is done by B.b_2.
package layout;

public class Arrangement extends B.b_2 {
    public static final app.layout.Arrangement c = new app.layout.Arrangement("Top");
    public static final app.layout.Arrangement a = new app.layout.Arrangement("Start");

    public Arrangement(String name) {
        super(name);
    }
}
