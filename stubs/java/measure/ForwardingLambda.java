// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the name the decompiled code uses (Compose for Android is not served);
// the work is done by layout.ModifierChain.
package measure;

public class ForwardingLambda extends layout.ModifierChain {
    public ForwardingLambda(String kind) {
        super(kind);
    }
}
