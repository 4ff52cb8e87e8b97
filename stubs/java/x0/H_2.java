// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the name the decompiled code uses
// (Compose for Android is not served). Nothing is measured here: the policy names the kind of
// layout (Row, Column, Box) that the node it is set on shows as.
package x0;

public class H_2 {
    public final String kind;

    public H_2(String kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return kind;
    }
}
