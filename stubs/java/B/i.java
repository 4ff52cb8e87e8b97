// Stand-in for androidx.compose.foundation.layout.Arrangement under the name the decompiled code uses
// (Compose for Android is not served).
package B;

public class i {
    public static final app.layout.Arrangement a = new app.layout.Arrangement("Start");
    public static final app.layout.Arrangement c = new app.layout.Arrangement("Top");
    public static final app.layout.Arrangement e = new app.layout.Arrangement("Center");
}
