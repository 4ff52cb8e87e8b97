// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the name the decompiled code uses (Compose for Android is not served);
// the work is done by uilayout.MeasurePolicy.
package measure;

public class HorizontalAlignment extends uilayout.MeasurePolicy {
    public HorizontalAlignment(String kind) {
        super(kind);
    }
}
