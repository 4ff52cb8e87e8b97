// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the name the decompiled code uses (Compose for Android is not served);
// the work is done by layout.MeasurePolicy.
package uilayout;

public class MeasurePolicy extends layout.MeasurePolicy {
    public MeasurePolicy(String kind) {
        super(kind);
    }
}
