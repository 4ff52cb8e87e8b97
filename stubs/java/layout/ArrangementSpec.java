// Stand-in for androidx.compose.foundation.layout.Arrangement (Horizontal, Vertical) under the name the decompiled code uses (Compose for Android is not served);
// the work is done by layout.Arrangement.
package layout;

public class ArrangementSpec extends layout.Arrangement {
    public ArrangementSpec(String name) {
        super(name);
    }
}
