// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (Constructor, SetMeasurePolicy, SetResolvedCompositionLocals,
// SetCompositeKeyHash) under the name the decompiled code uses (Compose for Android is not served); the same objects as z0.i's.
package app.node;

public final class ComposeNodeFns {
    public static final ComposeNodeFactory constructor = (ComposeNodeFactory) z0.i.b;
    public static final KeyHashSetter setMeasurePolicy = (KeyHashSetter) z0.i.f;
    public static final KeyHashSetter setCompositionLocals = (KeyHashSetter) z0.i.e;
    public static final KeyHashSetter setCompositeKeyHash = (KeyHashSetter) z0.i.i;

    private ComposeNodeFns() {
    }
}
