// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the name the decompiled code uses (Compose for Android is not served);
// the work is done by measure.ForwardingLambda.
package x0;

public class MeasurePolicy extends layoutnode.MeasurePolicy {
    public MeasurePolicy(String kind) {
        super(kind);
    }
}
