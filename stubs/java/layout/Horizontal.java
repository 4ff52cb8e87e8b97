// Stand-in for androidx.compose.foundation.layout.Arrangement (Horizontal, Vertical) under the name the decompiled code uses (Compose for Android is not served);
// the work is done by layout.VerticalArrangement.
package layout;

public class Horizontal extends layout.VerticalArrangement {
    public Horizontal(String name) {
        super(name);
    }
}
