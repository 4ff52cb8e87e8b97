// Stand-in for androidx.compose.foundation.layout.Arrangement (Horizontal, Vertical) under the name the decompiled code uses (Compose for Android is not served);
// the work is done by layout.HorizontalArrangement.
package layout;

public class VerticalArrangement extends layout.HorizontalArrangement {
    public VerticalArrangement(String name) {
        super(name);
    }
}
