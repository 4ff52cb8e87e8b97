// Stand-in for androidx.compose.foundation.layout.Arrangement under the name the decompiled code uses
// (Compose for Android is not served).
package B;

public class i {
    public static final b_2 a = new b_2("Start");
    public static final b_2 c = new b_2("Top");
    public static final b_2 e = new b_2("Center");
}
