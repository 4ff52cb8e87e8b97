// Stand-in for androidx.compose.foundation.layout.Arrangement (Horizontal, Vertical) under the name the decompiled code uses (Compose for Android is not served);
// the work is done by layout.Horizontal.
package B;

public class Arrangement extends layout.Horizontal {
    public static final app.layout.Arrangement START = new app.layout.Arrangement("Start");
    public static final app.layout.Arrangement TOP = new app.layout.Arrangement("Top");

    public Arrangement(String name) {
        super(name);
    }
}
