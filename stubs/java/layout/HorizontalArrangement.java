// Stand-in for androidx.compose.foundation.layout.Arrangement (Horizontal, Vertical) under the name the decompiled code uses (Compose for Android is not served);
// the work is done by layout.ArrangementSpec.
package layout;

public class HorizontalArrangement extends layout.ArrangementSpec {
    public HorizontalArrangement(String name) {
        super(name);
    }
}
